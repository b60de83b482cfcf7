/*
 * Pages through a fixed list of ready-made views: page i is the i-th view, added to the container
 * when instantiated and removed when destroyed. The view object also serves as the page key.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    private List<View> viewList;

    /**
     * 接收view
     *
     * @param views
     */
    public GuidePageAdapter(List<View> views) {
        super();
        viewList = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (viewList != null) {
            return viewList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because instantiateItem returns the view itself.
        return view == object;
    }
}
