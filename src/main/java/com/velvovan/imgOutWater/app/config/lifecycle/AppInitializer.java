/*
 * Application lifecycle hook. On attach it hands the context to iknow.android.utils.a. On create
 * it sets up ARouter, ToastUtils and that utility, reads the "isFalseOpen" flag and calls
 * com.hjq.umeng.a.b every time. It calls com.hjq.umeng.a.a and AdSdkManager.init only when the
 * flag is false, then calls f_2.a(false).
 */
package com.velvovan.imgOutWater.app.config.lifecycle;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.h.e_2;
import com.jess.arms.d.f_2;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;

public class AppInitializer implements e_2 {
    public static boolean sdkEnabled = false;

    @Override
    public void a(Context context) {
        iknow.android.utils.a.a(context);
    }

    @Override
    public void a(Application app) {
        initArouter(app);
        ToastUtils.setApplication(app);
        iknow.android.utils.a.a(app);
        // The default is true, so while the preference has never been stored as false, the ad SDK
        // and com.hjq.umeng.a.a are skipped.
        boolean isFalseOpen = new PreferenceHelper(app, "isFalseOpen").getBoolean2("isFalseOpen", true);
        com.hjq.umeng.a.b(app.getApplicationContext());

        if (!isFalseOpen) {
            com.hjq.umeng.a.a(app.getApplicationContext());
            com.velvovan.ad.init.AdSdkManager.init(app.getApplicationContext());
        }
        f_2.a(false);
    }

    @Override
    public void b(Application app) {

    }
    private void initArouter(Application app) {
        com.alibaba.android.arouter.launcher.ARouter.init(app);
    }
}
