/*
 * Shows StickerResp.Sticker items as images in item_sticker rows, with an edit icon on some of
 * them. setData picks a url, loads it with Glide into mIv and wires a click on the image to the
 * listener's onEditClick. onRelease passes the framework image loader a config naming mIv.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import java.util.List;

public class StickerAdapter extends DefaultAdapter<StickerResp.Sticker> {
    private OnItemClickListener mOnItemClickListener;

    public StickerAdapter(List<StickerResp.Sticker> mItems) {
        super(mItems);
    }

    @Override
    public BaseHolder<StickerResp.Sticker> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sticker;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onEditClick(View v, int pos);
    }

    class  WaterItemHolder  extends BaseHolder<StickerResp.Sticker>{
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_edit)
        ImageView mIvEdit;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(StickerResp.Sticker bean, int position) {
            // The static url wins when it is not blank; otherwise getStickImg is used as is, even
            // if blank.
            String url = "";
            if (CommonUtils.isNotBlank(bean.getSticker_Staticurl())) {
                url = bean.getSticker_Staticurl();
            } else {
                url = bean.getStickImg();
            }
            Glide.with(itemView.getContext())
                    .load(url).into(mIv);
            // The edit icon shows only when the sticker is both dynamic and flagged to show edit;
            // any other combination hides it with GONE.
            mIvEdit.setVisibility(bean.isDynamicSticker()&&bean.isShowEdit()?View.VISIBLE:View.GONE);

            // The tap is on the image, not the edit icon, and reports the bind-time position;
            // setOnItemClickListener must have been called before any tap, as the lambda does not
            // check for null.
            mIv.setOnClickListener(v-> mOnItemClickListener.onEditClick(v, position));
        }

        @Override
        protected void onRelease() {
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
            configBuilder.imageViews(mIv);
            mImageLoader.a(mAppComponent.a(), configBuilder.build());   //当View被回收时，取消图片请求
        }
    }
}
