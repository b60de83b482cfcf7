/*
 * Shows VideoEditBean items as titled tiles inflated from item_video_box. setData picks each
 * tile's look from isChoice. A chosen item shows mLlEdit, gets the rect_22b4ff_4 background and
 * uses the image from getImgId2. Any other item hides mLlEdit, gets rect_e0e0e0_4 and uses
 * getImgId. The title comes from getTitle through a synchronous Observable.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;

import io.reactivex.Observable;

import java.util.List;

public class VideoBoxAdapter extends DefaultAdapter<VideoEditBean> {


    public VideoBoxAdapter(List<VideoEditBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_video_box;
    }

    @Override
    public BaseHolder<VideoEditBean> getHolder(View v, int viewType) {

        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<VideoEditBean> {

        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.ll_edit)
        LinearLayout mLlEdit;
        @BindView(R.id.ll_box)
        LinearLayout mLlBox;

        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {


        }

        @Override
        public void setData(VideoEditBean bean, int position) {

            // Both branches set all three views, so a recycled holder never keeps the chosen look
            // of a row it showed before.
            if (bean.isChoice()) {
                mLlEdit.setVisibility(View.VISIBLE);
                mLlBox.setBackgroundResource(R.drawable.rect_22b4ff_4);
                // Each item carries two drawable ids: getImgId2 is used while it is chosen, and
                // getImgId otherwise.
                mImageView.setImageResource(bean.getImgId2());

            } else {
                mLlEdit.setVisibility(View.GONE);
                mLlBox.setBackgroundResource(R.drawable.rect_e0e0e0_4);
                mImageView.setImageResource(bean.getImgId());
            }

            // just has no scheduler here, so the title is set on the calling thread before setData
            // returns. A null title makes just throw NullPointerException.
            Observable.just(bean.getTitle())
                    .subscribe(s -> {
                        mTvTitle.setText(s);

                    });
        }
    }
}
