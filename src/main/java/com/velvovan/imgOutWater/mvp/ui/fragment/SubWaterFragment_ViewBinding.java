/*
 * Binds the RecyclerView with id recyclerView from the inflated layout into
 * SubWaterFragment.mRecyclerView with ButterKnife, failing at construction if that id is missing
 * or is not a RecyclerView; unbind clears the field and may be called only once.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class SubWaterFragment_ViewBinding implements Unbinder {
    private SubWaterFragment target;

    public SubWaterFragment_ViewBinding(SubWaterFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubWaterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
