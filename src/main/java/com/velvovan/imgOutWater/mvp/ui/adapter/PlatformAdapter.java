package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.base.f_2;
import com.jess.arms.http.imageloader.glide.h;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Platform icons with their names, one item_platform row per Resp.ListBean.
 */
public class PlatformAdapter extends f_2<Resp.ListBean> {
    public PlatformAdapter(List<Resp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public e_2<Resp.ListBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_platform;
    }

    class  WaterItemHolder  extends e_2<Resp.ListBean>{
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        private com.jess.arms.a.a.a mAppComponent;
        private c_2 mImageLoader;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.d.a.b(itemView.getContext());
            mImageLoader = mAppComponent.d();
        }

        @Override
        public void setData(Resp.ListBean bean, int position) {
            // There is no blank check here, unlike OutWaterAdapter. getIconUrl goes to the loader
            // as it is.
            h.b configBuilder = h.r();
            configBuilder.a(bean.getIconUrl());
            configBuilder.a(mIv);
            mImageLoader.b(itemView.getContext(), configBuilder.a());
            // Observable.just throws on null, so getIconName must return a non-null value or the
            // bind fails.
            Observable.just(bean.getIconName())
                    .subscribe(s -> {
                        mTvTitle.setText(s);
                    });
        }

        @Override
        protected void onRelease() {
            // The release targets mIv, the same view that setData loads into.
            h.b configBuilder = h.r();
            configBuilder.a(new ImageView[]{mIv});
            mImageLoader.a(mAppComponent.a(), configBuilder.a());   //当View被回收时，取消图片请求
        }
    }
}
