/*
 * Lists sticker categories from DynamicStickerResp, each with a rounded cover image, a title and
 * an item count, and reports two actions to a listener: a tap on the cover and a tap on the delete
 * icon. The holder rebuilds its Glide options on every bind and shows the delete icon only when
 * the bean asks for it. It sets both texts synchronously through single-value Observables.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;

import io.reactivex.Observable;

import java.util.List;

public class DynamicStickerLibAdapter extends DefaultAdapter<DynamicStickerResp.ListBean> {
    /**
     * Set this through setOnItemClickListener before any tap, because both click lambdas call it
     * without a null check.
     */
    private OnMyItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnMyItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnMyItemClickListener{
        void onUseClick(View view, int position);

        void onDelClick(View view, int position);
    }

    public DynamicStickerLibAdapter(List<DynamicStickerResp.ListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic_sticker_lib;
    }

    @Override
    public BaseHolder<DynamicStickerResp.ListBean> getHolder(View v, int viewType) {
        return new DynamicStickerLibItemHolder(v);
    }

    class DynamicStickerLibItemHolder extends BaseHolder<DynamicStickerResp.ListBean> {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.iv_del)
        ImageView mIvDel;

        public DynamicStickerLibItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DynamicStickerResp.ListBean data, int position) {
            // Rounds the corners by the value DensityUtils.dp2px returns for 4.0, and shows
            // img_loading both while the image loads and when the load fails.
            RequestOptions options =RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(itemView.getContext(),4.0F)))
                    .placeholder(R.mipmap.img_loading)
                    .error(R.mipmap.img_loading);
            Glide.with(itemView.getContext()).load(data.getBackground_url()).apply(options).into(mImageView);

            // isShowDel is read on every bind, so a recycled row shows the icon only if its new
            // bean sets the flag.
            mIvDel.setVisibility(data.isShowDel()?View.VISIBLE:View.GONE);
            mIvDel.setOnClickListener(v -> mOnItemClickListener.onDelClick(v,position));

            mImageView.setOnClickListener(v -> mOnItemClickListener.onUseClick(v,position));

            Observable.just(data.getClassName2()).subscribe(text->mTvTitle.setText(text));
            // A fixed suffix is appended to the count, so a count of 12 becomes the text 12件.
            Observable.just(data.getCount()+"件").subscribe(text->mTvNum.setText(text));
        }
    }
}
