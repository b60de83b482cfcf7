/*
 * Puts a fixed gap of space pixels to the right of every RecyclerView item, including the last
 * one, and leaves the other sides untouched.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RightSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public RightSpaceItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
