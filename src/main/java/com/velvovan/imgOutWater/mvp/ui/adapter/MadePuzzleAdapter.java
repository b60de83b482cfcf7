/*
 * Lists PuzzleResp.PuzzleInfoBean items as image rows in item_made_puzzle. Each row loads the
 * item's image URL with Glide into mImageView and shows the iv_bg view only when isChoose is true.
 * The adapter has no click listener, and selection state comes wholly from the data. To change a
 * highlight, update isChoose and refresh the row.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.PuzzleResp;

import java.util.List;

public class MadePuzzleAdapter extends DefaultAdapter<PuzzleResp.PuzzleInfoBean> {
    public MadePuzzleAdapter(List<PuzzleResp.PuzzleInfoBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PuzzleResp.PuzzleInfoBean> getHolder(View v, int viewType) {
        return new MadePuzzleAdapter.PuzzleItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_made_puzzle;
    }

    class PuzzleItemHolder extends BaseHolder<PuzzleResp.PuzzleInfoBean> {
        @BindView(R.id.iv_bg)
        ImageView mIvBg;
        @BindView(R.id.imageView)
        ImageView mImageView;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public PuzzleItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(PuzzleResp.PuzzleInfoBean data, int position) {
            // The loading image serves as both placeholder and error image, so a failed URL leaves
            // that image in place.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_loading)
                    .error(R.mipmap.img_loading);
            Glide.with(itemView.getContext())
                    .load(data.getImgUrl())
                    .apply(options)
                    .into(mImageView);
            // Setting GONE rather than leaving visibility alone matters because holders are
            // reused: a row recycled from a chosen item would otherwise keep its background.
            if (data.isChoose()) {
                mIvBg.setVisibility(View.VISIBLE);
            } else {
                mIvBg.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onRelease() {
        }
    }
}
