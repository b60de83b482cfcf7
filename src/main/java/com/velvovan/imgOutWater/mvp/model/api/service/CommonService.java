/*
 * Declares the Retrofit endpoints for content lists (watermarks, stickers, frames, music,
 * banners), ad switches, usage statistics, VIP pricing and account logout. Every method returns an
 * RxJava Observable, so the request runs when subscribed and the body is converted into the named
 * response type. Paths are built from constants because annotation values must be compile-time
 * constants. Each path is a full address, so Retrofit uses it in place of the client's base URL,
 * which lets one interface talk to several hosts.
 */
package com.velvovan.imgOutWater.mvp.model.api.service;

import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.LogoutAccountResp;
import com.velvovan.imgOutWater.mvp.model.entity.Music;
import com.velvovan.imgOutWater.mvp.model.entity.PuzzleResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp2;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.VipPriceResp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {
    /**
     * Most paths below hang off this host, while the IP-prefixed constants point at other hosts
     * and ports.
     */
    String BASE_URL = "http://web.appserver.example:8045/";
    String VIP_PRICE = BASE_URL + "WaterMark/GetVIPPrice";
    String HOME_WATER_RECOM = BASE_URL + "WaterMark/GetRecommend";
    String WATER_ALL = BASE_URL + "WaterMark/GetWaterMarkAll";
    String BANNER=BASE_URL+"WaterMark/GetMaterMarkImg";
    String PLATFORM_LIST=BASE_URL+"WonderFulPrint/getIcon";
    String HOME_HOT=BASE_URL+"SysImg/getall";
    String QUESTION=BASE_URL+"DynamicStickers/GetUsuallyProblems";
    String HOME_CASE=BASE_URL+"WaterMark/GetMaterMarkDisPlayImg";
    /**
     * Same path as HOME_WATER_RECOM: getRecommend sends it with no query, and getRecomWaterList
     * sends it with appname and topcount.
     */
    String RECOMMEND=BASE_URL+"WaterMark/GetRecommend";
    String DYNAMIC_STICKER_RECOM=BASE_URL+"DynamicStickers/GetRecommendSticker";
    String DYNAMIC_STICKER_CLASS=BASE_URL+"DynamicStickers/GetStickerClass";
    String DYNAMIC_STICKER_DETAIL=BASE_URL+"DynamicStickers/GetStickersByClassnamne";
    String VIP_TIME=BASE_URL+"User/GetVIPInfo";
    String IP2= "http://api.appserver.example:1013/";
    String DOWNLOAD_STATICS=IP2+"API/DownLoad_Open.aspx";
    String SET_STATICS=IP2+"API/Insert_Activation.aspx";
    String IP3="http://web.appserver.example/";
    String ADD_VIDEO_EXTRA_COUNT=IP3+"extract/add";
    String IP4="http://admin.adcontrol.example/";
    String IP5= "http://api.appserver.example:1011/";
    String IP6= "http://rubbish.toolserver.example/";
    String RECOMMEND_MUSIC_TYPE=BASE_URL+"MusicInfo/GetMusicType";
    String MUSIC_LIST=BASE_URL+"WaterMark/GetMusicInfo";
    String IP7 = "http://user.appserver.example/";
    String FRAME = BASE_URL+"WaterMarkStudio/GetPhotoFrames";
    String PUZZLE_INFO = BASE_URL+"photo/PhotoInfo";
    String STICKER=BASE_URL+"WaterMark/GetStickImgAll";


    @GET(RECOMMEND)
    Observable<WaterResp> getRecommend();

    @GET(PUZZLE_INFO)
    Observable<PuzzleResp> getPuzzleInfo(@Query("count") String count);

    @GET(FRAME)
    Observable<FrameResp> getFramerList(@Query("appname") String appname);

    /**
     * The address is built inline from IP7 rather than through a named constant, and both
     * parameters go out as query values on a GET.
     */
    @GET(IP7+"UserLogin/lasttime.aspx")
    Observable<Resp> todayFirstOpenStatics(@Query("appname") String appname,@Query("acount")String acount);

    @GET(RECOMMEND_MUSIC_TYPE)
    Observable<Music> getRecommendMusic();

    @GET(MUSIC_LIST)
    Observable<Music> getMusic();

    /**
     * This literal address equals IP4 plus this path, written out instead of using the constant.
     */
    @GET("http://admin.adcontrol.example/api/adv/GetAdvControll.aspx")
    Observable<Resp> advSwitch(@Query("appname") String appText,@Query("typeid") String typeid,@Query("location") String location);

    @GET(QUESTION)
    Observable<Resp> getProblem(@Query("appname") String appText);

    @GET(PLATFORM_LIST)
    Observable<Resp> getPlatformList();

    @GET(VIP_PRICE)
    Observable<VipPriceResp> vipPrice(@Query("AppName") String AppName);

    @GET(VIP_TIME)
    Observable<Resp> getVipTime(@Query("appName") String appName,@Query("userPhone") String userPhone);

    @GET(HOME_WATER_RECOM)
    Observable<WaterResp> getRecomWaterList(@Query("appname") String appName,@Query("topcount")String topcount);

    @GET(BANNER)
    Observable<Resp> getBanner(@Query("AppName")String AppName);

    @GET(HOME_HOT)
    Observable<Resp> getHot();

    @GET(WATER_ALL)
    Observable<WaterResp> getWaterAll(@Query("appname")String appName);

    @GET(HOME_CASE)
    Observable<WaterResp> getCase(@Query("appName")String appName);//首页案例

    @GET(DYNAMIC_STICKER_RECOM)
    Observable<DynamicStickerResp> getDynamicStickerRecommend();

    @GET(DYNAMIC_STICKER_CLASS)
    Observable<DynamicStickerResp> getDynamicStickerClass();

    @GET(DYNAMIC_STICKER_DETAIL)
    Observable<DynamicStickerResp> getDynamicStickerDetail(@Query("type")String type);

    @GET(STICKER)
    Observable<StickerResp> getStickerList();

    /**
     * Calls the same endpoint as getDynamicStickerDetail but sends no type parameter, and parses
     * the body as StickerResp rather than DynamicStickerResp.
     */
    @GET(DYNAMIC_STICKER_DETAIL)
    Observable<StickerResp> getDynamicStickerList();




    /**
     * StoreName carries the channelId argument, so the Java parameter names and the query keys
     * differ here.
     */
    @GET(DOWNLOAD_STATICS)
    Observable<Resp> firstOpenStatics(@Query("AppName")String appName,@Query("StoreName")String channelId,@Query("Version")String version);

    @GET(SET_STATICS)
    Observable<Resp> setStatics(@Query("APPName")String appName,@Query("Client_type")String Client_type,@Query("pid")String pid);


    /**
     * A POST whose values travel as query parameters, not in a body.
     */
    @POST(ADD_VIDEO_EXTRA_COUNT)
    Observable<Resp2> addVideoExtraCount(@Query("appname") String appname, @Query("username")String username);

    /**
     * The caller builds the RequestBody, including its content type; no header is declared here.
     */
    @POST(IP5+"LogOffUser/LogOff.aspx")
    Observable<LogoutAccountResp> logoutAccount(@Body RequestBody body);

    /**
     * Another POST that carries only query data, sent to the IP6 host and parsed as Resp2.
     */
    @POST(IP6+"encryption/getKeys")
    Observable<Resp2> getExtraVideoKey(@Query("appname")String appName);


}
