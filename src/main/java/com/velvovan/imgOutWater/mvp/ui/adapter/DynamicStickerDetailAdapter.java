/*
 * Displays DynamicStickerResp list entries as rows of still images. For each row, the holder uses
 * Glide to load the URL from getSticker_Staticurl into its single image view. The adapter has no
 * click handling and keeps no extra state.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;

import java.util.List;

public class DynamicStickerDetailAdapter extends DefaultAdapter<DynamicStickerResp.ListBean> {
    public DynamicStickerDetailAdapter(List<DynamicStickerResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic_sticker_detail;
    }

    @Override
    public BaseHolder<DynamicStickerResp.ListBean> getHolder(View v, int viewType) {
        return new DynamicStickerLibItemHolder(v);
    }

    class DynamicStickerLibItemHolder extends BaseHolder<DynamicStickerResp.ListBean> {
        @BindView(R.id.iv_gif)
        ImageView mIvGif;

        public DynamicStickerLibItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DynamicStickerResp.ListBean data, int position) {
            // This adapter loads getSticker_Staticurl, while DynamicStickerRecomAdapter loads
            // getSticker_url into a view with the same id.
            Glide.with(itemView.getContext()).load(data.getSticker_Staticurl()).into(mIvGif);
        }
    }
}
