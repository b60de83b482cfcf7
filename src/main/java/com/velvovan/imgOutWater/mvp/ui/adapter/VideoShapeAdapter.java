package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.base.f_2;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;

import java.util.List;

/**
 * Shows one image per VideoEditBean in item_video_shape. The bean's choice flag is not shown in
 * this list.
 */
public class VideoShapeAdapter extends f_2<VideoEditBean> {


    public VideoShapeAdapter(List<VideoEditBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_video_shape;
    }

    @Override
    public e_2<VideoEditBean> getHolder(View v, int viewType) {

        return new MyItemHolder(v);
    }


    class MyItemHolder extends e_2<VideoEditBean> {

        @BindView(R.id.imageView)
        ImageView mImageView;

        private c_2 mImageLoader;//用于加载图片的管理类
        private com.jess.arms.a.a.a mAppComponent;


        public MyItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.d.a.b(itemView.getContext());
            mImageLoader = mAppComponent.d();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {

        }

        @Override
        public void setData(VideoEditBean bean, int position) {

          // Set on every bind so that reused holders change image. getImgId must be a drawable
          // resource id.
          mImageView.setImageResource(bean.getImgId());


        }
    }
}
