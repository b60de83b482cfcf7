/*
 * Shows FrameResp.ListBean items as cover images inflated from item_video_frame. setData marks the
 * chosen item with the rect_22b4ff_4 background on mLlEdit and a visible mIvChoice. Other items
 * get rect_e0e0e0_4 and a hidden mIvChoice. Then setData loads getCoverUrl into mImageView with
 * Glide.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;

import java.util.List;

public class VideoFrameAdapter extends DefaultAdapter<FrameResp.ListBean> {


    public VideoFrameAdapter(List<FrameResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_video_frame;
    }

    @Override
    public BaseHolder<FrameResp.ListBean> getHolder(View v, int viewType) {

        return new FrameItemHolder(v);
    }


    class FrameItemHolder extends BaseHolder<FrameResp.ListBean> {

        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.ll_edit)
        LinearLayout mLlEdit;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;

        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public FrameItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {


        }

        @Override
        public void setData(FrameResp.ListBean bean, int position) {

            // Both branches reset the background and the check mark, so a recycled holder drops
            // the selection of its previous row.
            if (bean.isChoice()) {
                mLlEdit.setBackgroundResource(R.drawable.rect_22b4ff_4);
                mIvChoice.setVisibility(View.VISIBLE);
            } else {
                mLlEdit.setBackgroundResource(R.drawable.rect_e0e0e0_4);
                mIvChoice.setVisibility(View.GONE);
            }

            // Glide.with(itemView) ties the load to the lifecycle that hosts the view. into drops
            // any earlier request on mImageView, so a recycled row ends up showing only this
            // bean's cover.
            Glide.with(itemView).load(bean.getCoverUrl()).into(mImageView);

        }
    }
}
