/*
 * Lists Speed options as radio buttons in item_speed rows and reports taps to a single listener.
 * Each bind sets the checked state from isChoice and the label from getSpeedStr. After a tap, the
 * checked state shown at the next bind comes from the item's isChoice flag again.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.Speed;

import java.util.List;

public class SpeedAdapter extends DefaultAdapter<Speed> {
    private OnItemClickListener mOnItemClickListener;

    public SpeedAdapter(List<Speed> mItems) {
        super(mItems);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_speed;
    }

    @Override
    public BaseHolder<Speed> getHolder(View v, int viewType) {
        return new SpeedItemHolder(v);
    }

    public void setOnItemChoiceClickListener(OnItemClickListener onItemChoiceClickListener) {
        mOnItemClickListener = onItemChoiceClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    class SpeedItemHolder extends BaseHolder<Speed> {
        @BindView(R.id.rb_speed)
        RadioButton mRbSpeed;

        private com.jess.arms.di.component.AppComponent mAppComponent;


        public SpeedItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        }

        @Override
        public void setData(Speed speed, int position) {
            mRbSpeed.setChecked(speed.isChoice());
            mRbSpeed.setText(speed.getSpeedStr());
            // The listener must be set before the first tap, since the lambda calls it without a
            // null check; the position passed as pos is the one captured at bind time.
            mRbSpeed.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        }

        @Override
        protected void onRelease() {

        }
    }

}
