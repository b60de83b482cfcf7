/*
 * Pages through a fixed list of fragments, with tab titles taken from a parallel string array.
 * getCount comes from the list, while getPageTitle indexes typeStr by the same position. The array
 * therefore needs at least as many entries as there are fragments.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class WaterFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragmentList;
    private FragmentManager fm;
    private String[] typeStr;

    public WaterFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList,String[] typeStr) {
        super(fm);
        this.fm = fm;
        this.mFragmentList = fragmentList;
        this.typeStr=typeStr;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return typeStr[position];
    }

    /**
     * Every current page is treated as removed, including one still at the same index, so each is
     * rebuilt after a data change.
     */
    @Override
    public int getItemPosition(Object object) {
        // 返回POSITION_NONE，notifyDataSetChanged时强制重新加载Item
        return POSITION_NONE;
    }
}
