/*
 * Shows a privacy-agreement dialog, and the static show methods track the current dialog in
 * instance. Each show call dismisses any showing dialog, builds a new one on an Activity context,
 * and shows it unless that Activity is finishing. Building inflates dialog_protocol and wires its
 * views: the check box enables the confirm button, the decline link switches to a warning panel,
 * the review link restores the policy panel, and the two links route to /mine/policy. The caller's
 * listener handles final refusal. On confirm with the box ticked, the plain variant starts
 * MainActivity and the callback variant calls AgreeCallback.onAgree.
 */
package com.velvovan.imgOutWater.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;

import java.lang.ref.WeakReference;

public class ProtocolDialog extends Dialog implements DialogInterface.OnCancelListener {
	/**
	 * Starts empty so the guard in initView and initViewWithCallback lets the views be built on
	 * this dialog's first init call. The context is held through a weak reference rather than
	 * directly.
	 */
	private WeakReference<Context> contextRef = new WeakReference<>(null);
	/**
	 * This is the dialog last built by show or showWithCallback. It is written under the class
	 * lock and is volatile, so the click handlers, which read it without locking, see the latest
	 * value.
	 */
	private static volatile ProtocolDialog instance;
	
	/**
	 * Lets the caller run its own step after the user agrees, in place of starting MainActivity.
	 */
	public interface AgreeCallback {
		void onAgree();
	}

	public ProtocolDialog(Context context, View.OnClickListener onClickListener) {
		super(context, R.style.CustomProgressDialog);
		initView(context, onClickListener);
	}

	public ProtocolDialog(Context context, View.OnClickListener onClickListener, AgreeCallback callback) {
		super(context, R.style.CustomProgressDialog);
		initViewWithCallback(context, onClickListener, callback);
	}

	/**
	 * Clears instance even when the dialog was not showing.
	 */
	public static synchronized void dismissDialog() {
		if (instance != null && instance.isShowing()) {
			instance.dismiss();
		}
		instance = null;
	}

