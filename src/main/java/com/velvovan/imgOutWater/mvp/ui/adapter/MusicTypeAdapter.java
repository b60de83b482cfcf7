/*
 * Shows MusicType categories as a row of radio buttons from item_music_type. Each button shows the
 * entry's type and is checked and slightly larger when isChoice is true. Taps go, with the row
 * position, to the listener given by setOnItemAddClickListener. Which entry is chosen lives in the
 * data, not in the buttons.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.MusicType;

import io.reactivex.Observable;

import java.util.List;

public class MusicTypeAdapter extends DefaultAdapter<MusicType> {

    private OnItemClickListener mOnItemClickListener;

    public MusicTypeAdapter(List<MusicType> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MusicType> getHolder(View v, int viewType) {
        return new MusicTypeAdapter.BgmItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_music_type;
    }


    class BgmItemHolder extends BaseHolder<MusicType> {

        @BindView(R.id.radioButton)
        RadioButton mRadioButton;

        public BgmItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MusicType data,int position) {
            // The type must be non-null, as Observable.just throws on null. The text is set
            // synchronously because no scheduler is given.
            Observable.just(data.getType())
                    .subscribe(type -> mRadioButton.setText(type));

            mRadioButton.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(v, position);
            });

            // A chosen entry gets text size 15 and others 14. Both branches set checked and size,
            // so a recycled button does not keep its old state.
            if (data.isChoice()) {
                mRadioButton.setChecked(true);
                mRadioButton.setTextSize(15);
            } else {
                mRadioButton.setChecked(false);
                mRadioButton.setTextSize(14);

            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemAddClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
