/*
 * Shows filter choices as rows of item_water_filter. Each row loads the bean's image with rounded
 * corners, shows its title, and highlights the chosen filter with the rl_choice overlay and a
 * different title colour. Selection lives in each FilterBean's isChoice flag, so the caller
 * changes the flags and refreshes the list to move the highlight.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.mvp.model.entity.FilterBean;

import java.util.List;

public class ImgFilterAdapter extends DefaultAdapter<FilterBean> {


    public ImgFilterAdapter(List<FilterBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        // All filters share one row layout.
        return R.layout.item_water_filter;
    }

    @Override
    public BaseHolder<FilterBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<FilterBean> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.rl_choice)
        RelativeLayout mRlChoice;

        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());//用于获取全局的管理类,从而降低耦合性
        }

        @Override
        protected void onRelease() {

        }

        @Override
        public void setData(FilterBean data, int position) {
            LogUtils.info2(TAG, "setData: " + data);
            // The corner radius is given as 4 dp and converted to pixels by dp2px before Glide
            // uses it.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(itemView.getContext(), 4.0F)));
            // Glide is bound to the row view, and loading into mIv replaces any request still
            // pending on this recycled view.
            Glide.with(itemView).load(data.getImgId()).apply(options).into(mIv);
            // The title is set directly from the bean on every bind.
            mTvTitle.setText(data.getTitle());

            // Both branches set visibility and colour, so a recycled row never keeps the highlight
            // of a filter it showed earlier.
            if (data.isChoice()) {
                mRlChoice.setVisibility(View.VISIBLE);
                mTvTitle.setTextColor(itemView.getResources().getColor(R.color.c_22b4ff));
            } else {
                mRlChoice.setVisibility(View.GONE);
                mTvTitle.setTextColor(itemView.getResources().getColor(R.color.c_3e56ac));
            }
        }
    }
}
