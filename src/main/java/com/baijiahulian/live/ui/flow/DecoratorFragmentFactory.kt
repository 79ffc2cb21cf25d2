/*
 * Creates a new FlowFragment on each call, and can be passed wherever a no-argument function is
 * expected.
 */
package com.baijiahulian.live.ui.flow

import com.baijiahulian.live.ui.flow.business.FlowFragment

object DecoratorFragmentFactory: () -> FlowFragment {
    override fun invoke(): FlowFragment {
        return FlowFragment()
    }
}
