package com.callaria.tutu.app

import android.app.Application
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.router.RouterManager

/** The app: sets up what the modules read, then the router and the module providers. */
open class TutuApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        IAppContext.install(this, TutuAppContext())
        Env.init(this)
        RouterManager.init(this)
        RouterManager.initModules()
    }
}
