package com.velvovan.imgOutWater.app;

/**
 * 说明：下载文件监听
 */
public interface DownloadListener<T> {
    // 下载进度
    void onProgress(int progress);

    // 下载成功
    void onSuccess(T t);

    // 下载失败
    void onFailure(String msg);
}
