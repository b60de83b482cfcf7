/*
 * Loads one reward video ad and plays it at once over the activity given at construction,
 * reporting closes and errors through an AdListener. loadAndShow gets a client from the shared SDK
 * manager and starts the load. When the ad arrives, the shared rewardListener is attached to it
 * before it is shown. Skips and closes both map to onClose, and load failures and playback errors
 * both map to onError.
 */
package com.velvovan.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velvovan.ad.callback.AdListener;
import com.velvovan.ad.init.AdSdkManager;

public class RewardVideoLoader {

    /**
     * Holds the ad most recently loaded by this loader.
     */
    private TTRewardVideoAd rewardVideoAd;
    private TTAdNative adNative;
    /**
     * Cast to Activity when the ad loads, so the constructor must receive an Activity.
     */
    private Context context;
    /**
     * May be null; the listener paths check it before reporting.
     */
    private AdListener callback;

    public RewardVideoLoader(Context context,AdListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public AdSlot createSlot() {

        // Asks for one ad with deep links allowed, an accepted image size of 1080 by 1920, and no
        // user id.
        return new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(null)
                .setOrientation(1)
                .build();

    }


    /**
     * Each call starts a new load and replaces the stored client; rewardVideoAd then holds
     * whichever ad arrived last.
     */
    public void loadAndShow() {
        try {
            adNative = AdSdkManager.getAdManager().createAdNative(context);
            adNative.loadRewardVideoAd(createSlot(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.e("loadRewardedAd", "onError: " + s);
                    if (callback != null) {
                        callback.onError(s);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    // Attached before the show call, so events raised during playback go to
                    // rewardListener.
                    rewardVideoAd.setRewardAdInteractionListener(rewardListener);
                    rewardVideoAd.showRewardVideoAd((Activity) context);
                }

                @Override
                public void onRewardVideoCached() {
                }
            });
        } catch (Exception e) {
            Log.e("loadRewardedAd", "onError: " + e);
            // Setup failures, such as calling before the SDK is initialized, reach the listener as
            // the exception's text.
            callback.onError(""+e);
        }

    }

    /**
     * A single listener instance per loader, shared by every ad it loads; show, bar click,
     * completion and reward verification events are ignored.
     */
    final TTRewardVideoAd.RewardAdInteractionListener rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdVideoBarClick() {}

        @Override
        public void onAdClose() {
            if (callback != null) {
                callback.onClose();
            }
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
            if (callback != null) {
                // The playback error event carries no message, so an empty string is passed on.
                callback.onError("");
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}

        @Override
        public void onSkippedVideo() {
            // A skip is reported exactly like a close, so listeners cannot tell the two apart.
            if (callback != null) {
                callback.onClose();
            }
        }
    };

}
