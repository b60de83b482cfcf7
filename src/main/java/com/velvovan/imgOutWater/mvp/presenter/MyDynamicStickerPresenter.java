/*
 * Shows the dynamic stickers the user has saved. loadStickers fetches the full sticker list, and
 * filterStickers keeps only the entries whose class name occurs in the type string stored through
 * CommonUtils. The adapter is created once, backed by displayList, which each filtering pass
 * refreshes in place. Deleting goes through a confirmation popup, removes the class name from the
 * stored string and filters again. The ready flag is cleared when filtering starts and set again
 * only on the empty paths.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.DynamicStickerModel;
import com.velvovan.imgOutWater.contract.ListPresenterView;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerLibAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyDynamicStickerPresenter extends BasePresenter<DynamicStickerModel, ListPresenterView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Set to false at the start of filterStickers and back to true only when the stored type or
     * the response is empty; after a completed filter it stays false.
     */
    private boolean ready = true;

    private DynamicStickerLibAdapter adapter;
    private List<DynamicStickerResp.ListBean> displayList;
    private List<DynamicStickerResp.ListBean> sourceList;

    public MyDynamicStickerPresenter(DynamicStickerModel model, ListPresenterView rootView) {
        super(model, rootView);
    }

    /**
     * The body runs only on the first call; later loads reuse the same adapter and displayList.
     */
    private void initAdapter() {
        if (adapter == null) {
            displayList = new ArrayList<>();

            adapter = new DynamicStickerLibAdapter(displayList);

            adapter.setOnItemClickListener(new DynamicStickerLibAdapter.OnMyItemClickListener() {
                @Override
                public void onDelClick(View holderView, int position) {
                    showDeleteDialog(position);
                }

                @Override
                public void onUseClick(View holderView, int position) {
                    // Opens the sticker detail screen with the clicked bean and isMySticker set to
                    // true.
                    DynamicStickerResp.ListBean bean = displayList.get(position);
                    Postcard build = ARouter.getInstance().build("/video/stickerDetail");
                    build.withBoolean("isMySticker", true);
                    build.withParcelable("stickerBean", bean);
                    build.navigation();
                }
            });

            mRootView.setAdapter(adapter);
        }
    }

    private void filterStickers() {
        ready = false;
        // sourceList must already hold the fetched list. Matching uses contains, so an entry is
        // kept when its class name occurs anywhere in the stored string.
        String type = CommonUtils.getDynamicStickerType(mRootView.getActivity());
        // A blank type means nothing is saved, so the empty view is shown and displayList is left
        // as it was.
        if(CommonUtils.isBlank(type)){
            mRootView.showEmpty();
            ready = true;
            return;
        }
        List<DynamicStickerResp.ListBean> filterList = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            if (type.contains(sourceList.get(i).getClassName2())) {
                filterList.add(sourceList.get(i));
            }
        }

        displayList.clear();
        displayList.addAll(filterList);
        adapter.notifyDataSetChanged();

    }

    /**
     * The position is captured when the dialog opens. The confirm button deletes that entry and
     * then dismisses, while cancel only dismisses.
     */
    public void showDeleteDialog(int position) {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText("确定删除动态贴纸吗？");
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView);
        builder.setListener(mView -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        CustomPopupWindow popupWindow = builder.build();

        popupWindow.showWithAlpha(0.5f);
        Button cancelBtn = contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> popupWindow.dismiss());
        Button logOutBtn = contentView.findViewById(R.id.btn_logOut);
        logOutBtn.setOnClickListener(v -> {
            deleteSticker(position);
            popupWindow.dismiss();
        });

    }

    private void deleteSticker(int position) {

        DynamicStickerResp.ListBean bean = displayList.get(position);

        String beforeType = CommonUtils.getDynamicStickerType(mRootView.getActivity());

        // Removes the class name with a trailing comma first, then any bare occurrence that
        // remains. Example: from "a,b,c", deleting b gives "a,c", while deleting c finds no "c,"
        // and gives "a,b,". replaceAll treats the class name as a regular expression.
        String afterType = beforeType.replaceAll(bean.getClassName2() + ",", "");

        afterType = afterType.replaceAll(bean.getClassName2(), "");

        CommonUtils.saveDynamicStickerType(mRootView.getActivity(), afterType);
        LogUtils.info2(TAG, "delSticker: " + afterType);


        ToastUtils.showToast(R.string.common_deletes);

        // Filtering again rebuilds displayList from the cached sourceList, so the entry disappears
        // without a new request; an emptied string leads to the empty view instead.
        filterStickers();
    }

    //是否显示删除按钮
    public void setDeleteMode(boolean isDeleting) {
        // Sets the same flag on every displayed entry and redraws. The beans are shared with
        // sourceList, so entries shown by a later filter keep the flag they had.
        if (isDeleting) {
            for (int i = 0; i < displayList.size(); i++) {
                displayList.get(i).setShowDel(true);
            }
        } else {
            for (int i = 0; i < displayList.size(); i++) {
                displayList.get(i).setShowDel(false);
            }
        }
        adapter.notifyDataSetChanged();
        LogUtils.info2(TAG, "updateData: 更新数据");

    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Fetches the sticker list with up to two retries. A null response, an empty list or a blank
     * stored type shows the empty view; otherwise the adapter is set up once, the full list is
     * kept in sourceList and then filtered.
     */
    public void loadStickers() {
        mModel.setDynamicStickerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DynamicStickerResp>(errorHandler) {
                    @Override
                    public void onNext(DynamicStickerResp dynamicStickerResp) {
                        String typeJson = CommonUtils.getDynamicStickerType(mRootView.getActivity());
                        LogUtils.info2(TAG, "initDynamicStickerAdapter: " + typeJson);

                        if (CommonUtils.isNull(dynamicStickerResp)
                                || CommonUtils.isEmptyCollection(dynamicStickerResp.getList())
                                || CommonUtils.isBlank(typeJson)) {
                            mRootView.showEmpty();
                            ready = true;
                            return;
                        }

                        initAdapter();
                        mRootView.hideLoading();
                        sourceList = dynamicStickerResp.getList();

                        filterStickers();

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // ready is left unchanged on this path.
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The handler reference is dropped after the base class has run its own teardown.
        super.onDestroy();
        this.errorHandler = null;
    }
}
