/*
 * Connects ForgetPsdActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required view, stores it in the activity's field and wraps the two
 * click targets in debouncing listeners; unbind reverses all of this and may run only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  private ForgetPsdActivity target;

  private View viewSource;

  private View viewSource2;

  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
    // tv_getCode is both the mBtnGetCode field and a click target, so it is found once and then
    // cast. The text only labels the exception if the view is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mBtnGetCode' and method 'onGetCodeClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.tv_getCode, "field 'mBtnGetCode'", TextView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comp, "method 'onCompClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPsdActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mEtCode = null;
    target.mEtPsd = null;
    target.mBtnGetCode = null;

    // Listeners are detached as well as fields cleared, so these views no longer call into the
    // finished activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
