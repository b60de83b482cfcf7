/*
 * Shows StickerTypeBean items as radio buttons inflated from item_sticker_type. Each bind sets the
 * button's checked state from isChoice and its label from getTypeName. Each bind also sends clicks
 * to the listener registered with setOnChoiceClickListener. The adapter never changes isChoice
 * itself, so the listener has to update the beans and refresh the list before other rows show as
 * unchecked.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.StickerTypeBean;

import io.reactivex.Observable;

import java.util.List;

public class StickerTypeAdapter extends DefaultAdapter<StickerTypeBean> {


    public StickerTypeAdapter(List<StickerTypeBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_sticker_type;
    }

    @Override
    public BaseHolder<StickerTypeBean> getHolder(View v, int viewType) {

        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<StickerTypeBean> {

        @BindView(R.id.radioButton)
        RadioButton mRadioButton;


        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {

        }

        @Override
        public void setData(StickerTypeBean bean, int position) {

            mRadioButton.setChecked(bean.isChoice());
            // The lambda captures the position passed to this bind. setOnChoiceClickListener must
            // be called before any click, because the listener is used without a null check.
            mRadioButton.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));

            // just has no scheduler here, so it emits on the calling thread and the label is set
            // before setData returns. A null type name makes just throw NullPointerException.
            Observable.just(bean.getTypeName())
                    .subscribe(s -> {
                        mRadioButton.setText(s);
                    });


        }
    }


    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * One slot shared by every holder; a later call to the setter replaces the earlier listener.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnChoiceClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
