/*
 * Downloads a URL into a local file on OkHttp's background thread and reports progress, success or
 * failure to a DownloadListener on the main thread. getInstance shares one instance built from the
 * application context, with a client that has 10-second connect, read and write timeouts and a
 * Handler on the main Looper. download either reports success at once when the target path already
 * exists, or enqueues a request whose callback streams the body into that file. Every listener
 * call goes through one of the three post helpers, so listener code always runs on the main
 * Looper's thread.
 */
package com.velvovan.imgOutWater.app;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 说明：文件下载，结果回调到主线程
 */
public class FileDownloader {

    private static final String TAG = FileDownloader.class.getSimpleName();

    static {
        MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        MediaType.parse("text/x-markdown; charset=utf-8");
    }

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile FileDownloader instance;
    private Handler handler;
    private OkHttpClient client;
    /**
     * Holds only the most recently enqueued call; each download replaces it.
     */
    private Call call;

    public FileDownloader(Context context) {
        client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        // Runnables posted to this handler run on the main thread, which is how every listener
        // callback reaches the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from building two instances. The application context is
     * stored so the singleton does not keep an Activity alive.
     */
    public static FileDownloader getInstance(Context context) {

        if (null == instance) {
            synchronized (FileDownloader.class) {
                if (null == instance) {
                    instance = new FileDownloader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * All three post helpers check the listener on the main thread, so passing a null listener
     * just drops the callbacks.
     */
    private <T> void postProgress(final Integer progress, final DownloadListener<T> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress((Integer) progress);
                }
            }
        });
    }

    private <T> void postFailure(final String message, final DownloadListener<T> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(message);
                }
            }
        });
    }

    private <T> void postSuccess(final T t, final DownloadListener<T> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(t);
                }
            }
        });
    }

    /**
     * destFileDir is used as the path of the target file itself. The File is cast to T for
     * onSuccess, so callers need T to be File or the listener hits a ClassCastException.
     */
    public <T> void download(String url, String destFileDir, final DownloadListener<T> listener) {
        final File file = new File(destFileDir);

        // 目标文件已存在，直接回调成功
        if (file.exists()) {
            // Any existing file at the path counts as a finished download, whatever its size, and
            // no request is made.
            postSuccess((T) file, listener);
            return;
        }

        Request request = new Request.Builder().url(url).build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, e.toString());
                // Reached when the request could not be carried out (for example a timeout or no
                // connection); the listener gets a fixed failure message.
                postFailure("下载失败", listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {//下载文件
                if (!response.isSuccessful()) {
                    // A non-2xx response has its body closed to release the connection before
                    // failure is reported, and nothing is written to disk.
                    response.body().close();
                    postFailure("下载失败", listener);
                    return;
                }
                InputStream is = null;
                // The body is copied in chunks of up to 2048 bytes.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    long total = response.body().contentLength();//文件总大小
                    long current = 0;//当前下载量
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        // contentLength is -1 when the server sends no length, so progress is
                        // skipped then. Example: total 10000 and current 2048 give 2048 * 1.0 /
                        // 10000 * 100 = 20.48, cast down to 20.
                        if (total > 0) {
                            Integer progress = (int) (current * 1.0 / total * 100);
                            postProgress(progress, listener);
                        }
                    }
                    fos.flush();
                    // 下载成功，回调目标文件
                    postSuccess((T) file, listener);
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                    // The partial file is deleted; otherwise a later download to the same path
                    // would find it and report success without fetching.
                    file.delete();
                    postFailure("下载失败", listener);
                } finally {
                    // Both streams are closed whether the copy succeeded or failed, and a failure
                    // to close is only logged.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        Log.e(TAG, e.toString());
                    }
                }
            }
        });
    }

}
