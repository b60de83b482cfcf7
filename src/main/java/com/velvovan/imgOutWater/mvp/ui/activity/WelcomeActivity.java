/*
 * Shows a full-screen welcome layout and, when the isFalseOpen preference (default true) is false,
 * opens MainActivity after 2000 ms through a Handler message with what == 1. While isFalseOpen is
 * true it only shows the protocol dialog, whose listener dismisses it and finishes, and this class
 * schedules no switch in that case.
 */
package com.velvovan.imgOutWater.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.ProtocolDialog;

public class WelcomeActivity extends AppCompatActivity {
    private Handler handler;
    {
        // The no-argument Handler constructor binds to the looper of the thread creating the
        // Activity, the main thread, so handleMessage runs there.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    WelcomeActivity.this.startActivity(intent);
                    WelcomeActivity.this.finish();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        boolean isFalseOpen = new PreferenceHelper(this, "isFalseOpen").getBoolean2("isFalseOpen", true);
        setContentView(R.layout.activity_welcome);

        if (isFalseOpen) {
            ProtocolDialog.showDefault(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProtocolDialog.dismissDialog();
                    finish();
                }
            });
        } else {
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending 2000 ms message so MainActivity is not started after this screen has
        // closed, then drops the reference.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
