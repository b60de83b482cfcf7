/*
 * Drives the video-extraction screen: the platform list, VIP status, a daily quota, the extraction
 * request and the download. The extraction chain starts at fetchExtraVideoKey, directly or after a
 * rewarded ad. That request returns an RSA-encrypted sign, which is decrypted into a client id and
 * secret and passed to extractVideo. extractVideo sends an MD5-signed request and stores the
 * cover, video and text for the view. isExtracting is set when the chain starts and cleared at
 * each end, which blocks overlapping runs. fetchVipTime should finish before an extraction
 * succeeds, because the VIP flag decides which daily counter is decremented. setClientId must also
 * be called first, since the signature uses that stored id.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.ad.callback.AdListener;
import com.velvovan.ad.loader.RewardVideoLoader;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.Base64Utils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.Md5Utils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.RsaUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.contract.ActivityViewD2;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp2;
import com.velvovan.imgOutWater.mvp.model.entity.VideoExtractResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.PlatformAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VideoExtractPresenter extends BasePresenter<VideoExtractModel2, ActivityViewD2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private String clientId;
    private String videoText;
    private String coverUrl;
    private String videoUrl;

    /**
     * These flags are set only by fetchVipTime and never reset to false in this class.
     */
    private boolean isForeverVip = false;
    private boolean isNormalVip = false;
    private boolean isExtracting = false;

    private PlatformAdapter platformAdapter;
    private List<Resp.ListBean> platformList;
    /**
     * Created by showDownloadingDialog and dismissed by both download callbacks.
     */
    private CustomPopupWindow loadingDialog;

    /**
     * 获取今日提取次数
     */
    public static int getTodayExtractNum(Context context) {
        // Counters live in a preference file named after today's compact date, under a key that
        // also contains that date. Each day therefore has its own store. 1 is the default passed
        // to getInt2 for the normal counter.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context, CommonUtils.getTodayDateCompact());
        int todayNum = preferenceHelper.getInt2("today" + CommonUtils.getTodayDateCompact(), 1);
        return todayNum;
    }

    /**
     * 获取会员每日免提取次数
     */
    public static int getTodayVipFreeExtractNum(Context context) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context, CommonUtils.getTodayDateCompact());
        // Same per-day store as the normal counter, under the "vipToday" key, with 5 passed as the
        // default.
        int todayNum = preferenceHelper.getInt2("vipToday" + CommonUtils.getTodayDateCompact(), 5);
        return todayNum;
    }

    /**
     * 减少一次提取次数哦
     */
    public static void decreaseTodayExtractNum(Context context) {
        LogUtils.info2("VideoExtract", "getTodayExtractNum: " + getTodayExtractNum(context));
        PreferenceHelper preferenceHelper2 = new PreferenceHelper(context, CommonUtils.getTodayDateCompact());
        // Reads the counter, subtracts one and writes it back, with no lower bound. Starting from
        // the default 1, the first extraction stores 0 and the next stores -1. The caller checks
        // for a negative value.
        preferenceHelper2.putInt2("today" + CommonUtils.getTodayDateCompact(), getTodayExtractNum(context) - 1);
    }

    /**
     * 减少一次会员每日免广告提取次数哦
     */
    public static void decreaseTodayVipFreeExtractNum(Context context) {
        LogUtils.info2("VideoExtract", "setTodayVipFreeExtractNum: " + getTodayVipFreeExtractNum(context));
        PreferenceHelper preferenceHelper2 = new PreferenceHelper(context, CommonUtils.getTodayDateCompact());
        // Same read, subtract and write as the normal counter, starting from 5, so the stored
        // values go 4, 3, 2, 1, 0 and then below zero.
        preferenceHelper2.putInt2("vipToday" + CommonUtils.getTodayDateCompact(), getTodayVipFreeExtractNum(context) - 1);
    }

    @Inject
    public VideoExtractPresenter(VideoExtractModel2 model, ActivityViewD2 rootView) {
        super(model, rootView);
    }

    /**
     * Creates the list and adapter only once. The adapter keeps this same list, so later clear and
     * addAll calls on platformList change what it shows.
     */
    private void initPlatformAdapter() {
        if (platformAdapter == null) {
            platformList = new ArrayList<>();
            platformAdapter = new PlatformAdapter(platformList);
            mRootView.setAdapter(platformAdapter);
        }
    }

    /**
     * This stored id is sent first and used in the signature. It is a different value from the
     * clientId argument of extractVideo.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * 开始提取视频
     */
    public void extractVideo(String clientId, String clientSecretKey) {
        // Example: a stored id "abc", time "100" and key "k" sign md5("abc100k"). The request
        // sends the stored id, the time, the sign and the decrypted clientId, in that order.
        String epochSecond = String.valueOf(CommonUtils.getTimestampSeconds());
        String sign = Md5Utils.md5(this.clientId + epochSecond + clientSecretKey);
        mModel.extraVideo(this.clientId, epochSecond, sign, clientId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoExtractResp>(errorHandler) {
                    @Override
                    public void onNext(VideoExtractResp result) {
                        // Cleared before any early return, so every path through onNext leaves
                        // extraction unblocked.
                        isExtracting = false;
                        LogUtils.info2(TAG, "onNext: " + result.toString() + "isForeverVip: " + isForeverVip);
                        Log.e(TAG, "onNexttes: " + result.isSucc());
                        // The server-side count is reported before the result is checked, so
                        // failed parses are counted too.
                        addExtractCount();
                        if (CommonUtils.isNull(result)) {
                            ToastUtils.showToast(R.string.parsing_failed);
                            return;
                        }
                        if (!result.isSucc()) {
                            Log.i(TAG, "onNext4: " + result.getRetDesc());
                            ToastUtils.showToast(application.getString(R.string.parsing_failed) + result.getRetCode());
                            return;
                        }

                        String tips = "";
                        // Lifetime VIPs spend the VIP free counter. Everyone else spends the
                        // normal counter, which can drop below zero.
                        if (isForeverVip()) {
                            decreaseTodayVipFreeExtractNum(mRootView.getActivity());
                            tips = String.format(application.getString(R.string.no_ad_free_extract), "" + getTodayVipFreeExtractNum(mRootView.getActivity()));
                            ToastUtils.showToast(tips);
                        } else {
                            decreaseTodayExtractNum(mRootView.getActivity());
                            int todayExtractNum = getTodayExtractNum(mRootView.getActivity());
                            if (todayExtractNum < 0) {
                                ToastUtils.showToast(R.string.extraction_times);
                            } else {
                                ToastUtils.showToast("今日还可提取" + todayExtractNum + "次，快去开通终身VIP无限提取吧。");
                                tips = String.format(application.getString(R.string.extraction_times), "" + todayExtractNum);
                                ToastUtils.showToast(tips);
                            }
                        }

                        Log.e(TAG, "testss: " + result.getDataBean().getVideo());
                        // Stored for getCoverUrl and getVideoUrl; downloadVideo later reads
                        // videoUrl.
                        coverUrl = result.getDataBean().getCover();
                        videoUrl = result.getDataBean().getVideo();
                        videoText = result.getDataBean().getText();
                        mRootView.showVideo();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Resets the guard after errorHandler has processed the failure, so the
                        // user can try again.
                        isExtracting = false;
                        LogUtils.info2(TAG, "onError: ");
                    }
                });
    }

    /**
     * 增加提取视频次数
     */
    public void addExtractCount() {
        // Reports one extraction for this app and user. The reply is only logged, and failures do
        // not reach the user.
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        String username = CommonUtils.getUsername(mRootView.getActivity());
        mModel.addVideoExtraCount(appName, username)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp2>(errorHandler) {
                    @Override
                    public void onNext(Resp2 result) {
                        if (CommonUtils.isNotNull(result) && result.getCode() == 0) {
                            LogUtils.info2(TAG, "onNext: 统计视频提取次数+1");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: ");
                    }
                });
    }

    /**
     * 下载视频到本地
     */
    public void downloadVideo() {
        // A result of 0 from DeviceUtils.a stops here with the network-error toast.
        int networkType = DeviceUtils.a(mRootView.getActivity());
        if (networkType == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // Does nothing until an extraction has stored a non-blank videoUrl.
        if (CommonUtils.isNotBlank(videoUrl)) {
            FileUtils2.makeDirs(FilePaths.CAMERA_WATERMARK_DIR);
            // The file is saved under the watermark directory and named by the current time in
            // seconds.
            String filePath = FilePaths.CAMERA_WATERMARK_DIR + CommonUtils.getTimestampSeconds() + ".mp4";
            LogUtils.info2(TAG, "downloadVideoToLocal: " + filePath);

            // The dialog is shown before the download starts; both the success and failure
            // callbacks dismiss it.
            showDownloadingDialog();
            FileDownloader.getInstance(mRootView.getActivity()).download(videoUrl,
                    filePath, new DownloadListener<Object>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(Object result) {
                            loadingDialog.dismiss();
                            // Passes the finished file to FileUtils2.scanMediaFile before showing
                            // the saved toast.
                            FileUtils2.scanMediaFile(mRootView.getActivity(), filePath);
                            ToastUtils.showToast(R.string.save_suc);
                        }

                        @Override
                        public void onFailure(String error) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(R.string.down_fail_try_again);
                        }
                    });
        }
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Starts an extraction. With no network, or while another extraction is running, it only shows
     * a toast.
     */
    public void fetchExtraVideoKey() {
        int netStatus = DeviceUtils.a(mRootView.getActivity());
        if (netStatus == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        if (isExtracting) {
            ToastUtils.showToast(R.string.extracting);
            return;
        }
        // Set before the request, so repeated taps show the extracting toast instead of starting a
        // second request. Each outcome clears it.
        isExtracting = true;
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.getExtraVideoKey(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp2>(errorHandler) {
                    @Override
                    public void onNext(Resp2 resp) {
                        // A missing sign fails here and clears the guard, because extractVideo
                        // will not run to clear it.
                        if (CommonUtils.isNull(resp) || CommonUtils.isBlank(resp.getSign())) {
                            ToastUtils.showToast(R.string.video_extraction_failed2);
                            isExtracting = false;
                            return;
                        }
                        try {
                            // The Base64 sign is decrypted with RsaUtils using the default private
                            // key, and the plaintext is parsed as JSON into a Resp2. The guard
                            // stays set, because extractVideo clears it when its own request ends.
                            String key = RsaUtils.defaultKey;
                            String signKey = resp.getSign();
                            byte[] signByte = Base64Utils.decode(signKey);
                            String resultVideoKey = RsaUtils.decryptByPrivateKey(key, signByte);
                            //根据json解析
                            Gson gson = new Gson();
                            //转成类
                            Resp2 videoRsp = gson.fromJson(resultVideoKey, new TypeToken<Resp2>() {
                            }.getType());
                            extractVideo(videoRsp.getClientId(), videoRsp.getClinetIdSecretKey());
                            LogUtils.info2(TAG, "onNext3: ");
                            Log.e(TAG, "onNext: ");
                        } catch (Exception e) {
                            // Any failure in decoding, decryption, parsing, or a null parsed
                            // object lands here and clears the guard.
                            e.printStackTrace();
                            ToastUtils.showToast(R.string.video_extraction_failed2);
                            isExtracting = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Network failures also clear the guard and show their own failure
                        // message.
                        isExtracting = false;
                        ToastUtils.showToast(R.string.video_extraction_failed);
                        LogUtils.info2(TAG, "onError: ");
                    }
                });
    }

    /**
     * 加载视频来源平台列表
     */
    public void loadPlatformList() {
        // Fetches the source platforms. An empty or missing list returns early, so the adapter is
        // not created and the view keeps any earlier list.
        mModel.getPlatformList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp result) {
                        List<Resp.ListBean> data = result.getList();
                        if (CommonUtils.isEmptyCollection(data)) {
                            return;
                        }
                        LogUtils.info2(TAG, "onNext2: " + data.toString());
                        initPlatformAdapter();
                        // Replaces the list contents in place, then notifies the adapter; the list
                        // object itself is never swapped.
                        platformList.clear();
                        platformList.addAll(data);
                        platformAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);

                        ToastUtils.showToast(R.string.network_error);
                    }
                });
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 获取会员时间
     */
    public void fetchVipTime() {
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        String username = CommonUtils.getUsername(mRootView.getActivity());
        LogUtils.info2(TAG, "getVipTime: "+appName+", "+username );
        // VIP status comes from two fields. The day count must parse to a number above 0, and the
        // mark must equal one of the two exact strings. Any other mark leaves both flags
        // unchanged.
        mModel.getVipTime(appName, username)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        LogUtils.info2(TAG, "onNext1ssss:  " + resp.getDay() + ", " + resp.getUserPhone() + resp.getMark());
                        if (CommonUtils.isNull(resp)) {
                            return;
                        }
                        if (Integer.parseInt(resp.getDay()) > 0) {
                            if ("终身VIP".equals(resp.getMark())) {
                                isForeverVip = true;
                            } else if ("普通VIP".equals(resp.getMark())) {
                                isNormalVip = true;
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    public boolean isForeverVip() {
        return isForeverVip;
    }

    public boolean isNormalVip() {
        return isNormalVip;
    }

    /**
     * Shows a rewarded ad, then starts the extraction. Either an ad error or closing the ad leads
     * to fetchExtraVideoKey, so extraction runs whether or not the ad played.
     */
    public void loadRewardedAd() {
        Log.e(TAG, "loadRewardedAd: 进入");

        RewardVideoLoader rewardVideoLoader = new RewardVideoLoader(mRootView.getActivity(), new AdListener() {
            @Override
            public void onError(String error) {
                Log.e(TAG, "loadRewardedAd onError: " + error);
                Log.e(TAG, "onError: " + error);
                fetchExtraVideoKey();
            }

            @Override
            public void onClose() {
                fetchExtraVideoKey();
            }
        });
        rewardVideoLoader.loadAndShow();
    }

    /**
     * 展示loading
     */
    public void showDownloadingDialog() {
        // The loading popup uses the dialog_loading layout with an animated image and a
        // downloading hint. It cannot be focused or dismissed by an outside touch.
        View customView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = customView.findViewById(R.id.iv_loading);
        TextView tvHint = customView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.video_downloading);
        Glide.with(mRootView.getActivity())
                .load(R.mipmap.loading)
                .into(ivLoading);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(customView);
        builder.setListener(contentView -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        builder.setFocusable(false);
        builder.setOutsideTouchable(false);
        // Kept in the field so the download callbacks can dismiss it; each call replaces the
        // previous reference.
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Clears the injected references after the base cleanup.
        this.application = null;
    }
}
