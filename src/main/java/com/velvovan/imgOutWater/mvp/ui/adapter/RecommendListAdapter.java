/*
 * Shows WaterResp.ListBean watermark images in item_recommend rows. Unlike OutWaterAdapter and
 * PlatformAdapter, the holder loads through Glide directly rather than the framework image loader,
 * and its onRelease is empty.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import java.util.List;

public class RecommendListAdapter extends DefaultAdapter<WaterResp.ListBean> {

    public RecommendListAdapter(List<WaterResp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recommend;
    }

    @Override
    public BaseHolder<WaterResp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }


    class RecommendItemHolder extends BaseHolder<WaterResp.ListBean> {

        @BindView(R.id.iv)
        ImageView mImageView;

        private com.jess.arms.di.component.AppComponent mAppComponent;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(WaterResp.ListBean data, int position) {
            // Only the error drawable is set, to the img_loading mipmap, shown when the watermark
            // url fails to load.
            RequestOptions options = new RequestOptions().error(R.mipmap.img_loading);
            // Glide is bound to the row's context, so the request follows that context's
            // lifecycle.
            Glide.with(itemView.getContext()).load(data.getWaterMarkUrl()).apply(options).into(mImageView);
        }

        @Override
        protected void onRelease() {
        }
    }
}
