/*
 * A view contract that takes a HomeCaseAdapter, case groups given as a string array plus a map
 * from string keys to WaterResp.ListBean lists, and a case type with a VIP-needed flag. It returns
 * a FragmentActivity rather than a plain Activity.
 */
package com.velvovan.imgOutWater.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.HomeCaseAdapter;

import java.util.List;
import java.util.Map;

public interface CaseView extends IView {

    void refreshCase();

    void showCaseGroups(String[] strings, Map<String, List<WaterResp.ListBean>> map);

    void setCaseAdapter(HomeCaseAdapter adapter);

    FragmentActivity getActivity();
    void showCase(String caseType, boolean isNeedVip);
}
