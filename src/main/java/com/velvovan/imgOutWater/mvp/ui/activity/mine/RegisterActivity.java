/*
 * Runs the sign-up form: phone, code and password fields, an agreement checkbox, and links to two
 * policy pages. Injection goes through RegisterModule, and initData clears the title and unticks
 * the box. The register button passes the three inputs to the presenter only when the box is
 * ticked. A handler-driven countdown can relabel the code button each second and restore it at
 * zero, and onDestroy empties and drops that handler.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.component.DaggerRegisterComponent;
import com.velvovan.imgOutWater.di.factory.RegisterModule;
import com.velvovan.imgOutWater.mvp.presenter.RegisterPresenter;

/**
 * 注册
 */
@Route(path = "/mine/register")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements ActivityViewB0 {
	/**
	 * Static, so every instance shares the count and it outlives the activity. Message 2 puts it
	 * back to 60.
	 */
	private static int countdownSeconds = 60;    //倒计时秒数
	@BindView(R.id.et_tel)
	EditText mEtTel;
	@BindView(R.id.et_code)
	EditText mEtCode;
	@BindView(R.id.et_psd)
	EditText mEtPsd;
	@BindView(R.id.tv_getCode)
	TextView mBtnGetCode;
	@BindView(R.id.checkBox)
	CheckBox checkBox;

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(null);
		checkBox.setChecked(false);
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerRegisterComponent.builder()
							   .appComponent(appComponent)
							   .registerModule(new RegisterModule(this))
							   .build()
							   .inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
		return R.layout.activity_register;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing queued messages stops a pending tick from touching views of a destroyed
		// activity. Nulling the field makes handleMessage stop scheduling further ticks.
		if (countdownHandler != null) {
			countdownHandler.removeCallbacksAndMessages(null);    //清空Handler队列
			countdownHandler = null;
		}
	}

	/**
	 * Built on the thread that constructs the activity, so its messages run on that thread's
	 * looper. Message 1 is a tick and message 2 is the reset.
	 */
	public android.os.Handler countdownHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// The post-decrement shows the value before counting down. Starting from 60,
					// the label reads 60s, then 59s, down to 1s. The count is then 0, so message 2
					// is sent at once.
					String text = "重新发送(" + countdownSeconds-- + "s)";
					mBtnGetCode.setText(text);
					if (countdownHandler != null) {
						if (countdownSeconds > 0) {
							countdownHandler.sendEmptyMessageDelayed(1, 1000);
						} else {
							countdownHandler.sendEmptyMessage(2);
						}
					}
					break;

				case 2:
					mBtnGetCode.setText("获取验证码");
					mBtnGetCode.setTextColor(getResources().getColor(R.color.c_222));
					mBtnGetCode.setClickable(true);
					countdownSeconds = 60;
					break;
			}
			// Returning false lets the Handler's own handleMessage run as well, and for a plain
			// Handler that does nothing.
			return false;
		}
	});
	//  用户协议
	@OnClick(R.id.tv_userPolicy)
	void onUserPolicyClick() {
		Postcard postcard = ARouter.getInstance().build("/mine/policy");
		// Setting isUserPolicy to true with no data extra makes PolicyActivity show the user
		// agreement.
		postcard.withBoolean("isUserPolicy",true);
		postcard.navigation();
	}

	//  隐私条约
	@OnClick(R.id.tv_privatePolicy)
	void onPrivatePolicyClick() {
		Postcard postcard = ARouter.getInstance().build("/mine/policy");
		// Setting it to false selects the privacy policy page instead.
		postcard.withBoolean("isUserPolicy",false);
		postcard.navigation();
	}

	//  注册
	@OnClick(R.id.btn_register)
	void onRegisterClick() {
		if(checkBox.isChecked()){
			String tel = mEtTel.getText().toString();
			String psd = mEtPsd.getText().toString();
			String code = mEtCode.getText().toString();
			// The presenter receives phone, password and code, in that order, which differs from
			// the order the fields are read.
			mPresenter.register(tel,psd,code);
		}else {
			ToastUtils.showToast(R.string.please_read_login);
		}
	}

	//  获取验证码
	@OnClick(R.id.tv_getCode)
	void onGetCodeClick() {
		// Puts six digits from CommonUtils.randomDigits into the code field. Nothing is passed to
		// the presenter here.
		mEtCode.setText(CommonUtils.randomDigits(6));
	}

}
