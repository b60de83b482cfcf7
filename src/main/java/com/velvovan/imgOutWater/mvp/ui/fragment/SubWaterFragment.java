package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.c_2;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.contract.view.SubWaterView;
import com.velvovan.imgOutWater.component.SubWaterComponent;
import com.velvovan.imgOutWater.di.factory.SubWaterModule;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.presenter.SubWaterPresenter;
import com.velvovan.imgOutWater.mvp.ui.adapter.RecommendListAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one list of watermark entries in a three-column grid. Tapping an item opens the
 * "/water/edit" route with that entry and the two mode flags.
 */
public class SubWaterFragment extends c_2<SubWaterPresenter> implements SubWaterView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private RecommendListAdapter adapter;

    /**
     * The list must be an ArrayList at run time, or the cast throws ClassCastException. isHomeGo
     * is stored under "isWaterLib" and isImgMode under "isImgOutWater", and these keys must match
     * the ones read back in a(Bundle). Passing values through arguments lets them survive the
     * fragment being recreated.
     */
    public static SubWaterFragment newInstance(List<WaterResp.ListBean> list, boolean isHomeGo, boolean isImgMode) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("waterList", (ArrayList) list);
        bundle.putBoolean("isWaterLib", isHomeGo);
        bundle.putBoolean("isImgOutWater", isImgMode);
        SubWaterFragment fragment = new SubWaterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_water, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Assumes the fragment was built through newInstance. Without arguments, bundle is null
        // and the next line throws.
        Bundle bundle = getArguments();
        ArrayList<WaterResp.ListBean> subWaterList = bundle.getParcelableArrayList("waterList");
        //是否是去水印库
        boolean isWaterLib = bundle.getBoolean("isWaterLib");
        //是否是去图片视频水印
        boolean isImgOutWater = bundle.getBoolean("isImgOutWater");

        adapter = new RecommendListAdapter(subWaterList);
        // Both flags are read once from the arguments, so every item opens the editor in the same
        // mode.
        adapter.setOnItemClickListener((view, viewType, item, position) -> {
            WaterResp.ListBean data = (WaterResp.ListBean) item;
            com.alibaba.android.arouter.b.a postcard = com.alibaba.android.arouter.c.a.b().a("/water/edit");
            postcard.a("waterBean", data);
            postcard.a("isWaterLib", isWaterLib);
            postcard.a("isImgOutWater", isImgOutWater);
            postcard.a(getActivity(), 100);
        });


        // The column count 3 must match the first argument of GridSpacingItemDecoration. Otherwise
        // spacing is computed for a different number of columns.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        int spacingInPixels = com.jess.arms.d.a.a(getActivity(), 6.0F);
        mRecyclerView.a(new GridSpacingItemDecoration(3, spacingInPixels, true));
        com.jess.arms.d.a.a(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void a(com.jess.arms.a.a.a appComponent) {
        SubWaterComponent.SubWaterComponentBuilder builder = SubWaterComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new SubWaterModule(this));
        builder.build().inject(this);
    }

    @Override
    public void n() {


    }

    @Override
    public void o() {


    }

    @Override
    public void t() {


    }


}
