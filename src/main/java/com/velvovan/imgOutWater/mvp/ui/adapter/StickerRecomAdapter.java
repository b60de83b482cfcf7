/*
 * Shows a list of WaterResp.ListBean items as images, each row inflated from item_sticker_recom.
 * getHolder wraps each row in a WaterItemHolder. Its setData loads the bean's watermark URL into
 * mIv with Glide. When constructed, the holder also looks up the app component and its image
 * loader, and it hands mIv to that loader in onRelease.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import java.util.List;

public class StickerRecomAdapter extends DefaultAdapter<WaterResp.ListBean> {


    public StickerRecomAdapter(List<WaterResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_sticker_recom;
    }

    @Override
    public BaseHolder<WaterResp.ListBean> getHolder(View v, int viewType) {

        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<WaterResp.ListBean> {

        @BindView(R.id.iv)
        ImageView mIv;

        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);

            // Both are fetched once per holder from the item view's context, so every later bind
            // of this holder uses the same instances.
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {

            // Passes a config that holds only mIv, together with whatever mAppComponent.a()
            // returns, to the loader's a method.
            mImageLoader.a(mAppComponent.a(),
                    ImageConfigImpl.builder().imageView(mIv)
                            .build());

        }

        @Override
        public void setData(WaterResp.ListBean bean, int position) {

                String waterMarkUrl = bean.getWaterMarkUrl();
                // Glide drops any earlier request on mIv, so a recycled row ends up showing only
                // this bean's watermark.
                Glide.with(itemView.getContext()).load(waterMarkUrl).into(mIv);


        }
    }
}
