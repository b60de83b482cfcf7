/*
 * Shows DynamicStickerResp entries as rows with two images, a rounded cover and a sticker, both
 * loaded by Glide. Each bind starts two independent loads, and the adapter has no click listener.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;

import java.util.List;

public class DynamicStickerRecomAdapter extends DefaultAdapter<DynamicStickerResp.ListBean> {
    public DynamicStickerRecomAdapter(List<DynamicStickerResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic_sticker_recom;
    }

    @Override
    public BaseHolder<DynamicStickerResp.ListBean> getHolder(View v, int viewType) {
        return new DynamicStickerLibItemHolder(v);
    }

    class DynamicStickerLibItemHolder extends BaseHolder<DynamicStickerResp.ListBean> {
        @BindView(R.id.iv_gif)
        ImageView mIvGif;
        @BindView(R.id.imageView)
        ImageView mImageView;

        public DynamicStickerLibItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DynamicStickerResp.ListBean data, int position) {
            // These are the same options as in DynamicStickerLibAdapter: corners rounded by
            // DensityUtils.dp2px of 4.0, with img_loading as both placeholder and error image.
            // They apply only to the cover request.
            RequestOptions options =RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(itemView.getContext(),4.0F)))
                    .placeholder(R.mipmap.img_loading)
                    .error(R.mipmap.img_loading);
            Glide.with(itemView.getContext()).load(data.getBackground_url()).apply(options).into(mImageView);
            // This load has no options, so the sticker gets neither rounding nor a placeholder,
            // and the two images can arrive in either order.
            Glide.with(itemView.getContext()).load(data.getSticker_url()).into(mIvGif);
        }
    }
}
