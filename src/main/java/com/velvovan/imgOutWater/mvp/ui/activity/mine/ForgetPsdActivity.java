/*
 * Password-reset screen: the user types a phone number, a verification code and a new password,
 * and the confirm button passes all three strings to the presenter's submitPasswordReset. Tapping
 * the get-code label fills the code box with six random digits. A main-thread Handler shares the
 * countdown field: message 1 counts the label down once per second, and message 2 restores it.
 * onDestroy drops any queued ticks.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.di.component.DaggerForgetPsdComponent;
import com.velvovan.imgOutWater.contract.ActivityViewP;
import com.velvovan.imgOutWater.di.factory.ForgetPsdModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.presenter.ForgetPsdPresenter;

/**
 * 找回密码
 */
@Route(path = "/mine/findPsd")
public class ForgetPsdActivity extends BaseActivity<ForgetPsdPresenter> implements ActivityViewP {

    @BindView(R.id.tv_getCode)
    TextView mBtnGetCode;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_psd)
    EditText mEtPsd;

    /**
     * Seconds left on the resend countdown. Case 1 decrements it, and case 2 puts it back to 60 so
     * the next countdown starts full.
     */
    private int countdown = 60;                // 定义倒数60秒
    /**
     * 修改UI提示元素
     */
    public Handler timerHandler = new Handler() {
        // Each what=1 message shows the current count and then decrements it: 60 shows "(60s)" and
        // leaves 59. The tick that shows 1s leaves 0, so message 2 is sent at once instead of
        // another one-second delay. Any other what value is ignored.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mBtnGetCode.setText("重新发送(" + (countdown--) + "s)");
                    if (countdown > 0) {
                        timerHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        timerHandler.sendEmptyMessage(2);
                    }
                    break;
                case 2:
                    mBtnGetCode.setText("获取验证码");
                    mBtnGetCode.setClickable(true);
                    countdown = 60;
                    break;
            }
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPsdComponent.builder()
                .appComponent(appComponent)
                .forgetPsdModule(new ForgetPsdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_forget_psd;
    }


    @OnClick(R.id.btn_comp)
    void onCompClick() {
        String tel = mEtTel.getText().toString();
        String psd = mEtPsd.getText().toString();
        String code = mEtCode.getText().toString();
        // The strings go through exactly as typed, empty ones included, so any checking happens in
        // the presenter.
        mPresenter.submitPasswordReset(tel, psd, code);
    }


    @OnClick(R.id.tv_getCode)
    void onGetCodeClick() {
        mEtCode.setText(CommonUtils.randomDigits(6));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerHandler != null) {
            // Removing every queued message keeps a pending delayed tick from touching the label
            // after the activity is gone. Nulling the field makes this block run only once.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }
}