	private void initView(Context context, View.OnClickListener onClickListener) {
		if (this.contextRef.get() == null) {
			this.contextRef = new WeakReference<>(context);
			// Inflated with no parent, then added below at full size (-1 is MATCH_PARENT in both
			// directions).
			View mView = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.dialog_protocol, (ViewGroup) null);
			TextView tv_go = mView.findViewById(R.id.tv_go);
			TextView tv_finish = mView.findViewById(R.id.tv_finish);
			TextView tv_user = mView.findViewById(R.id.tv_user);
			TextView tv_private = mView.findViewById(R.id.tv_private);
			CheckBox checkBox = mView.findViewById(R.id.checkBox);
			LinearLayout ll_exit = mView.findViewById(R.id.ll_exit);
			LinearLayout ll_box = mView.findViewById(R.id.ll_box);
			LinearLayout ll_policy = mView.findViewById(R.id.ll_policy);
			TextView tv_lookPolicy = mView.findViewById(R.id.tv_lookPolicy);
			TextView tv_stillDisagree = mView.findViewById(R.id.tv_stillDisagree);
			TextView tv_title = mView.findViewById(R.id.tv_title);
			TextView tv_content = mView.findViewById(R.id.tv_content);
			// Final refusal is left to the caller's listener; nothing here dismisses the dialog
			// for it.
			tv_stillDisagree.setOnClickListener(onClickListener);
			// Switches to the warning panel: ll_exit is shown, ll_box and ll_policy are hidden,
			// and the title and content are replaced.
			tv_finish.setOnClickListener(v -> showAgreementPrompt(ll_exit, ll_box, ll_policy, tv_title, tv_content, v));
			// Returns from the warning panel to the policy view and restores the title and the
			// home_protocol text.
			tv_lookPolicy.setOnClickListener(v -> {
				ll_exit.setVisibility(View.GONE);
				ll_policy.setVisibility(View.VISIBLE);
				ll_box.setVisibility(View.VISIBLE);
				tv_title.setText("用户隐私协议");
				tv_content.setText(R.string.home_protocol);
			});
			addContentView(mView, new ViewGroup.LayoutParams(-1, -1));
			// The static show methods call setCancelable(z) after construction, which replaces
			// this false.
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			// tv_go stays enabled, with its active background, only while the box is ticked.
			checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
				LogUtils.info2("Home", "onCheckedChanged: " + isChecked);
				if (isChecked) {
					tv_go.setEnabled(true);
					tv_go.setBackgroundResource(R.drawable.rect_3e56ac_5);
				} else {
					tv_go.setEnabled(false);
					tv_go.setBackgroundResource(R.drawable.rect_333333_5);
				}
			});
			tv_go.setOnClickListener(v -> {
				// The tick is checked again here, so a click while unticked shows a toast instead
				// of continuing.
				if (checkBox.isChecked()) {
					// Starts MainActivity from the dialog's context, then dismisses the dialog
					// held in the static instance.
					getContext().startActivity(new Intent(this.getContext(), MainActivity.class));
					instance.dismiss();
				} else {
					ToastUtils.showToast("请勾选用户协议和隐私政策");
				}
			});
			tv_user.setOnClickListener(v -> {
				// The two agreement links differ only in the isUserPolicy flag: true here, false
				// in the next handler.
				Postcard userAgreement = ARouter.getInstance().build("/mine/policy");
				userAgreement.withBoolean("isUserPolicy", true);
				userAgreement.navigation();
			});
			tv_private.setOnClickListener(v -> {
				Postcard userAgreement = ARouter.getInstance().build("/mine/policy");
				userAgreement.withBoolean("isUserPolicy", false);
				userAgreement.navigation();
			});
		}
	}

	private void initViewWithCallback(Context context, View.OnClickListener onClickListener, AgreeCallback callback) {
		if (this.contextRef.get() == null) {
			this.contextRef = new WeakReference<>(context);
			View mView = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.dialog_protocol, (ViewGroup) null);
			TextView tv_go = mView.findViewById(R.id.tv_go);
			TextView tv_finish = mView.findViewById(R.id.tv_finish);
			TextView tv_user = mView.findViewById(R.id.tv_user);
			TextView tv_private = mView.findViewById(R.id.tv_private);
			CheckBox checkBox = mView.findViewById(R.id.checkBox);
			LinearLayout ll_exit = mView.findViewById(R.id.ll_exit);
			LinearLayout ll_box = mView.findViewById(R.id.ll_box);
			LinearLayout ll_policy = mView.findViewById(R.id.ll_policy);
			TextView tv_lookPolicy = mView.findViewById(R.id.tv_lookPolicy);
			TextView tv_stillDisagree = mView.findViewById(R.id.tv_stillDisagree);
			TextView tv_title = mView.findViewById(R.id.tv_title);
			TextView tv_content = mView.findViewById(R.id.tv_content);
			tv_stillDisagree.setOnClickListener(onClickListener);
			// Wired to showAgreementReminder, which sets the same panel state as
			// showAgreementPrompt.
			tv_finish.setOnClickListener(v -> showAgreementReminder(ll_exit, ll_box, ll_policy, tv_title, tv_content, v));
			tv_lookPolicy.setOnClickListener(v -> {
				ll_exit.setVisibility(View.GONE);
				ll_policy.setVisibility(View.VISIBLE);
				ll_box.setVisibility(View.VISIBLE);
				tv_title.setText("用户隐私协议");
				tv_content.setText(R.string.home_protocol);
			});
			addContentView(mView, new ViewGroup.LayoutParams(-1, -1));
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
				LogUtils.info2("Home", "onCheckedChanged: " + isChecked);
				if (isChecked) {
					tv_go.setEnabled(true);
					tv_go.setBackgroundResource(R.drawable.rect_3e56ac_5);
				} else {
					tv_go.setEnabled(false);
					tv_go.setBackgroundResource(R.drawable.rect_333333_5);
				}
			});
			tv_go.setOnClickListener(v -> {
				if (checkBox.isChecked()) {
					// The dismiss happens before onAgree, so the callback runs after the dialog is
					// told to close. A null callback only closes the dialog.
					instance.dismiss();
					if (callback != null) {
						callback.onAgree();
					}
				} else {
					ToastUtils.showToast("请勾选用户协议和隐私政策");
				}
			});
			tv_user.setOnClickListener(v -> {
				Postcard userAgreement = ARouter.getInstance().build("/mine/policy");
				userAgreement.withBoolean("isUserPolicy", true);
				userAgreement.navigation();
			});
			tv_private.setOnClickListener(v -> {
				Postcard userAgreement = ARouter.getInstance().build("/mine/policy");
				userAgreement.withBoolean("isUserPolicy", false);
				userAgreement.navigation();
			});
		}
	}

	public static synchronized void showWithCallback(Context context, View.OnClickListener onClickListener, AgreeCallback callback, boolean z) {
		// Any showing dialog is dismissed first, even if the new context is then rejected; in that
		// case instance still points to the dismissed dialog.
		if (instance != null && instance.isShowing()) {
			instance.dismiss();
		}
		// Only an Activity context is accepted, since the dialog needs an Activity window and the
		// isFinishing check below needs the cast.
		if (context == null || !(context instanceof Activity)) {
			return;
		}
		instance = new ProtocolDialog(context, onClickListener, callback);
		// Runs after construction, so z decides whether the back key can cancel; touches outside
		// still do not cancel.
		instance.setCancelable(z);
		// Nothing is shown while the Activity is finishing, and instance then holds the unshown
		// dialog.
		if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
			instance.show();
		}
	}

	/**
	 * Follows the same steps as showWithCallback but builds the variant whose confirm button
	 * starts MainActivity.
	 */
	public static synchronized void show(Context context, View.OnClickListener onClickListener, boolean z) {
		if (instance != null && instance.isShowing()) {
			instance.dismiss();
		}
		if (context == null || !(context instanceof Activity)) {
			return;
		}
		instance = new ProtocolDialog(context, onClickListener);
		instance.setCancelable(z);
		if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
			instance.show();
		}
	}

	/**
	 * Passes true, so the back key can cancel the dialog.
	 */
	public static synchronized void showDefault(Context context, View.OnClickListener onClickListener) {
		show(context, onClickListener, true);
	}

	public static synchronized void showDefaultWithCallback(Context context, View.OnClickListener onClickListener, AgreeCallback callback) {
		showWithCallback(context, onClickListener, callback, true);
	}


	/**
	 * Shows the warning panel, hides the agreement box and policy panel, and builds the title by
	 * appending the app_name string.
	 */
	public void showAgreementPrompt(LinearLayout ll_exit, LinearLayout ll_box, LinearLayout ll_policy, TextView tv_title, TextView tv_content, View v) {
		ll_exit.setVisibility(View.VISIBLE);
		ll_box.setVisibility(View.GONE);
		ll_policy.setVisibility(View.GONE);
		tv_title.setText("您需要同意本隐私权政策才能继续使用" + getContext().getResources().getString(R.string.app_name));
		tv_content.setText("若您不同意本隐私权政策，很遗憾我们将无法为您提供服务。");
	}

	/**
	 * Sets the same panel state and texts as showAgreementPrompt; initViewWithCallback wires it to
	 * tv_finish.
	 */
	public void showAgreementReminder(LinearLayout ll_exit, LinearLayout ll_box, LinearLayout ll_policy, TextView tv_title, TextView tv_content, View v) {
		ll_exit.setVisibility(View.VISIBLE);
		ll_box.setVisibility(View.GONE);
		ll_policy.setVisibility(View.GONE);
		tv_title.setText("您需要同意本隐私权政策才能继续使用" + getContext().getResources().getString(R.string.app_name));
		tv_content.setText("若您不同意本隐私权政策，很遗憾我们将无法为您提供服务。");
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
