/*
 * Shows watermark entries as rows of item_img_case: a title from watermarkName and an image loaded
 * from waterMarkOriginal via the shared ImageLoader. The adapter gets its layout from getLayoutId
 * and its holder from getHolder, and setData binds each row.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import java.util.List;

public class ImgCaseAdapter extends DefaultAdapter<WaterResp.ListBean> {


    public ImgCaseAdapter(List<WaterResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        // Every position uses the same layout; viewType is not consulted.
        return R.layout.item_img_case;
    }

    @Override
    public BaseHolder<WaterResp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }


    class RecommendItemHolder extends BaseHolder<WaterResp.ListBean> {
        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        private ImageLoader mImageLoader;
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public RecommendItemHolder(View itemView) {
            super(itemView);
            // The component is resolved from the item's context, and its loader is kept for every
            // later bind.
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());//用于获取全局的管理类,从而降低耦合性
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        protected void onRelease() {
            // The config built here holds just mImageView and no url.
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
            builder.imageViews(mImageView);
            mImageLoader.a(mAppComponent.a(), builder.build());
        }

        @Override
        public void setData(WaterResp.ListBean data, int position) {

            // Emits the name once, synchronously within subscribe, so the text is set before the
            // image request; a null name makes just throw.
            Observable.just(data.getWatermarkName())
                    .subscribe(name -> mTvTitle.setText(name));

            ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
            // Pairs the source url with the row's image view before handing the config to the
            // loader.
            builder.url(data.getWaterMarkOriginal());
            builder.imageView(mImageView);
            mImageLoader.b(itemView.getContext(), builder.build());
        }
    }
}
