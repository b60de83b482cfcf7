/*
 * Loads one interaction-style express ad, shows it over an activity, and relays load, render and
 * dismiss outcomes to an optional callback. loadAd stores the context and callback in fields,
 * builds the slot, and asks the shared SDK manager for a native ad client. The listener field
 * reads those same fields later, when the SDK answers. The context must be an Activity, because
 * the load handler casts it to show the ad. release clears the stored references, so events that
 * arrive afterwards reach no callback.
 */
package com.velvovan.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvovan.ad.init.AdSdkManager;

import java.util.List;

public class NativeExpressAdLoader {

    /**
     * Replaced by each loadAd call and cast to Activity when the ad arrives, so it must hold an
     * Activity.
     */
    private Context context;
    private TTAdNative adNative;
    /**
     * May be null; each listener path that reports an outcome checks it first.
     */
    private NativeAdCallback callback;


    /**
     * Created once per loader and reused for every load. It reads context and callback when an
     * event fires, not when the load starts, so a second loadAd before the first answers also
     * redirects the first ad's events.
     */
    private TTAdNative.NativeExpressAdListener adListener = new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            if (callback != null) {
                callback.onError(message);
            }
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // Only the first entry is used, which matches the slot's ad count of one; a null first
            // entry ends handling without any callback.
            if (ads.get(0) == null) {
                return;
            }
            TTNativeExpressAd mTTAd = ads.get(0);

            // Shows the ad over the stored activity and then renders it; the render outcome is
            // reported through the interaction listener attached right after.
            mTTAd.showInteractionExpressAd((Activity) context);
            mTTAd.render();
            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d("adinfo", "onAdClicked");
                }

                @Override
                public void onAdDismiss() {
                    if (callback != null) {
                        // A dismissal is forwarded as onDismiss, which is the only close signal
                        // this loader reports.
                        callback.onDismiss();
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d("adinfo", "onAdShow");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d("adinfo", "onRenderFail");
                    if (callback != null) {
                        callback.onRenderFail(msg);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d("adinfo", "onRenderSuccess");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }

    };

    /**
     * Requests exactly one express ad with an accepted view size of 300 by 450 and deep links
     * turned off.
     */
    public AdSlot createSlot() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_INTERACTION_CODE_ID")
                .setSupportDeepLink(false)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300,450)
                .setNativeAdType(2)
                .build();
    }

    /**
     * Any exception thrown while getting the manager or starting the load, for example before
     * AdSdkManager.init has run, is reported to callback.onError as the exception's text.
     */
    public void loadAd(Context context1,NativeAdCallback callback) {
        context = context1;
        this.callback = callback;
        AdSlot adSlot = createSlot();
        try {
            adNative = AdSdkManager.getAdManager().createAdNative(context);
            adNative.loadInteractionExpressAd(adSlot,adListener);
        } catch (Exception e) {
            callback.onError(""+e);
        }
    }

    /**
     * Drops the context, callback and client references; the listener object stays, and its
     * callback-guarded paths ignore events that still arrive.
     */
    public void release(){
        context = null;
        callback = null;
        if(adNative != null){
            adNative = null;
        }
    }


    /**
     * Outcomes the loader reports: dismissal, render failure with a message, load or setup error
     * with a message, and render success.
     */
    public interface NativeAdCallback {
        void onDismiss();
        void onRenderFail(String msg);
        void onError(String msg);
        void onSuccess();
    }

}
