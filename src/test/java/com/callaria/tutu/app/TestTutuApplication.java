package com.callaria.tutu.app;

import backend.BackendServer;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.tutu.ARouterJvm;

/**
 * The app as the tests (and the start command) run it: the backend stand-in is up and the base
 * URL points at it, and ARouter's route cache is seeded (the host's part on the JVM) before the
 * app's own onCreate calls ARouter.init.
 */
public class TestTutuApplication extends TutuApplication {
    @Override
    public void onCreate() {
        try {
            System.setProperty(Env.BASE_URL_PROPERTY, BackendServer.shared().baseUrl());
            ARouterJvm.reset();
            ARouterJvm.seedRouteCache(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
