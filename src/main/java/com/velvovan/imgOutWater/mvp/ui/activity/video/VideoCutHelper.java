package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;

import java.io.File;

import iknow.android.utils.a;

/**
 * Shares a finished video from the screen in front.
 */
public class VideoCutHelper {
    /** Offers the video to every app that takes one. */
    public static void shareVideo(String videoPath) {
        ArmsUtils.a(Intent.createChooser(sendIntent(videoPath), null));
    }

    /** Hands the video to one app's screen, e.g. WeChat's moments; says so when it is not installed. */
    public static void shareVideoToApp(String videoPath, String packageName, String className) {
        try {
            ArmsUtils.a(sendIntent(videoPath).setClassName(packageName, className));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未安装该应用");
        }
    }

    private static Intent sendIntent(String videoPath) {
        Context context = a.a();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(videoPath));
        return new Intent(Intent.ACTION_SEND)
                .setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
