/*
 * Shows a list of WaterResp.ListBean entries in a three-column grid and opens the "/water/edit"
 * route through ARouter when one is tapped. newInstance packs the list and two flags into the
 * argument Bundle. initData reads them back, builds a RecommendListAdapter, and sends each tapped
 * entry along with both flags. setupFragmentComponent builds a SubWaterComponent from the app
 * component and a module holding this fragment, and injection supplies the dependencies, including
 * the presenter.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.os.Bundle;
import com.jess.arms.di.component.AppComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.contract.BaseViewN1;
import com.velvovan.imgOutWater.component.SubWaterComponent;
import com.velvovan.imgOutWater.di.factory.SubWaterModule;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.presenter.SubWaterPresenter;
import com.velvovan.imgOutWater.mvp.ui.adapter.RecommendListAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubWaterFragment extends BaseFragment<SubWaterPresenter> implements BaseViewN1 {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private RecommendListAdapter adapter;

    /**
     * list must really be an ArrayList, or the cast throws ClassCastException, and its elements
     * are stored as Parcelables. isHomeGo is stored under the key "isWaterLib", the name that
     * initData and the edit route use for it.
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
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_water, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the Bundle from newInstance; a fragment created any other way has null
        // arguments and fails on the reads below.
        Bundle bundle = getArguments();
        ArrayList<WaterResp.ListBean> subWaterList = bundle.getParcelableArrayList("waterList");
        //是否是去水印库
        boolean isWaterLib = bundle.getBoolean("isWaterLib");
        //是否是去图片视频水印
        boolean isImgOutWater = bundle.getBoolean("isImgOutWater");

        adapter = new RecommendListAdapter(subWaterList);
        // The lambda captures the two flags read above, so every tap sends the values from this
        // fragment's arguments; item arrives as Object and is cast back to the list's element
        // type.
        adapter.setOnItemClickListener((view, viewType, item, position) -> {
            WaterResp.ListBean data = (WaterResp.ListBean) item;
            Postcard postcard = ARouter.getInstance().build("/water/edit");
            postcard.withParcelable("waterBean", data);
            postcard.withBoolean("isWaterLib", isWaterLib);
            postcard.withBoolean("isImgOutWater", isImgOutWater);
            // ARouter starts the route for a result with request code 100 on the activity, so the
            // outcome is delivered to the hosting activity's onActivityResult rather than to this
            // fragment.
            postcard.navigation(getActivity(), 100);
        });


        // The column count of 3 is given separately to GridSpacingItemDecoration below, so both
        // values must be changed together. mRecyclerView must already be bound when this runs.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        int spacingInPixels = com.jess.arms.utils.ArmsUtils.a(getActivity(), 6.0F);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // SubWaterModule receives this fragment as the view side of the contract, and inject(this)
        // fills the fragment's injected members once the component is built.
        SubWaterComponent.SubWaterComponentBuilder builder = SubWaterComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new SubWaterModule(this));
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {


    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void showLoading() {


    }


}
