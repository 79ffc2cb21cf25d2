/*
 * Completes the calendar bridge call once calendar permission is decided.
 * HybridStudyPlugin.handleCalendar builds a permission request that carries this callback and the
 * page's parameters. On a grant, the course service found through ARouter receives those
 * parameters unchanged. On a denial nothing runs, so the page gets no reply from this class.
 */
package com.callaria.superclass.hybrid.plugins;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.base.permission.IPermissionRequestCallBack;
import com.callaria.superclass.courseapi.ICourseService;

import org.json.JSONObject;

class CalendarPermissionCallback implements IPermissionRequestCallBack {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The JSON arguments from the page's handleCalendar call, handed to the course service as they
     * are.
     */
    public JSONObject params;
    public HybridStudyPlugin plugin;

    public CalendarPermissionCallback(HybridStudyPlugin hybridStudyPlugin, JSONObject jSONObject) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridStudyPlugin, jSONObject};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.plugin = hybridStudyPlugin;
        this.params = jSONObject;
    }

    @Override
    public void onPermissionGainedFailed(int i) {
        Interceptable interceptable = $ic;
        // A denial is ignored and the permission request ends silently.
        if (interceptable == null || interceptable.invokeI(1048576, this, i) == null) {
            return;
        }
    }

    @Override
    public void onPermissionGainedSuccess(int i) {
        Interceptable interceptable = $ic;
        // The course service is looked up through ARouter each time permission is granted, using
        // the host context.
        if (interceptable == null || interceptable.invokeI(1048577, this, i) == null) {
            ((ICourseService) ARouter.getInstance().build("/courser/service").navigation(this.plugin.hostContext.getContext())).handleCalendar(this.plugin.hostContext.getContext(), this.params);
        }
    }
}
