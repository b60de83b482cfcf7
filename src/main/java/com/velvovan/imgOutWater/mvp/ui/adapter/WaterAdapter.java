/*
 * Shows the watermark list, where each row is one image. That image is an add placeholder, a
 * picture loaded from the entry's file path, or the launcher icon. DefaultAdapter drives
 * getLayoutId and getHolder for each row. WaterItemHolder fetches the app's image loader when it
 * is created and uses it in both setData and onRelease.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import java.util.List;

public class WaterAdapter extends DefaultAdapter<Resp.ListBean> {
    public WaterAdapter(List<Resp.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_water;
    }

    class WaterItemHolder extends BaseHolder<Resp.ListBean> {
        @BindView(R.id.iv)
        ImageView mIv;
        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public WaterItemHolder(View itemView) {
            super(itemView);
            // The AppComponent and image loader are obtained from the row's context once per
            // holder, not once per bind.
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        protected void onRelease() {
            mImageLoader.a(mAppComponent.a(), ImageConfigImpl.builder().imageViews(mIv).build());
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // Add entries win over everything else, and their file path is never looked at.
            if (data.isAdd()) {
                mIv.setImageResource(R.mipmap.add_water);
            } else {
                // Only a non-blank path is handed to the image loader. A blank path falls back to
                // the launcher icon, so a recycled row does not keep an older picture in that
                // case.
                if (!CommonUtils.isBlank(data.getFilePath())) {
                    mImageLoader.b(itemView.getContext(), ImageConfigImpl.builder().url(data.getFilePath()).imageView(mIv).build());
                }else{
                    mIv.setImageResource(R.mipmap.ic_launcher);
                }
            }

        }
    }
}
