/*
 * Shows editable color swatches. Each row's background is the entry's color value, and a check
 * mark flags the chosen entry. DefaultAdapter builds rows through getLayoutId and getHolder, and
 * setData fills them. The holder keeps no state beyond its two bound views.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import java.util.List;

public class WaterEditAdapter extends DefaultAdapter<Resp.ListBean> {
    public WaterEditAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water_edit;
    }

    class WaterItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;

        public WaterItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onRelease() {
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // The value is passed to setBackgroundColor, so it must be a packed ARGB color int,
            // not a color resource id.
            mIv.setBackgroundColor(data.getColorId());
            // The mark is set in both directions so that a recycled row drops the previous entry's
            // check.
            if (data.isChoice()) {
                mIvChoice.setVisibility(View.VISIBLE);
            } else {
                mIvChoice.setVisibility(View.GONE);
            }
        }
    }
}
