/*
 * Binds the four views of a PayAdapter price row holder by id from the item view: the background
 * layout, the price, the day text and the price hint. unbind clears them again.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class PayAdapter$PayMonthItemHolder_ViewBinding implements Unbinder {
  private PayAdapter.PayMonthItemHolder target;

  public PayAdapter$PayMonthItemHolder_ViewBinding(PayAdapter.PayMonthItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type; the quoted field name is
    // only used in that error message.
    target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_priceHint, "field 'mTvPriceHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PayAdapter.PayMonthItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPay = null;
    target.mTvPrice = null;
    target.mTvDay = null;
    target.mTvPriceHint = null;
  }
}
