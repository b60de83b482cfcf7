/*
 * Lists Resp.ListBean platform entries in item_platform rows, each showing an icon loaded from the
 * item's icon url and the icon name as title. Holders fetch the image loader once at construction.
 * setData uses it with a config for mIv, and onRelease passes it a config naming only mIv.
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
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

public class PlatformAdapter extends DefaultAdapter<Resp.ListBean> {
    public PlatformAdapter(List<Resp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_platform;
    }

    class  WaterItemHolder  extends BaseHolder<Resp.ListBean>{
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean bean, int position) {
            // Unlike OutWaterAdapter, no blank-url check comes first, so every bind hands the
            // loader whatever getIconUrl returns.
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.url(bean.getIconUrl());
            configBuilder.imageView(mIv);
            mImageLoader.b(itemView.getContext(), configBuilder.build());
            // The title is set synchronously through Observable.just, which rejects null, so
            // getIconName must return a value.
            Observable.just(bean.getIconName())
                    .subscribe(s -> {
                        mTvTitle.setText(s);
                    });
        }

        @Override
        protected void onRelease() {
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.imageViews(mIv);
            mImageLoader.a(mAppComponent.a(), configBuilder.build());   //当View被回收时，取消图片请求
        }
    }
}
