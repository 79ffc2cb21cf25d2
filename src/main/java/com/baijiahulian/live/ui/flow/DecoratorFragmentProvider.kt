/*
 * Singleton function object that builds a new FlowFragment on every call.
 */
package com.baijiahulian.live.ui.flow

import com.baijiahulian.live.ui.flow.business.FlowFragment

object DecoratorFragmentProvider : ()->FlowFragment {
    override fun invoke(): FlowFragment {
        return FlowFragment()
    }
}
