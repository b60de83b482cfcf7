/*
 * View contract that receives option names plus a map from string keys to WaterResp.ListBean
 * lists, and can show empty or content states, clear results, or finish its Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import java.util.List;
import java.util.Map;

public interface ResultView extends IView {

    Activity getActivity();

    void showWaterGroups(String[] mOptionNames, Map<String, List<WaterResp.ListBean>> stringListMap);

    void showEmpty();

    void clearResults();

    void showContent();

    void finishActivity();
}
