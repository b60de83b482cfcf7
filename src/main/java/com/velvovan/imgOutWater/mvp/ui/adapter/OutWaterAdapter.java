/*
 * Feeds a list of Resp.ListBean items to a list adapter, one item_out_water row per item. The
 * framework adapter asks getLayoutId for the row layout and getHolder for a holder. Each holder
 * then shows the item's material image and a download icon in setData. Its onRelease hands the
 * image loader a config that names the same image view.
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

public class OutWaterAdapter extends DefaultAdapter<Resp.ListBean> {

    public OutWaterAdapter(List<Resp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_out_water;
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }


    class RecommendItemHolder extends BaseHolder<Resp.ListBean> {

        @BindView(R.id.iv)
        ImageView mImageView;
        @BindView(R.id.iv_download)
        ImageView mIvDownload;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            // The app component is looked up once per holder from the row's context and kept, so
            // each bind reuses the same image loader instead of resolving it again.
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // The download icon is hidden for items already downloaded and shown for the rest.
            if (data.isDownload()) {
                mIvDownload.setVisibility(View.GONE);
            } else {
                mIvDownload.setVisibility(View.VISIBLE);
            }

            // A blank material path clears the image and returns before any image request.
            if (CommonUtils.isBlank(data.getMaterialPath())) {
                mImageView.setImageDrawable(null);
                return;
            }
            // Only a non-blank path reaches this point; the config pairs that path with mImageView
            // and is handed, with the row's context, to the loader's b method.
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.url(data.getMaterialPath());
            configBuilder.imageView(mImageView);
            mImageLoader.b(itemView.getContext(), configBuilder.build());
        }

        @Override
        protected void onRelease() {
            // Only the target view is set here, through imageViews, with no url.
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.imageViews(mImageView);
            mImageLoader.a(mAppComponent.a(), configBuilder.build());   //当View被回收时，取消图片请求
        }
    }
}
