/*
 * Wires PayActivity to its layout. The constructor looks up each annotated view in the given root,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * handlers. Each clickable view is also kept in a private field, so unbind can detach its listener
 * and drop the reference. Three views route to onAliPayClick, three to onWxPayClick and two to
 * onVipClick, matching the ids listed in the activity's annotations. unbind may run only once, and
 * the target reference marks whether bindings are still live.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class PayActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound. unbind clears it first and treats null as a sign of a second call.
	 */
	private PayActivity target;

	private View viewRbAliPay;
	private View viewRbWxPay;
	private View viewLlVipService;
	private View viewMemberText;
	private View viewAgainLoad;
	private View viewLlAliPay;
	private View viewTvAliPay;
	private View viewLlWxPay;
	private View viewTvWxPay;
	private View viewBtnPay;

	public PayActivity_ViewBinding(final PayActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws an exception naming the field if the id is absent or the
		// view has another type, so a layout mismatch surfaces at bind time.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		// The radio button is both a field and a click target. The view is therefore fetched once
		// untyped, cast for the field, then kept for later listener removal.
		view = Utils.findRequiredView(source, R.id.rb_aliPay, "field 'mRbAliPay' and method 'onAliPayClick'");
		target.mRbAliPay = Utils.castView(view, R.id.rb_aliPay, "field 'mRbAliPay'", RadioButton.class);
		viewRbAliPay = view;
		// DebouncingOnClickListener ignores further clicks until the main thread has handled the
		// first one, so a quick double tap runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAliPayClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_wxPay, "field 'mRbWxPay' and method 'onWxPayClick'");
		target.mRbWxPay = Utils.castView(view, R.id.rb_wxPay, "field 'mRbWxPay'", RadioButton.class);
		viewRbWxPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWxPayClick();
			}
		});
		target.llZf = Utils.findRequiredViewAsType(source, R.id.llZf, "field 'llZf'", LinearLayout.class);
		target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.ll_vip_service, "method 'onVipClick'");
		viewLlVipService = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed on so that onVipClick can switch on its id, since
				// ll_vip_service and member_text share this handler.
				target.onVipClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.member_text, "method 'onVipClick'");
		viewMemberText = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVipClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
		viewAgainLoad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAgainLoadClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onAliPayClick'");
		viewLlAliPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAliPayClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_aliPay, "method 'onAliPayClick'");
		viewTvAliPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAliPayClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onWxPayClick'");
		viewLlWxPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWxPayClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wxPay, "method 'onWxPayClick'");
		viewTvWxPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWxPayClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPayClick'");
		viewBtnPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPayClick();
			}
		});
	}

	@Override
	public void unbind() {
		PayActivity target = this.target;
		// A second unbind throws instead of silently repeating the cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clears the fields so the activity keeps no view references after unbinding.
		target.mMultiStateView = null;
		target.mRecyclerView = null;
		target.mRbAliPay = null;
		target.mRbWxPay = null;
		target.llZf = null;
		target.checkbox = null;

		// Listeners are detached before the references are dropped, because each anonymous
		// listener captures the activity.
		viewRbAliPay.setOnClickListener(null);
		viewRbAliPay = null;
		viewRbWxPay.setOnClickListener(null);
		viewRbWxPay = null;
		viewLlVipService.setOnClickListener(null);
		viewLlVipService = null;
		viewMemberText.setOnClickListener(null);
		viewMemberText = null;
		viewAgainLoad.setOnClickListener(null);
		viewAgainLoad = null;
		viewLlAliPay.setOnClickListener(null);
		viewLlAliPay = null;
		viewTvAliPay.setOnClickListener(null);
		viewTvAliPay = null;
		viewLlWxPay.setOnClickListener(null);
		viewLlWxPay = null;
		viewTvWxPay.setOnClickListener(null);
		viewTvWxPay = null;
		viewBtnPay.setOnClickListener(null);
		viewBtnPay = null;
	}
}
