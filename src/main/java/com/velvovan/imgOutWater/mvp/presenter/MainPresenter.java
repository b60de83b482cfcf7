/*
 * Backs the main screen: each network method sends the app name, plus a username or device value
 * where needed, through the model on an io thread. It retries, delivers on the main thread bound
 * to the view's lifecycle, and reports errors through the shared errorHandler. loadCaseData fills
 * the caseList field and creates caseAdapter on first use, fetchWaterMarks groups items by type
 * for the view, and fetchVipTime turns the VIP reply into display text. Preference flags record
 * whether ads are on, whether the user is logged in, and whether the first-launch and daily
 * reports are still due. pickVideo and pickImage open the album from the storage permission
 * callback, and showLogoutDialog clears the login state.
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
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.contract.CaseView;
import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.HomeCaseAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<HomeModel2, CaseView> {
    /**
     * These fields are not assigned in this class. errorHandler is passed to every
     * ErrorHandleSubscriber and application supplies the VIP strings in fetchVipTime, so both must
     * be set before those requests return.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /*案例数据集合*/
    private List<WaterResp.ListBean> caseList;
    /**
     * Created at most once, by initCaseAdapter. loadCaseData refills caseList in place instead of
     * replacing it and then tells this adapter to refresh.
     */
    private HomeCaseAdapter caseAdapter;

    /**
     * Package-private, so only code in this package can build the presenter.
     */
    MainPresenter(HomeModel2 model, CaseView rootView) {
        super(model, rootView);
    }


    /**
     * 首次调用时创建案例适配器，点击案例跳转到图片或视频案例页
     */
    private void initCaseAdapter() {
        // The null check means the click listener and the view's setCaseAdapter call happen only
        // on the first load. Later loads only refresh the data.
        if (CommonUtils.isNull(caseAdapter)) {
            caseAdapter = new HomeCaseAdapter(caseList);
            caseAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                Postcard postcard;
                WaterResp.ListBean bean = (WaterResp.ListBean) data;
                // The route is chosen by the watermark name. A name containing "图片" opens
                // /image/case with imgUrl, and any other name opens /video/case with videoUrl.
                // Both routes carry getWaterMarkFinished as the URL.
                if (bean.getWatermarkName().contains("图片")) {
                    postcard = ARouter.getInstance()
                            .build("/image/case")
                            .withString("imgUrl", bean.getWaterMarkFinished());
                } else {
                    postcard = ARouter.getInstance()
                            .build("/video/case")
                            .withString("videoUrl", bean.getWaterMarkFinished());
                }
                postcard.navigation();
            });
            mRootView.setCaseAdapter(caseAdapter);
        }
    }


    /**
     * 从相册选择视频
     */
    public void pickVideo(int requestCode) {
        // 申请存储权限后打开相册
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions,
                "需要访问媒体权限获取视频", () -> {
                    PictureSelectionModel selectionModel = PictureSelector.create(mRootView.getActivity()).a(PictureMimeType.g());
                    selectionModel.a(GlidePictureLoader.getInstance());
                    selectionModel.g(R.style.PictureWhiteStyle);//设置相册主题
                    selectionModel.f(false);
                    selectionModel.c(1); // 最大选择数量
                    selectionModel.d(1); // 最小选择数量
                    selectionModel.b(3);
                    selectionModel.f(1);
                    selectionModel.e(true);
                    selectionModel.a(requestCode);
                });
    }

    /**
     * 从相册选择图片
     */
    public void pickImage(int requestCode, int min, int max, boolean isDeleteTag) {
        // 申请存储权限后打开相册
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions,
                "需要访问媒体权限获取图片", () -> {
                    // min, max and isDeleteTag are captured by the lambda and passed on unchanged
                    // from the permission callback.
                    startImageSelector(requestCode, min, max, isDeleteTag);
                });
    }


    /**
     * 启动PictureSelector去加载相册，进行图片选择
     *
     * @param requestCode 请求码
     * @param min         最小选择数量
     * @param max         最大选择数量
     */
    private void startImageSelector(int requestCode, int min, int max, boolean isDeleteTag) {
        // Each call builds a new selection model. Only max, min, isDeleteTag and requestCode come
        // from the caller and every other option is fixed, so all image picks share the same album
        // settings.
        PictureSelectionModel selectionModel = PictureSelector.create(mRootView.getActivity()).a(PictureMimeType.e());
        selectionModel.a(GlidePictureLoader.getInstance());
        selectionModel.g(R.style.PictureWhiteStyle);//设置相册主题
        selectionModel.c(max); // 最大选择数量
        selectionModel.d(min); // 最小选择数量
        // 其余相册选项
        selectionModel.b(3);
        selectionModel.f(2);
        selectionModel.j(false);
        selectionModel.f(false);
        selectionModel.a(".png");
        selectionModel.h(true);
        selectionModel.a(0.5F);
        selectionModel.a(1, 1);
        selectionModel.d(false);
        selectionModel.c(false);
        selectionModel.m(false);
        selectionModel.i(false);
        selectionModel.e(100);
        selectionModel.n(true);
        selectionModel.g(false);
        selectionModel.a(isDeleteTag);
        selectionModel.k(false);
        selectionModel.l(true);
        selectionModel.e(true);
        selectionModel.a(requestCode);
    }


    /**
     * 获取广告开关状态
     */
    public void fetchAdvStatus() {
        Log.d(TAG, "getAdvStatus: 走额");
        // 获取应用统一标识
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // Retries once after three seconds, following the RetryWithDelay(count, seconds) pattern
        // noted in LoginPresenter.
        mModel.adSwitch(appName)
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 开始服务器请求数据
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp response) {
                        LogUtils.info2(TAG, "onNext: " + "广告开关");
                        // Only a status of exactly "1" turns ads on. "0", any other text, or null
                        // all give false.
                        boolean status = "1".equals(response.getStatus());
                        Log.i(TAG, "onNext: " + status);
                        // 保存广告开关状态
                        PreferenceHelper preferenceHelper = new PreferenceHelper(mRootView.getActivity(), "isAdv");
                        // The file and the key are both "isAdv". Each successful reply overwrites
                        // the stored value, and a failed request leaves it as it was.
                        preferenceHelper.putBoolean2("isAdv", status);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: 广告开关");
                    }
                });
    }

    /**
     * 加载案例
     */
    public void loadCaseData() {
        // 获取应用统一标识
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // A null response or an empty list returns early, leaving any earlier data and the adapter
        // as they were.
        mModel.getCaseData(appName)
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(errorHandler) {
                    @Override
                    public void onNext(WaterResp response) {
                        if (response != null) {
                            List<WaterResp.ListBean> list = response.getWaterList();
                            if (CommonUtils.isEmptyCollection(list))
                                return;
                            // 初始化数据
                            if (caseList == null)
                                caseList = new ArrayList<>();
                            // The existing list object is cleared and refilled in place, so the
                            // adapter built on the first load is not rebuilt and only needs
                            // notifyDataSetChanged.
                            caseList.clear();
                            caseList.addAll(list);
                            // 显示并加载数据
                            initCaseAdapter();
                            if (caseAdapter != null)
                                caseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 显示VIP时长
     */
    public void fetchVipTime() {
        // 获取应用唯一标识
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // 获取登录用户名（一般是手机号）
        String username = CommonUtils.getUsername(mRootView.getActivity());
        // 用户未登录，不显示VIP信息
        if (CommonUtils.isBlank(username)) {
            // With no stored username, no request is made and the view's VIP area is not updated.
            return;
        }
        LogUtils.info2(TAG, "getVipTime: " + appName + ", " + username);
        mModel.getVipTime(appName, username)
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxUtils.bindLifecycle(mRootView))
                // 开始服务器请求数据
                .subscribe(new ErrorHandleSubscriber<Resp>(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp response) {
                        LogUtils.info2(TAG, "onNext:  " + response.getDay() + ", " + response.getUserPhone());
                        // VIP天数
                        int expireDay = Integer.parseInt(response.getDay());
                        if (expireDay <= 0) {
                            return;
                        }
                        // A mark of "终身VIP" takes priority over the day count. Even a past end
                        // time then shows the forever text and counts as VIP.
                        boolean isForever = "终身VIP".equals(response.getMark());
                        // 计算VIP剩余天数
                        int day = CommonUtils.daysBetween(response.getEndTime(), response.getNowTime());
                        // VIP文字内容
                        String content;
                        // 是否为有效VIP
                        boolean isVip = false;
                        // Example: with an empty mark and daysBetween returning 15, content is
                        // vip_day formatted with "15" and isVip is true. A result of 0 or -3 shows
                        // vip_hint with isVip false.
                        if (isForever) {
                            // 终身VIP
                            content = application.getString(R.string.vip_forever);
                            isVip = true;
                        } else if (day <= 0) {
                            // VIP已过期
                            content = mRootView.getActivity().getResources().getString(R.string.vip_hint);
                        } else {
                            // VIP剩余天数为：day
                            content = String.format(application.getString(R.string.vip_day), day + "");
                            isVip = true;
                        }
                        // The view hides loading and shows the result only on these three paths.
                        mRootView.hideLoading();
                        mRootView.showCase(content, isVip);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    /**
     * 获取水印案例
     * 请求服务器返回案例数据，并按案例类型分组
     */
    public void fetchWaterMarks() {
        // Requests every watermark item for the app and hands them to the view grouped by type
        // name.
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.getWaterAll(appName)
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxUtils.bindLifecycle(mRootView))
                // 开始服务器请求数据
                .subscribe(new ErrorHandleSubscriber<WaterResp>(this.errorHandler) {
                    @Override
                    public void onNext(WaterResp response) {
                        if (response != null) {
                            List<WaterResp.ListBean> list = response.getWaterList();
                            if (CommonUtils.isEmptyCollection(list))
                                return;
                            // 去重后的案例类型
                            Set<String> treeSet = new TreeSet<>();
                            // 案例分组集合
                            Map<String, List<WaterResp.ListBean>> groupCase = new TreeMap<>();

                            for (int i = 0; i < list.size(); i++) {
                                // TreeSet drops repeated names and keeps them in natural String
                                // order. That order sets both the caseTypes array and the TreeMap
                                // keys.
                                treeSet.add(list.get(i).getWaterMarkTypeName());
                            }
                            String[] caseTypes = treeSet.toArray(new String[0]);

                            // 遍历获取每种案例类型对应的案例
                            for (String caseType : caseTypes) {
                                // This local list shadows the caseList field, which this method
                                // leaves untouched. Example: items typed B, A, B give caseTypes
                                // [A, B], with A mapped to [second item] and B to [first, third].
                                // Items keep their response order inside each group.
                                List<WaterResp.ListBean> caseList = new ArrayList<>();
                                // Each type rescans the whole response, so the work grows with the
                                // number of types times the number of items.
                                for (int i = 0; i < list.size(); i++) {
                                    WaterResp.ListBean bean = list.get(i);
                                    String typeName = bean.getWaterMarkTypeName();
                                    if (caseType.equals(typeName)) {
                                        caseList.add(bean);
                                    }
                                }
                                groupCase.put(caseType, caseList);
                            }
                            // 显示分组案例
                            mRootView.showCaseGroups(caseTypes, groupCase);
                            // There is no onError override here, so on failure only the default
                            // handler runs and hideLoading is not called. An empty list also
                            // returns before hideLoading.
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 上报首次启动App的用户
     * 1、打开本地SharePreferences文件，获取默认值：true；
     * 2、判断值是：true继续执行；false，跳过执行直接return；
     * 3、把默认值改为false
     */
    public void reportFirstOpen() {
        // 首次启动App
        PreferenceHelper preferenceHelper = new PreferenceHelper(mRootView.getActivity(), "isFalseOpen");
        // The file and the key are both "isFalseOpen", and the value defaults to true when nothing
        // is stored yet.
        boolean isFirst = preferenceHelper.getBoolean2("isFalseOpen", true);
        if (!isFirst) {
            return;
        }
        // The flag is cleared before the request is sent, so later launches return early whatever
        // the report's outcome.
        preferenceHelper.putBoolean2("isFalseOpen", false);

        // androidId holds what getDeviceBrand returns and is sent as the second argument of the
        // report.
        String androidId = CommonUtils.getDeviceBrand(mRootView.getActivity());
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        LogUtils.info2(TAG, "setFirstOpen: " + androidId);
        mModel.firstOpenStatics(appName, androidId, "v1.1.0")
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxUtils.bindLifecycle(mRootView))
                // 开始服务器请求数据
                .subscribe(new ErrorHandleSubscriber<Resp>(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp loginResp) {
                        LogUtils.info2(TAG, "onNext: " + "首次启动App");
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: " + "首次启动App");
                    }
                });
    }


    /**
     * 显示：确认退出的提示框
     */
    public void showLogoutDialog() {
        // Inflated fresh on every call. The buttons are looked up before the popup is built so
        // their listeners can dismiss this particular instance.
        View inflate = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        Button btnLogOut = inflate.findViewById(R.id.btn_logOut);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(inflate)
                .setListener(v -> {

                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true);
        CustomPopupWindow popupWindow = builder.build();
        // Shown with 0.5f, while the loading popup in LoginPresenter uses 1f.
        popupWindow.showWithAlpha(0.5f);
        btnCancel.setOnClickListener(v -> popupWindow.dismiss());
        btnLogOut.setOnClickListener(v -> {
            // 取消登录状态
            PreferenceHelper isLogin = new PreferenceHelper(mRootView.getActivity(), "isLogin");
            // Writes false to the same "isLogin" file and key that
            // LoginPresenter.handleLoginSuccess sets to true.
            isLogin.putBoolean2("isLogin", false);
            // 清空用户名
            PreferenceHelper username = new PreferenceHelper(mRootView.getActivity(), "username");
            // The username entry is overwritten with null rather than removed.
            username.putString2("username", null);
            // 提示用户：账号已退出
            ToastUtils.showToast(R.string.mine_log_out);
            // 刷新案例：在刷新VIP数据
            mRootView.refreshCase();
            // The popup is dismissed last, after the toast and the view's refresh request.
            popupWindow.dismiss();
        });
    }


    /**
     * 上报App每次开启的启动数量
     */
    public void reportActivation() {
        // Unlike reportFirstOpen, no preference flag guards this method, so every call sends a
        // report. The third argument is an empty string.
        String androidId = CommonUtils.getDeviceBrand(mRootView.getActivity());
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        LogUtils.info2(TAG, "setStatics: " + androidId);
        mModel.setStatics(appName, androidId, "")
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxUtils.bindLifecycle(mRootView))
                // 开始服务器请求数据
                .subscribe(new ErrorHandleSubscriber<Resp>(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp configureResp) {
                        LogUtils.info2(TAG, "onNext: App激活量统计");
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: App激活量统计");
                    }
                });
    }

    /**
     * 每日首次启动App的统计（日活）
     */
    public void reportTodayOpen() {
        // 获取登录用户名（一般是手机号）
        String username = CommonUtils.getUsername(mRootView.getActivity());
        // 用户未登录，不统计
        if (CommonUtils.isBlank(username)) {
            // A blank username returns before any flag is written, so a user who logs in later the
            // same day is still reported that day.
            return;
        }
        // 组成键：isFalseOpen + 当天日期
        String key = "isFalseOpen" + CommonUtils.getTodayDateCompact();
        // 打开本地文件，获取默认值：true
        PreferenceHelper preferenceHelper = new PreferenceHelper(mRootView.getActivity(), key);
        // The key, and the preference file named after it, include the compact date. Each new day
        // therefore starts with no stored value, and the default true lets one report through.
        boolean isFirst = preferenceHelper.getBoolean2(key, true);
        if (!isFirst) {
            return;
        }
        // Cleared before the request is sent, so at most one request is made per key even if that
        // request fails.
        preferenceHelper.putBoolean2(key, false);

        String appName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.todayFirstOpenStatics(appName, username)
                // 只有在主线程才能刷新 UI，切换至io非主线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                // 只有在主线程才能刷新 UI，绑定到主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .compose(RxUtils.bindLifecycle(mRootView))
                // 开始服务器请求数据
                .subscribe(new ErrorHandleSubscriber<Resp>(this.errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp loginResp) {
                        LogUtils.info2(TAG, "onNext: " + "日活统计");
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: " + "日活统计");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // errorHandler and application are cleared here. fetchVipTime's onNext reads application,
        // so that callback must not run after this.
        this.application = null;
    }
}
