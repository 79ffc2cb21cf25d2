package com.baijiahulian.live.ui.flow.guide
