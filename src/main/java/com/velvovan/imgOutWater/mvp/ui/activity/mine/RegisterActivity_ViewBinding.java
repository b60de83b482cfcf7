/*
 * Binds RegisterActivity's three text inputs, code button and checkbox from its layout, and sends
 * clicks on four views to the activity's handlers through debouncing listeners. The code button is
 * both a field and a click target, so it is looked up once and then cast for the field. Each
 * clickable view is remembered so unbind can detach its listener. unbind clears the target first,
 * throws on a second call, and nulls the activity's fields.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class RegisterActivity_ViewBinding implements Unbinder {
	private RegisterActivity target;

	private View viewTvGetCode;
	private View viewTvUserPolicy;
	private View viewTvPrivatePolicy;
	private View viewBtnRegister;

	public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
		this.target = target;

		View view;
		target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
		target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
		target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mBtnGetCode' and method 'onGetCodeClick'");
		target.mBtnGetCode = Utils.castView(view, R.id.tv_getCode, "field 'mBtnGetCode'", TextView.class);
		viewTvGetCode = view;
		// Debouncing means a double tap before the main thread has handled the first click runs
		// onGetCodeClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onGetCodeClick();
			}
		});
		// Throws at bind time if the layout has no checkBox id or that view is not a CheckBox.
		target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.tv_userPolicy, "method 'onUserPolicyClick'");
		viewTvUserPolicy = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onUserPolicyClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_privatePolicy, "method 'onPrivatePolicyClick'");
		viewTvPrivatePolicy = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPrivatePolicyClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClick'");
		viewBtnRegister = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onRegisterClick();
			}
		});
	}

	@Override
	public void unbind() {
		RegisterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtTel = null;
		target.mEtCode = null;
		target.mEtPsd = null;
		target.mBtnGetCode = null;
		target.checkBox = null;

		// Listeners are removed because each anonymous listener holds a reference to the activity.
		viewTvGetCode.setOnClickListener(null);
		viewTvGetCode = null;
		viewTvUserPolicy.setOnClickListener(null);
		viewTvUserPolicy = null;
		viewTvPrivatePolicy.setOnClickListener(null);
		viewTvPrivatePolicy = null;
		viewBtnRegister.setOnClickListener(null);
		viewBtnRegister = null;
	}
}
