/*
 * Runs the membership purchase flow: it loads this app's price list, lets the user pick one entry,
 * asks the server for payment parameters and passes them to the Alipay or WeChat Pay SDK.
 * setVipData must succeed before setPayParam, because only setVipData builds the adapter and sets
 * selectedPrice, which setPayParam reads. setPayParam shows a loading popup, builds a JSON order
 * from user and device data, and sends it through requestAliPayParam or requestWXPayParam
 * depending on the pay type. The SDK callbacks post messages to a Handler that closes the popup
 * and, on success, returns isPay=true with result code 100 and finishes the screen.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.i;
import com.jess.arms.mvp.BasePresenter;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.LoginView;
import com.velvovan.imgOutWater.contract.PayModel2;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.VipPriceResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.PayAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PayPresenter extends BasePresenter<PayModel2, LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * What values understood by handler: completion finishes the screen with a result, while
     * failure only closes the popup so the user can try again.
     */
    private static final int MSG_PAY_COMPLETE = 1;
    private static final int MSG_PAY_CODE_FAIL = 2;
    /**
     * Created anew by initAdapter on each nonempty price load; row clicks are wired to priceList
     * and selectPrice.
     */
    private com.jess.arms.base.DefaultAdapter adapter;
    /**
     * Shared by the adapter and selectPrice, so an adapter position is also an index into this
     * list.
     */
    private List<VipPriceResp.ListBean> priceList;
    /**
     * Stays null until setVipData receives a nonempty list; setPayParam dereferences it without a
     * check.
     */
    private VipPriceResp.ListBean selectedPrice;
    /**
     * Reassigned by each showLoading call and dismissed by doFinally in the request chains and by
     * the handler messages.
     */
    private CustomPopupWindow loadingDialog;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter, and
     * the SDK callbacks only post message codes to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PAY_COMPLETE://支付完成
                    loadingDialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("isPay", true);
                    // Result code 100 with the isPay extra is what the calling screen receives;
                    // setResult must run before killMyself so the result is attached when the
                    // activity finishes.
                    mRootView.getActivity().setResult(100, intent);
                    mRootView.killMyself();
                    LogUtils.info2(TAG, "onFail: 支付完成");
                    ToastUtils.showToast("支付完成");
                    break;
                case MSG_PAY_CODE_FAIL:
                    LogUtils.info2(TAG, "onFail: 支付失败");
                    ToastUtils.showToast("支付失败，请重试");
                    loadingDialog.dismiss();
                    break;
            }
        }
    };

    @Inject
    public PayPresenter(PayModel2 model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * 支付宝支付
     *
     * @param payParam
     */
    private void aliPay(String payParam) {
        // payParam is the server's response body, passed unchanged to the SDK; doPay starts the
        // payment, and only onSuccess and the default error branch post handler messages.
        new Alipay(mRootView.getActivity(), payParam, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(MSG_PAY_COMPLETE);
                ToastUtils.showToast("支付完成");
            }

            @Override
            public void onDealing() {
                ToastUtils.showToast("支付处理中...");

            }

            @Override
            public void onError(int error_code) {
                String message;
                // Codes 1 to 3 only show a specific toast; any other code shows a generic message
                // and also posts MSG_PAY_CODE_FAIL, which closes the popup.
                switch (error_code) {
                    case 1:
                        message = "支付失败:支付结果解析错误";
                        break;
                    case 2:
                        message = "支付错误:支付宝支付失败";
                        break;
                    case 3:
                        message = "支付失败:网络连接错误";
                        break;


                    default:
                        message = "支付错误";
                        handler.sendEmptyMessage(MSG_PAY_CODE_FAIL);
                        break;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("支付取消");

            }
        }).doPay();
    }

    /**
     * Builds the app-side WeChat request from the server's prepayId, using the current time in
     * seconds and a random nonce. The signature covers the six name/value pairs in parameters. The
     * same six values plus the sign then go into JSON via two parallel arrays.
     */
    private void weChatPay(String prepayId) {
        long timestamp = CommonUtils.getCurrentTimeSeconds();
        String nonce_str = CommonUtils.randomCode();
        List<NameValuePair> parameters = new LinkedList<NameValuePair>();
        parameters.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
        parameters.add(new BasicNameValuePair("noncestr", nonce_str));
        parameters.add(new BasicNameValuePair("package", "Sign=WXPay"));
        parameters.add(new BasicNameValuePair("partnerid", "YOUR_WX_PARTNER_ID"));
        parameters.add(new BasicNameValuePair("prepayid", prepayId));
        parameters.add(new BasicNameValuePair("timestamp", timestamp + ""));

        String sign = CommonUtils.genAppSign(parameters);
        LogUtils.info2("order", "sign: " + sign);

        // keys and values must stay aligned by index, because toJsonString pairs keys[n] with
        // values[n]; for example keys[2] "prepayid" takes values[2] prepayId, and keys[6] "sign"
        // takes the signature computed above.
        String[] keys = new String[]
                {
                        "appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"
                };
        String[] values = new String[]
                {
                        "YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID", prepayId, "Sign=WXPay", nonce_str, "" + timestamp, sign
                };
        String payParam = CommonUtils.toJsonString(keys, values);
        LogUtils.info2(TAG, "doWXPay: " + payParam);
        // init runs on every payment with the current activity before getInstance is used to pay.
        WXPay.init(mRootView.getActivity(), "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(payParam, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(MSG_PAY_COMPLETE);
                LogUtils.info2(TAG, "onSuccess:  微信支付");

            }

            @Override
            public void onError(int error_code) {
                String message;
                // Codes 1 and 2 only show a toast; code 3 also posts MSG_PAY_CODE_FAIL; any other
                // code returns before any toast.
                switch (error_code) {
                    case 1:
                        message = "未安装微信或微信版本过低";
                        break;
                    case 2:
                        message = "参数错误";
                        break;
                    case 3:
                        handler.sendEmptyMessage(MSG_PAY_CODE_FAIL);
                        message = "支付失败";
                        break;
                    default:
                        return;
                }
                ToastUtils.showToast(message);

            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("支付取消");
            }
        });
    }

    /**
     * Replaces priceList and adapter each time it runs, then hands the new adapter to the view's
     * dialog. The click listener keeps a single selection: it clears every chosen row, marks the
     * tapped one, refreshes the list and records it as selectedPrice.
     */
    private void initAdapter() {
        priceList = new ArrayList<>();
        adapter = new PayAdapter(priceList);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).isChoice()) {
                    priceList.get(i).setChoice(false);
                }
            }

            priceList.get(position).setChoice(true);
            adapter.notifyDataSetChanged();
            selectPrice(position);
        });
        mRootView.showLoginDialog(adapter);

    }

    /**
     * Precondition: selectedPrice is set, which setVipData guarantees for a nonempty list. payType
     * 2 goes to Alipay and any other value goes to WeChat Pay; for example 1 or 0 calls
     * requestWXPayParam.
     */
    public void setPayParam(int payType) {
        showLoading();

        String username = CommonUtils.getUsername(mRootView.getActivity());
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        String androidId = CommonUtils.getAndroidId(mRootView.getActivity());
        String price = selectedPrice.getPrice();
        // Parallel arrays again: index 3 pairs "price" with the selected entry's price, and index
        // 5 pairs "commodity" with the fixed product label.
        String[] keys = new String[]{"user_phone", "client_id", "phone_type","price", "app_name", "commodity"};
        String[] values = new String[]{username, androidId,CommonUtils.getDeviceBrand(mRootView.getActivity()), price, appName, "购买会员"};

        String param = CommonUtils.toJsonString(keys, values);
        LogUtils.info2(TAG,"setPayParam: "+param);
        if (payType == 2) {
            requestAliPayParam(param);
        } else {
            requestWXPayParam(param);
        }
    }

    public void requestAliPayParam(String param) {
        // The request runs on an IO thread, is retried once with no delay, and is handled on the
        // main thread. doFinally closes the loading popup on success or error, before the Alipay
        // SDK reports anything.
        mModel.getAliPayParam(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> {
                    loadingDialog.dismiss();
                })
                .compose(i.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {

                    @Override
                    public void onNext(Resp respResult) {
                        LogUtils.info2("order","getAliPayParam onNext: "+respResult.getPayCode()+", "+respResult.getPrepayId());
                        // Only payCode 1 carries a usable body; any other code shows a retry toast
                        // and starts no SDK call.
                        if (respResult.getPayCode() == 1) {
                            aliPay(respResult.getBody());
                        } else {
                            ToastUtils.showToast("支付失败，请重试");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);


                    }
                });
    }

    /**
     * position must be a valid index into priceList; it is called from the adapter's click
     * listener.
     */
    public void selectPrice(int position) {
        selectedPrice = priceList.get(position);
    }

    public void requestWXPayParam(String param) {
        // Same chain as requestAliPayParam, except that on payCode 1 only the prepayId goes to
        // weChatPay.
        mModel.getWXPayParam(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> loadingDialog.dismiss())
                .compose(i.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {

                    @Override
                    public void onNext(Resp respResult) {
                        LogUtils.info2(TAG,"getWXPayParam onNext: "+respResult.getPayCode()+", "+respResult.getPrepayId()+", "+ respResult.getMsg());
                        if (respResult.getPayCode() == 1) {
                            weChatPay(respResult.getPrepayId());
                        } else {
                            ToastUtils.showToast("支付失败，请重试");
                        }

                    }
                });
    }

    /**
     * Builds a fresh centered popup with the loading image loaded by Glide. It takes no focus and
     * ignores outside touches, so the user cannot close it; it goes away only through dismiss
     * calls. The new popup replaces the reference held in loadingDialog.
     */
    public void showLoading() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView loadingView = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(loadingView);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView);
        builder.setListener(view -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        builder.setFocusable(false);
        builder.setOutsideTouchable(false);
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1.0f);
    }

    public void setVipData() {
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // Retries twice, one second apart, and stops when the view's lifecycle binding ends. An
        // empty or missing list asks the view to reset; an error dismisses the dialog.
        mModel.vipPrice(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipPriceResp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull VipPriceResp resp) {
                        LogUtils.info2(TAG,"onNext: " +resp.toString());
                        List<VipPriceResp.ListBean> list = resp.getVipPriceList();
                        if(CommonUtils.isEmptyCollection(list)){
                            mRootView.resetLogin();
                        }else {
                            mRootView.hideLoading();
                            // initAdapter must run first because it creates the priceList and
                            // adapter that the next lines fill.
                            initAdapter();
                            priceList.clear();
                            priceList.addAll(list);
                            // The first entry is preselected and recorded as selectedPrice, so a
                            // purchase works even if the user never taps a row.
                            priceList.get(0).setChoice(true);
                            selectedPrice = priceList.get(0);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.dismissLogin();
                        LogUtils.info2(TAG,"onError: setVipData");
                    }
                });




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is cleared after the base teardown so the presenter no longer
        // holds it.
        this.errorHandler = null;
    }
}
