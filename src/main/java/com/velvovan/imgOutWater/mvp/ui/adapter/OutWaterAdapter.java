package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.base.f_2;
import com.jess.arms.http.imageloader.glide.h;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import java.util.List;

/**
 * Rows of Resp.ListBean material images. Each row shows a download icon that is hidden for items
 * already marked as downloaded.
 */
public class OutWaterAdapter extends f_2<Resp.ListBean> {

    public OutWaterAdapter(List<Resp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_out_water;
    }

    @Override
    public e_2<Resp.ListBean> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }


    class RecommendItemHolder extends e_2<Resp.ListBean> {

        @BindView(R.id.iv)
        ImageView mImageView;
        @BindView(R.id.iv_download)
        ImageView mIvDownload;

        private com.jess.arms.a.a.a mAppComponent;
        private c_2 mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            // The component and its loader are fetched once per holder and reused for every bind.
            mAppComponent = com.jess.arms.d.a.b(itemView.getContext());
            mImageLoader = mAppComponent.d();
        }

        @Override
        public void setData(Resp.ListBean data, int position) {
            // A blank material path returns before any image request and before any change to the
            // download icon.
            if (CommonUtils.isBlank(data.getMaterialPath()))
                return;
            h.b configBuilder = h.r();
            configBuilder.a(data.getMaterialPath());
            configBuilder.a(mImageView);
            mImageLoader.b(itemView.getContext(), configBuilder.a());

            // This only hides the icon and never makes it visible. Its shown state comes from the
            // item_out_water layout.
            if (data.isDownload()) {
                mIvDownload.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onRelease() {
            h.b configBuilder = h.r();
            configBuilder.a(new ImageView[]{mImageView});
            mImageLoader.a(mAppComponent.a(), configBuilder.a());   //当View被回收时，取消图片请求
        }
    }
}
