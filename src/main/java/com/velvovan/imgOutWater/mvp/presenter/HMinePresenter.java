/*
 * Backs a personal screen that lists locally saved watermark and dynamic-sticker works, shows the
 * user's dynamic stickers filtered by a stored type string, displays VIP time and handles logout.
 * For works, loadWorks reads two storage directories into waterWorks and stickerWorks, and
 * refreshWorks merges them into allWorks, which MyWaterAdapter displays. initWaterAdapter creates
 * allWorks and the adapter, so it has to run before refreshWorks can be used on its own. For
 * stickers, loadDynamicStickers keeps the full server list in stickerList, and filterMyStickers
 * copies the matching entries into myStickers, which backs stickerLibAdapter. Empty states reach
 * the view through selectItem and removeItem using the two STATE codes.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.contract.ListControlView;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.Work;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerLibAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.MyWaterAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HMinePresenter extends BasePresenter<DynamicStickerVipModel, ListControlView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * These are codes passed to the view's selectItem and removeItem to switch the empty
     * placeholder for works or for stickers on and off.
     */
    public static int STATE_WORKS_EMPTY = 1;
    public static int STATE_STICKERS_EMPTY = 2;

    private List<Work> allWorks;        //相册作品
    private List<Work> waterWorks;      //已加载的水印作品
    private List<Work> stickerWorks;    //已加载的动态贴纸作品
    private MyWaterAdapter waterAdapter;
    /**
     * Only setEditMode and getEditMode touch this flag; nothing in this class branches on it.
     */
    private boolean editMode = false;

    /**
     * stickerList holds the full server list. myStickers is the filtered list owned by
     * stickerLibAdapter and is created in initStickerLibAdapter.
     */
    private List<DynamicStickerResp.ListBean> myStickers, stickerList;
    private DynamicStickerLibAdapter stickerLibAdapter;

    public HMinePresenter(DynamicStickerVipModel model, ListControlView view) {
        super(model, view);
    }

    /**
     * Lazy setup: the first call creates myStickers and the adapter and binds them to the view,
     * and later calls do nothing. onDelClick is empty, so delete taps on this list do nothing
     * here.
     */
    private void initStickerLibAdapter() {
        if (stickerLibAdapter == null) {
            myStickers = new ArrayList<>();
            stickerLibAdapter = new DynamicStickerLibAdapter(myStickers);
            stickerLibAdapter.setOnItemClickListener(new DynamicStickerLibAdapter.OnMyItemClickListener() {
                @Override
                public void onUseClick(View view, int position) {
                    // The position indexes myStickers, the filtered list, so it matches the rows
                    // the adapter shows.
                    DynamicStickerResp.ListBean itemBean = myStickers.get(position);
                    //进入动态贴纸详情页
                    Postcard p = ARouter.getInstance().build("/video/stickerDetail");
                    // isMySticker=true marks that the detail page was opened from the user's own
                    // list. The same route opened from FodderPresenter does not set this flag.
                    p.withBoolean("isMySticker", true);
                    p.withParcelable("stickerBean", itemBean);
                    p.navigation();
                }

                @Override
                public void onDelClick(View view, int position) {

                }
            });
            mRootView.bindControlPresenterK(stickerLibAdapter);
        }
    }

    /**
     * Reads the stored type string on every call. A blank string shows the empty placeholder and
     * leaves myStickers untouched. Before calling this, stickerList must be assigned and
     * initStickerLibAdapter must have run, as loadDynamicStickers does.
     */
    private void filterMyStickers() {
        String types = CommonUtils.getDynamicStickerType(mRootView.getActivity());
        if (CommonUtils.isBlank(types)) {
            mRootView.selectItem(STATE_STICKERS_EMPTY);
            return;
        }
        mRootView.removeItem(STATE_STICKERS_EMPTY);

        //筛选我的贴纸
        List<DynamicStickerResp.ListBean> items = new ArrayList<>();
        for (int i = 0; i < stickerList.size(); i++) {
            // This is a substring test on the whole type string, not an exact match. With types
            // "cat,dog", stickers whose className2 is "cat", "dog" or even "at" are all kept.
            if (types.contains(stickerList.get(i).getClassName2())) {
                items.add(stickerList.get(i));
            }
        }

        myStickers.clear();
        myStickers.addAll(items);
        stickerLibAdapter.notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Rebuilds both work lists from files, and each Work starts with its choice flag false.
     * allWorks is not touched here, so refreshWorks has to follow for the display to change.
     */
    public void loadWorks() {
        //加载本地已保存的水印作品
        waterWorks = new ArrayList<>();
        String storageWatermarkPath = CommonUtils.getStorageDir(mRootView.getActivity(), 106);
        ArrayList<String> paths = FileUtils2.listFilePaths(storageWatermarkPath);
        for (int i = 0; i < paths.size(); i++) {
            waterWorks.add(new Work(paths.get(i), false));
        }
        // Reversing flips the order that listFilePaths returned, so its last file is shown first.
        Collections.reverse(waterWorks);

        //加载本地已保存的动态贴纸作品
        stickerWorks = new ArrayList<>();
        String stickerImageStorageDir = CommonUtils.getStorageDir(mRootView.getActivity(), 105);
        ArrayList<String> stickerImagePaths = FileUtils2.listFilePaths(stickerImageStorageDir);
        for (int i = 0; i < stickerImagePaths.size(); i++) {
            stickerWorks.add(new Work(stickerImagePaths.get(i), false));
        }
        Collections.reverse(stickerWorks);
    }

    /*****************************************        加载动态贴纸          *****************************************/

    public void loadDynamicStickers() {
        mModel.getDynamicStickerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DynamicStickerResp>(errorHandler) {
                    @Override
                    public void onNext(DynamicStickerResp resp) {
                        // The stored type string is read before checking the response, because a
                        // blank type also means the user has no stickers to show.
                        String stickerType = CommonUtils.getDynamicStickerType(mRootView.getActivity());
                        LogUtils.info2(TAG, "initDynamicStickerAdapter: " + stickerType);
                        // A null response, an empty list or a blank type all end in the sticker
                        // empty state, even when the server returned stickers.
                        if (CommonUtils.isNull(resp) || CommonUtils.isEmptyCollection(resp.getList()) || CommonUtils.isBlank(stickerType)) {
                            mRootView.selectItem(STATE_STICKERS_EMPTY);
                            return;
                        }

                        initStickerLibAdapter();
                        mRootView.removeItem(STATE_STICKERS_EMPTY);
                        // The full list is kept for filtering; filterMyStickers then fills the
                        // adapter's list in place.
                        stickerList = resp.getList();
                        filterMyStickers();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // On failure the view clears its items after the base error handling has
                        // run.
                        mRootView.clearItems();
                    }
                });
    }

    /*****************************************        加载Vip时长          *****************************************/

    public void loadVipTime() {
        //获取当前程序名称
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        //发送请求获取vip时长
        String phone = CommonUtils.getUsername(mRootView.getActivity());
        // With no stored username the method returns without a request, and the view keeps
        // whatever it showed before.
        if (CommonUtils.isBlank(phone)) return;
        LogUtils.info2(TAG, "getVipTime: " + appName + ", " + phone);
        mModel.getVipTime(appName, phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        LogUtils.info2(TAG, "onNext:  " + resp.getDay() + ", " + resp.getUserPhone());

                        // Only a positive day count updates the view. A count of zero or less
                        // leaves the VIP item unchanged.
                        if (Integer.parseInt(resp.getDay()) > 0) {
                            String vipMsg = "";
                            boolean isVip = false;

                            // The lifetime mark is checked before the computed days, so its end
                            // time does not matter.
                            boolean isForever = "终身VIP".equals(resp.getMark());
                            int days = CommonUtils.daysBetween(resp.getEndTime(), resp.getNowTime());
                            if (isForever) {
                                isVip = true;
                                vipMsg = application.getString(R.string.vip_forever);
                            } else if (days <= 0) {
                                vipMsg = mRootView.getActivity().getResources().getString(R.string.vip_hint);
                            } else {
                                isVip = true;
                                // For example, 30 remaining days formats vip_day with "30" and
                                // marks the user as VIP.
                                vipMsg = String.format(application.getString(R.string.vip_day), "" + days);
                            }
                            mRootView.showItem(vipMsg, isVip);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    /**
     * Runs its setup only once: it creates allWorks and the adapter, wires the tap and choice
     * listeners, binds the adapter to the view, then loads and displays works. Later calls do
     * nothing, so a reload means calling loadWorks and then refreshWorks.
     */
    public void initWaterAdapter() {
        if (waterAdapter == null) {
            allWorks = new ArrayList<>();
            waterAdapter = new MyWaterAdapter(allWorks);
            waterAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                Work itemBean = (Work) data;
                //进入水印作品预览页
                Postcard p = ARouter.getInstance().build("/mine/myWaterDetail");
                p.withString("imagePath", itemBean.getPath());
                p.navigation();
            });
            waterAdapter.setOnItemDelClickListener((v, position) -> {
                LogUtils.info2(TAG, "initAdapter: " + position);
                // The "del" callback does not remove anything. It replaces the Work at that
                // position with a copy whose choice flag is flipped, so the list size stays the
                // same and a second tap restores the original flag.
                boolean isChoice = allWorks.get(position).isChoice();
                Work newWork = new Work(allWorks.get(position).getPath(), !isChoice);
                allWorks.remove(position);
                allWorks.add(position, newWork);

                Log.i(TAG, "initAdapter: " + allWorks.toString());
                waterAdapter.notifyDataSetChanged();
            });
            mRootView.bindControlPresenter(waterAdapter);
            loadWorks();
            //刷新作品列表
            refreshWorks();
        }
    }

    public boolean getEditMode() {
        return this.editMode;
    }

    /**
     * Each call builds a new popup held only by the local variable the button listeners capture.
     * Cancel just closes it. Confirm stores isLogin=false and a null username, shows a toast, asks
     * the view to refresh and then closes it.
     */
    public void showLogoutDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        CustomPopupWindow.Builder popupBuilder = CustomPopupWindow.builder();
        popupBuilder.setContentView(contentView);
        popupBuilder.setListener(view -> {
        });
        popupBuilder.setActivity(mRootView.getActivity());
        popupBuilder.setGravity(Gravity.CENTER);
        popupBuilder.setWrapHeight(true);
        popupBuilder.setWrapWidth(true);

        CustomPopupWindow popupWindow = popupBuilder.build();
        popupWindow.showWithAlpha(0.5f);

        //取消
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> popupWindow.dismiss());

        //确定
        Button btnOK = contentView.findViewById(R.id.btn_logOut);
        btnOK.setOnClickListener(v -> {
            new PreferenceHelper(mRootView.getActivity(), "isLogin").putBoolean2("isLogin", false);
            new PreferenceHelper(mRootView.getActivity(), "username").putString2("username", null);
            ToastUtils.showToast(R.string.mine_log_out);
            mRootView.refreshItems();
            popupWindow.dismiss();
        });
    }

    /**
     * Watermark works come first and sticker works after them. allWorks is refilled in place so
     * the adapter keeps the same list. The method needs loadWorks and initWaterAdapter to have
     * run, because it reads waterWorks and stickerWorks and writes allWorks and waterAdapter.
     */
    public void refreshWorks() {
        List<Work> works = new ArrayList<>();
        works.addAll(waterWorks);
        works.addAll(stickerWorks);

        //把水印和贴纸作品放入相册显示
        allWorks.clear();
        allWorks.addAll(works);
        waterAdapter.notifyDataSetChanged();

        //更新暂无作品状态
        if (CommonUtils.isEmptyCollection(allWorks)) {
            mRootView.selectItem(STATE_WORKS_EMPTY);
        } else {
            mRootView.removeItem(STATE_WORKS_EMPTY);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error-handler and application references after the base teardown has run.
        this.errorHandler = null;
        this.application = null;
    }
}
