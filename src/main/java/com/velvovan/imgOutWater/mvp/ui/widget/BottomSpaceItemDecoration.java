/*
 * Adds a fixed gap of space pixels below every RecyclerView item, including the last one, and
 * leaves the other three sides untouched.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public BottomSpaceItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
