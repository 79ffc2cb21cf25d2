/*
 * Stand-in for the live room's flow fragment (the live-room screen is not in this project): a
 * plain fragment, built by the decorator factories.
 */
package com.baijiahulian.live.ui.flow.business

import androidx.fragment.app.Fragment

open class FlowFragment : Fragment()
