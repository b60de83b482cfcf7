/*
 * Keeps one process-wide flag that guards a single ad SDK initialization and controls access to
 * the SDK's ad manager. Callers must run init with a context first. Until then, getAdManager
 * throws and showAd does nothing. Once the flag is set, showAd hands the work to an interaction ad
 * loader with no callback.
 */
package com.velvovan.ad.init;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.velvovan.ad.loader.NativeExpressAdLoader;

public class AdSdkManager {

    /**
     * Static, so every caller in the process shares it. It is set only after TTAdSdk.init returns,
     * so an init that throws leaves it false.
     */
    private static boolean initialized = false;

    private static  TTAdConfig buildConfig(Context context) {

        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true)
                .appName("图片去水印")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .build();
    }

    public static TTAdManager getAdManager() {
        // Fails fast rather than returning a manager from an SDK that was never set up; the
        // loaders catch this exception and report it.
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
            return TTAdSdk.getAdManager();
    }

    private static void initOnce(Context context) {
        // Only the first call builds the config and initializes the SDK, so the context from the
        // first call is the one used; later calls only log.
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context));
            initialized = true;
        } else {
            Log.d("", "doInit: 初始化成功");
        }
    }

    public static void init(Context context) {
        initOnce(context);
    }

    /**
     * Shows an interaction ad over the activity once the SDK is set up; its outcome is not reported.
     */
    public static void showAd(Activity activity) {
        if (initialized) {
            new NativeExpressAdLoader().loadAd(activity, null);
        }
    }

}
