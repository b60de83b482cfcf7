/*
 * A ScrollView that takes part in AutoLayoutHelper scaling. Children from XML get AutoLayoutParams
 * carrying their AutoLayoutInfo. Before each measure pass, the helper adjusts the children from
 * that info, so the adjusted sizes are what ScrollView then measures.
 */
package com.velvovan.imgOutWater.mvp.ui.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoScrollView extends ScrollView {

    private AutoLayoutHelper               autoLayoutHelper;

    public AutoScrollView(Context context) {
        super(context);
        // Every constructor creates the helper, because onMeasure uses it on each pass.
        autoLayoutHelper = new AutoLayoutHelper(this);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoLayoutHelper = new AutoLayoutHelper(this);
    }

    public AutoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoLayoutHelper = new AutoLayoutHelper(this);
    }

    @Override
    public AutoLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor's preview, where isInEditMode is true.
        if (!isInEditMode()){
            autoLayoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class AutoLayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {

        private AutoLayoutInfo autoLayoutInfo;

        public AutoLayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
            autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return autoLayoutInfo;
        }

    }
}
