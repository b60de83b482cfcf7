/*
 * Shows a list of VipPriceResp.ListBean price options, one item_pay row each. Each holder writes
 * the price and the mark text, then paints the whole row in one of two color schemes. The scheme
 * depends on whether the item is the chosen one. The highlight follows only isChoice on each bean,
 * so it changes only when rows are bound again.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.VipPriceResp;

import io.reactivex.Observable;

import java.util.List;

public class PayAdapter extends DefaultAdapter<VipPriceResp.ListBean> {

    public PayAdapter(List<VipPriceResp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public BaseHolder<VipPriceResp.ListBean> getHolder(View v, int viewType) {
        return new PayMonthItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_pay;
    }

    class  PayMonthItemHolder extends BaseHolder<VipPriceResp.ListBean>{
        @BindView(R.id.ll_pay)
        LinearLayout mLlPay;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_day)
        TextView mTvDay;
        @BindView(R.id.tv_priceHint)
        TextView mTvPriceHint;
        private com.jess.arms.di.component.AppComponent mAppComponent;

        public PayMonthItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(VipPriceResp.ListBean bean, int position) {
            // Observable.just with no scheduler delivers at once on the calling thread, so the
            // text is set before setData returns; concatenating with an empty string turns the
            // price into text and never yields null.
            Observable.just("" + bean.getPrice())
                    .subscribe(s -> {
                        mTvPrice.setText(s);
                    });
            // Unlike the price, getMark is passed as is, and RxJava's just rejects a null item, so
            // the mark must be non-null.
            Observable.just(bean.getMark())
                    .subscribe(s -> {
                        mTvDay.setText(s);
                    });
            // Both branches set the background and all three text colors, so a recycled row never
            // keeps the previous item's scheme; the price hint only changes color, its text is
            // never set here.
            if (bean.isChoice()) {
                mLlPay.setBackgroundResource(R.drawable.rect_feb32c_6);
                mTvPriceHint.setTextColor(itemView.getContext().getResources().getColor(R.color.bg_white));
                mTvPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.bg_white));
                mTvDay.setTextColor(itemView.getContext().getResources().getColor(R.color.bg_white));
            } else {
                mLlPay.setBackgroundResource(R.drawable.rect_f2f2f2_6);
                mTvPriceHint.setTextColor(itemView.getContext().getResources().getColor(R.color.c_686868));
                mTvPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.c_686868));
                mTvDay.setTextColor(itemView.getContext().getResources().getColor(R.color.c_686868));
            }
        }

        @Override
        protected void onRelease() {

        }
    }
}
