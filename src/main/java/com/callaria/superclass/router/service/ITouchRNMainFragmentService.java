/*
 * ARouter provider that builds a Fragment for a named module from a Bundle, with lazy-load and
 * loading-indicator flags.
 */
package com.callaria.superclass.router.service;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ITouchRNMainFragmentService extends IProvider {
    Fragment createRNFragment(String moduleName, Bundle bundle, boolean lazyLoad, boolean showLoading);
}
