/*
 * Binds the activity's single WebView field from its layout and fails at bind time if the id is
 * missing or is not a WebView. unbind clears the field and throws if it is called a second time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class PolicyActivity_ViewBinding implements Unbinder {
	private PolicyActivity target;

	public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
		this.target = target;

		target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
	}

	@Override
	public void unbind() {
		PolicyActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wv = null;
	}
}
