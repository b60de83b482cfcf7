/*
 * Shows the launch screen and later opens MainActivity through a Handler whose message with what
 * == 1 starts MainActivity and finishes this one. When the isFalseOpen preference is true, its
 * default, it stores the current date under falseUseTime and shows the protocol dialog with a
 * click listener that dismisses and finishes and a callback that schedules the switch after 1000
 * ms. Otherwise an ad loads when isAdv is set and DeviceUtils.a returns nonzero, and each ad
 * callback schedules the switch with its own delay; without an ad the delay is 1500 ms.
 */
package com.velvovan.imgOutWater.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velvovan.ad.loader.NativeExpressAdLoader;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.ProtocolDialog;

public class SplashActivity extends AppCompatActivity {
    private Handler handler;
    private NativeExpressAdLoader adLoader;
    /**
     * Delays per outcome are 300 ms on dismiss, 1000 on render failure, 800 on error and 3500 on
     * success; each callback checks handler, which onDestroy nulls, so late callbacks schedule
     * nothing.
     */
    private NativeExpressAdLoader.NativeAdCallback adListener = new NativeExpressAdLoader.NativeAdCallback() {
        @Override
        public void onDismiss() {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 300);
            }
        }

        @Override
        public void onRenderFail(String reason) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }

        @Override
        public void onError(String error) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 800);
            }
        }

        @Override
        public void onSuccess() {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 3500);
            }
        }
    };

    {
        // Created in an instance initializer, so it exists before onCreate; returning false lets
        // the Handler also run its own handleMessage.
        handler = new Handler(message -> {
            if (message.what == 1) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
            return false;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        boolean isAdv = new PreferenceHelper(this, "isAdv").getBoolean2("isAdv", false);
        boolean isFalseOpen = new PreferenceHelper(this, "isFalseOpen").getBoolean2("isFalseOpen", true);
        if (isFalseOpen) {
            new PreferenceHelper(this, "falseUseTime").putString2("falseUseTime", CommonUtils.currentDate());
            ProtocolDialog.showDefaultWithCallback(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProtocolDialog.dismissDialog();
                    finish();
                }
            }, () -> {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            });
        } else {
            // Any exception while creating or starting the loader falls back to the same 1500 ms
            // delay as the no-ad path.
            if (isAdv && com.jess.arms.utils.DeviceUtils.a(this) != 0) {
                try {
                    adLoader = new NativeExpressAdLoader();
                    adLoader.loadAd(this, adListener);
                } catch (Exception e) {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 1500);
                    }
                }
            } else if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 1500);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages keeps a scheduled switch from starting MainActivity after this
        // screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (adLoader != null) {
            adLoader.release();
            adLoader = null;
        }
    }
}
