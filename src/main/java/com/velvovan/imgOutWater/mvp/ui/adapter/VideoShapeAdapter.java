/*
 * Shows VideoEditBean items as plain images inflated from item_video_shape. getHolder wraps each
 * row in a MyItemHolder, and setData sets mImageView from the bean's getImgId drawable id. The
 * choice flag, title and second image of the bean are not read here, so this list shows no
 * selection.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;

import java.util.List;

public class VideoShapeAdapter extends DefaultAdapter<VideoEditBean> {


    public VideoShapeAdapter(List<VideoEditBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_video_shape;
    }

    @Override
    public BaseHolder<VideoEditBean> getHolder(View v, int viewType) {

        return new MyItemHolder(v);
    }


    class MyItemHolder extends BaseHolder<VideoEditBean> {

        @BindView(R.id.imageView)
        ImageView mImageView;

        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public MyItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {

        }

        @Override
        public void setData(VideoEditBean bean, int position) {

          // Every bind overwrites the image, so a recycled holder never shows the previous row's
          // shape.
          mImageView.setImageResource(bean.getImgId());


        }
    }
}
