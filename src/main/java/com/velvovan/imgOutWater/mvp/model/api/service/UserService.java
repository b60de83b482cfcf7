/*
 * Declares the Retrofit endpoints for login, registration, password reset, verification codes,
 * payment orders, version checks, feedback and video link extraction. Each method yields an RxJava
 * Observable of the parsed response. Every path is an absolute address built from the constants
 * here, so requests bypass the client's base URL and reach several hosts.
 */
package com.velvovan.imgOutWater.mvp.model.api.service;

import com.velvovan.imgOutWater.mvp.model.entity.Feedback;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.User;
import com.velvovan.imgOutWater.mvp.model.entity.VideoExtractResp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    String BASE_URL="http://web.appserver.example/";
    String IIILAB_VIDEO_DOWNLOAD_URL="http://service.iiilab.com/video/download";
    String IP2= "http://music.appserver.example:8055/";
    String LOGIN="http://user.appserver.example:1011/UserLogin/Login.aspx";
    String REGISTER="http://user.appserver.example:1011/UserCreate/Create.aspx";
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    String NEW_BASE_URL="http://photograph.toolserver.example/";
    String WX_CREATE_ORDER=BASE_URL+"PicmarkWebchat/VipCreateOrder";
    String VERSION_CODE=IP2+"APPVersion.aspx";
    String VIDEO_EXTRACT_EXPLAIN = BASE_URL+"WaterMark/getCourse";
    String ALI_CREATE_ORDER = BASE_URL+"PicmarkAliPay/VipCreateOrder";
    String SUBMIT_FEEDBACK = IP2+"Feedback.aspx";
    String FEEDBACK_RESULT = IP2+"Ret_Feedback.aspx";
    String IP3="http://user.appserver.example:1011/";
    String FIND_PSD = IP3+"UpdatePwd/EditPwd.aspx";
    String IP4 = "https://rubbish.toolserver.example/";

    /**
     * All four values go out as query parameters, and the Java parameter named version fills the
     * link key.
     */
    @Headers({ "Content-Type: application/x-www-form-urlencoded", "Accept: application/json" })
    @POST(IIILAB_VIDEO_DOWNLOAD_URL)
    Observable<VideoExtractResp> getIiiLabVideoDownloadURL(@Query("link") String version, @Query("timestamp")String timestamp,@Query("sign") String sign,@Query("client") String client);

    /**
     * The caller supplies the JSON body, and APP_Name travels separately as a query parameter.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST(LOGIN)
    Observable<User> login(@Query("APP_Name") String APP_Name,@Body RequestBody requestBody);

    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST(REGISTER)
    Observable<Resp> registerAccount(@Query("APP_Name") String APP_Name, @Body RequestBody requestBody);

    /**
     * Same body-only request shape as getAliPayInfo, differing only in the order-creation path.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST(WX_CREATE_ORDER)
    Observable<Resp> getWXPayInfo(@Body RequestBody body);

    /**
     * Parses the version check reply into the same User type that login uses.
     */
    @GET(VERSION_CODE)
    Observable<User> getAppNewVersion(@Query("APP_Name") String APP_Name);

    @GET(VIDEO_EXTRACT_EXPLAIN)
    Observable<WaterResp> getVideoExtractExplain(@Query("id") String id);

    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST(ALI_CREATE_ORDER)
    Observable<Resp> getAliPayInfo(@Body RequestBody body);

    /**
     * Feedback is submitted with GET, so Retrofit URL-encodes the text into the query string.
     */
    @GET(SUBMIT_FEEDBACK)
    Observable<Resp> submitFeedback(@Query("FeedbackText") String FeedbackText,@Query("UserID") String UserID,@Query("Client_Type") String Client_Type,@Query("APPName") String APPName);


    /**
     * Parses the reply straight into a list of Feedback rather than a wrapper type.
     */
    @GET(FEEDBACK_RESULT)
    Observable<List<Feedback>> getFeedbackResult(@Query("UserID") String UserID,@Query("APPName") String APPName);

    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST(FIND_PSD)
    Observable<Resp> findPsd(@Query("APP_Name") String APP_Name,@Body RequestBody requestBody);

    /**
     * Only a sign value is sent, in the query string of a POST with no body.
     */
    @POST(IP4+"send/sendmsg")
    Observable<Resp> newSendCode(@Query("sign") String sign);
}
