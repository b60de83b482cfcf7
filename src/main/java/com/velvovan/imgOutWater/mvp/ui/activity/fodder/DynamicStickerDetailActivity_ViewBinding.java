/*
 * Wires the activity's views after its layout is inflated: each required view is looked up in the
 * source view and assigned to the matching field, and the save button gets a debounced listener
 * that calls OnSaveClick. unbind reverses this by nulling the fields and removing the listener,
 * and it may run only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.fodder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class DynamicStickerDetailActivity_ViewBinding implements Unbinder {
    private DynamicStickerDetailActivity target;

    /**
     * Kept so unbind can remove the click listener after the target reference has been cleared.
     */
    private View saveButtonView;

    public DynamicStickerDetailActivity_ViewBinding(DynamicStickerDetailActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'OnSaveClick'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        saveButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
        // handled, so a fast double tap triggers a single save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnSaveClick();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DynamicStickerDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvNum = null;
        target.mIvBg = null;
        target.mIvGif = null;
        target.mBtnSave = null;
        target.mRecyclerView = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
