/*
 * Shared constants: two server addresses and the status code string that marks a successful
 * response.
 */
package com.velvovan.imgOutWater.mvp.model.api;

/**
 * App 公用配置类
 */
public interface Api {
  String APP_DOMAIN = "https://api.github.com";
 String BASE_URL = " http://web.appserver.example:8045/";

  /**
   * 返回成功状态码
   */
  String RequestSuccess = "0";
}
