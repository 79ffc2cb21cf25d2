package com.callaria.superclass.ui.base.activity

import androidx.fragment.app.FragmentActivity

/** The base of the app's screens. */
abstract class BaseActivity : FragmentActivity()
