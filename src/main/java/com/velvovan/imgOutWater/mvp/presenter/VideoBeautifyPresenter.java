/*
 * Edits a video by mixing a music track into it and, optionally, drawing a frame image over it,
 * while previewing the music with a MediaPlayer and offering subtitle styles. connectMusic loops
 * the music with an ffmpeg concat task when it is not longer than the video. addMusicToVideo then
 * mixes it in with EpEditor; when a frame is wanted, videoPath is replaced by the mixed output and
 * addBoxToVideo draws boxLocalPath across the whole picture. Both endings route the output to
 * /main/videoSave and close the view. The handler is shared: message 1 dismisses progressDialog,
 * and message 3 dismisses imageLoadingDialog and stores the frame path produced by
 * saveScaledThumbnail.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.LifecycleCallback;
import com.velvovan.imgOutWater.app.VideoCommandTask;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ProfileView;
import com.velvovan.imgOutWater.contract.VipModel;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoSubtitleAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoBeautifyPresenter extends BasePresenter<VipModel, ProfileView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Seven fixed subtitle styles built by initSubtitleList; at most one has its choice flag set
     * after a tap, and the adapter shows this same list.
     */
    private List<VideoEditBean> subtitleBeans;
    private VideoSubtitleAdapter subtitleAdapter;
    private MediaPlayer mediaPlayer;
    /**
     * The working video. Mixing, subtitle navigation and framing all read it, and it is
     * overwritten with the mixed output when a frame still has to be added.
     */
    private String videoPath;
    /**
     * Path of the scaled frame image. Only message 3 on the handler sets it, so addBoxToVideo
     * depends on saveScaledThumbnail having finished first.
     */
    private String boxLocalPath;
    /**
     * Kept for the view through the getter and setter; setInitialVideoPath and the
     * delete-subtitles confirmation both reset it to the initial path.
     */
    private String lastVideoPath;
    /**
     * The video as first given to setInitialVideoPath, kept unchanged so that deleting subtitles
     * can restore it.
     */
    private String initialVideoPath;
    /**
     * Set by showProcessingDialog. The handler dismisses it on message 1 without checking, so
     * showProcessingDialog has to run before a mix or frame callback can fire.
     */
    private Dialog progressDialog;

    @Inject
    public VideoBeautifyPresenter(VipModel model, ProfileView view) {
        super(model, view);
    }

    /**
     * Applies the same level to the left and right channels; it does nothing until loadMusic has
     * created a player.
     */
    public void setVolume(float i) {
        if (CommonUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.setVolume(i, i);
        }
    }

    public void seekTo(int i) {
        if (CommonUtils.isNotNull(mediaPlayer)) {
            // The position is wrapped by the track length, so with a 30000 ms track a request for
            // 45000 lands at 15000.
            mediaPlayer.seekTo(i % mediaPlayer.getDuration());
        }
    }

    /**
     * Mixes the music directly when it is longer than the video. Otherwise it first builds a
     * longer track from repeated copies and mixes that once ffmpeg finishes, so the mix runs
     * asynchronously in both cases.
     */
    public void connectMusic(int videoSumTime, String audioPath, float musicVolume, float videoVolume, boolean isNeedAddBox) {
        int musicSumTime = CommonUtils.getAudioDuration(audioPath);
        LogUtils.info2(TAG, "musicConnect: videoSumTime" + videoSumTime + ", musicSumTime:" + musicSumTime);
        if (videoSumTime < musicSumTime) {
            addMusicToVideo(videoPath, audioPath, musicVolume, videoVolume, isNeedAddBox);
            return;
        }
        // repeat the music often enough to cover the whole video
        int loops = videoSumTime / musicSumTime;
        // Writes loops + 1 copies because integer division drops the remainder. A 50-unit video
        // with 20-unit music gives loops = 2, so 3 copies (60) cover it; equal lengths give 2
        // copies.
        FileUtils2.writeConcatList(loops + 1, audioPath,
                CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + "musicList.txt");
        String newMusicPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp3";
        // ffmpeg's concat demuxer reads the list file written above, and -c copy joins the pieces
        // without re-encoding them.
        String finalCommand = "ffmpeg -f concat -i "
                + CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + "musicList.txt" + " -c copy " + newMusicPath;
        VideoCommandTask task = new VideoCommandTask(mRootView.getActivity(), finalCommand);
        task.setCallback(new LifecycleCallback() {
            // On success the mix carries on with the looped file.
            @Override
            public void onSuccess() {
                // Each callback returns early when mRootView is null, so nothing is done for a
                // view that has already been torn down.
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                LogUtils.info2(TAG, "onSuccessfully: 音乐循环");
                addMusicToVideo(videoPath, newMusicPath, musicVolume, videoVolume, isNeedAddBox);
            }

            @Override
            public void onFailure() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                LogUtils.info2(TAG, "onFailed: 音乐循环");
                // Message 1 closes the processing dialog before the failure toast is queued.
                handler.sendEmptyMessage(1);
                // The toast is shown on the handler's thread.
                handler.post(() -> ToastUtils.showToast(R.string.dubbing_failed_try_again));
            }
        });
        task.execute();
    }

    /**
     * audioPath is only checked for being non-blank; the player must already have been prepared by
     * loadMusic for start to play anything.
     */
    public void startMusic(String audioPath, float value) {
        if (CommonUtils.isNotNull(mediaPlayer) && CommonUtils.isNotBlank(audioPath)) {
            mediaPlayer.setVolume(value, value);
            mediaPlayer.start();
        }
    }

    public void addMusicToVideo(String videoPath, String audioPath, float musicVolume, float videoVolume, boolean isNeedAddBox) {
        // Each mix writes a new timestamped .mp4 to the cache directory, so the source video is
        // never overwritten.
        final String outVideoPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        // EpEditor.music takes the video volume before the music volume, which is the reverse of
        // this method's parameter order.
        EpEditor.music(videoPath, audioPath, outVideoPath, videoVolume, musicVolume, new OnEditorListener() {
            @Override
            public void onFailure() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                handler.sendEmptyMessage(1);
                handler.post(() -> ToastUtils.showToast(R.string.video_decoding_failed));
            }

            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onSuccess() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                // The frame step reads the field, not a parameter, so the field is pointed at the
                // mixed file first. The processing dialog stays open until addBoxToVideo reports
                // back.
                if (isNeedAddBox) {
                    VideoBeautifyPresenter.this.videoPath = outVideoPath;
                    addBoxToVideo();
                } else {
                    handler.sendEmptyMessage(1);
                    // Without a frame the flow ends here: the dialog is closed, the save screen
                    // gets the mixed file and this screen finishes.
                    Postcard postcard = ARouter.getInstance().build("/main/videoSave");
                    postcard.withString("videoPath", outVideoPath);
                    postcard.navigation();
                    mRootView.killMyself();
                }
                LogUtils.info2(TAG, "onSuccess: ffmpeg视频添加音乐" + outVideoPath);
            }
        });
    }

    /**
     * Replaces any earlier player with a new one prepared synchronously on localPath; a blank path
     * returns early and leaves the current player as it was.
     */
    public void loadMusic(String localPath) {
        if(CommonUtils.isBlank(localPath)){
            return;
        }
        if (CommonUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // After the first complete play the track restarts and looping is switched on, so later
        // plays repeat without coming back to this listener.
        mediaPlayer.setOnCompletionListener(mp -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        });
        // On an error the player is reset; returning false reports the error as not handled.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            return false;
        });
        try {
            mediaPlayer.setDataSource(localPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            // On IOException the player is released and cleared, since the other methods only
            // check it for null.
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Only renames the file and never re-encodes the bytes. Every ".png" in the path becomes
     * ".jpg", for example /a/b.png becomes /a/b.jpg, and null is returned if the rename fails.
     */
    public String convertPngToJpg(String srcPath) {
        File srcFileName = new File(srcPath);
        String destPath = srcPath.replaceAll("\\.png", "\\.jpg");
        File destFileName = new File(destPath);
        boolean isSuccess = srcFileName.renameTo(destFileName);
        if (isSuccess) {
            return destPath;
        }
        return null;
    }

    public String getLastVideoPath() {
        return lastVideoPath;
    }

    /**
     * Shows the image loading popup and then works on a new thread. The result is saved under the
     * same file name in the storage directory CommonUtils gives for 105, and the path comes back
     * through message 3.
     */
    public void saveScaledThumbnail(String path) {
        showImageLoadingDialog();
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            String targetPath = CommonUtils.getStorageDir(mRootView.getActivity(), 105)
                    + File.separator + path.substring(path.lastIndexOf("/") + 1);

            // Images with both sides at most 300 are copied unchanged; larger ones are shrunk so
            // that the longer side becomes 300 and the aspect ratio is kept.
            if (bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {
                int scaleWidth = 0;
                int scaleHeight = 0;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    scaleWidth = 300;
                    // The division is done in double, so it does not truncate: 1200x800 gives 300
                    // by 300 / 1200.0 * 800 = 200.
                    scaleHeight = (int) (scaleWidth / (double) bitmap.getWidth() * bitmap.getHeight());
                } else {
                    scaleHeight = 300;
                    scaleWidth = (int) (scaleHeight / (double) bitmap.getHeight() * bitmap.getWidth());
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
                // Scaled output is always written as JPEG, while the file name keeps the source's
                // extension.
                FileUtils2.saveBitmap(targetPath, bitmap, Bitmap.CompressFormat.JPEG);
            } else {
                FileUtils2.copyFile(path, targetPath);
            }
            // The result goes through the handler, so the popup dismissal and the view update run
            // on the handler's looper instead of this worker thread.
            Message message = new Message();
            message.what = 3;
            message.obj = targetPath;
            handler.sendMessage(message);
        }).start();
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setLastVideoPath(String lastVideoPath) {
        this.lastVideoPath = lastVideoPath;
    }

    public void onInit() {
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * The first style starts out chosen. Tapping the already chosen style opens /video/subtitle
     * for a result with request code 100 and passes videoPath and that style; tapping any other
     * style makes it the only chosen one and refreshes the list.
     */
    public void initSubtitleList() {
        subtitleBeans = new ArrayList<>();
        subtitleBeans.add(new VideoEditBean(true, "#fd2e29", "#ffffff", "Arial.ttf"));
        subtitleBeans.add(new VideoEditBean(false, null, "#ffffff", "SourceHanSansCN-Medium.ttf"));
        subtitleBeans.add(new VideoEditBean(false, null, "#ffffff", "HYLeMiaoTiJ.ttf"));
        subtitleBeans.add(new VideoEditBean(false, "#e4c729", "#010101", "HYLeMiaoTiJ.ttf"));
        subtitleBeans.add(new VideoEditBean(false, "#ff4180", "#ffffff", "SourceHanSansCN-Regular.ttf"));
        subtitleBeans.add(new VideoEditBean(false, null, "#ffffff", "SourceHanSansCN-Regular.ttf"));
        subtitleBeans.add(new VideoEditBean(false, null, "#ffffff", "SourceHanSansCN-Medium.ttf"));
        subtitleAdapter = new VideoSubtitleAdapter(subtitleBeans);
        subtitleAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            VideoEditBean videoEdit = (VideoEditBean) data;
            if (videoEdit.isChoice()) {
                Postcard postcard = ARouter.getInstance().build("/video/subtitle");
                postcard.withString("videoPath", videoPath);
                postcard.withParcelable("videoEditBean", videoEdit);
                postcard.navigation(mRootView.getActivity(), 100);
            } else {
                for (int i = 0; i < subtitleBeans.size(); i++) {
                    subtitleBeans.get(i).setChoice(false);
                }
                subtitleBeans.get(position).setChoice(true);
                subtitleAdapter.notifyDataSetChanged();
            }
        });
        mRootView.showAvatarPanel(subtitleAdapter);
    }

    /**
     * Gives all three paths the same value. It has to be called before mixing, framing or subtitle
     * editing so that videoPath is set and the delete confirmation has a video to restore.
     */
    public void setInitialVideoPath(String videoPath1) {
        initialVideoPath = videoPath1;
        videoPath = videoPath1;
        lastVideoPath = videoPath1;
    }

    public void pauseMusic() {
        if (CommonUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.pause();
        }
    }

    /**
     * After stop the player has to be prepared again before it can play, so it is re-prepared and
     * rewound, and the next startMusic starts from the beginning.
     */
    public void resetMusic(String musicPath) {
        if (CommonUtils.isNotNull(mediaPlayer) && CommonUtils.isNotBlank(musicPath)) {
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showProcessingDialog() {
        progressDialog = DialogUIUtils.showLoadingVertical(
                mRootView.getActivity(), mApplication.getString(R.string.hint_video_processing), false, false, true).show();
    }

    /**
     * The confirm button throws away the edits by restoring both paths to initialVideoPath and
     * showing that video again; cancel only closes the popup.
     */
    public void showDeleteSubtitleDialog() {
        View inflate = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView message = inflate.findViewById(R.id.tv_hint);
        message.setText(R.string.sure_delete_added_subtitles_and_recordings);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(inflate);
        builder.setListener(v1 -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setOutsideTouchable(true);
        builder.setFocusable(true);
        CustomPopupWindow loginOutPopup = builder.build();

        loginOutPopup.showWithAlpha(0.5f);

        Button cancel = inflate.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(view -> loginOutPopup.dismiss());

        Button logOut = inflate.findViewById(R.id.btn_logOut);
        logOut.setOnClickListener(view -> {
            videoPath = initialVideoPath;
            lastVideoPath = initialVideoPath;
            mRootView.showPhone(videoPath);
            loginOutPopup.dismiss();
        });
    }

    /**
     * Created by showImageLoadingDialog and dismissed on message 3; saveScaledThumbnail shows it
     * before its worker thread starts.
     */
    private CustomPopupWindow imageLoadingDialog;

    public void showImageLoadingDialog() {
        View inflate = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView imageView = inflate.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity())
                .load(R.mipmap.loading)
                .into(imageView);
        TextView message = inflate.findViewById(R.id.tv_hint);
        message.setText(R.string.hint_image_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(inflate);
        builder.setListener(v1 -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setOutsideTouchable(true);
        builder.setFocusable(true);
        imageLoadingDialog = builder.build();
        imageLoadingDialog.showWithAlpha(0.5f);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:   //处理完成
                    LogUtils.info2(TAG, "handleMessage: dismiss");
                    progressDialog.dismiss();
                    break;
                case 3:
                    imageLoadingDialog.dismiss();
                    boxLocalPath = (String) msg.obj;
                    mRootView.showNickname(boxLocalPath);
                    break;
            }
        }
    };

    public void addBoxToVideo() {
        // The size array is read as width then height, and it is measured on the current
        // videoPath, which is the mixed output when this is reached from addMusicToVideo.
        int[] videoSize = CommonUtils.getVideoSize(videoPath);
        int videoWidth = videoSize[0];
        int videoHeight = videoSize[1];
        LogUtils.info2(TAG, "videoAddBox: boxLocalPath=" + boxLocalPath + ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", videoPath=" + videoPath);
        EpVideo epVideo = new EpVideo(videoPath);
        // The frame image is drawn from the top-left corner and stretched to the full video size,
        // so it covers the whole picture whatever its own size.
        epVideo.addDraw(new EpDraw(boxLocalPath, 0, 0, videoWidth, videoHeight, false));
        final String outPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                LogUtils.info2(TAG, "onSuccess:  视频加画框路径 " + outPath);
                handler.sendEmptyMessage(1);
                Postcard postcard = ARouter.getInstance().build("/main/videoSave");
                postcard.withString("videoPath", outPath);
                postcard.navigation();
                mRootView.killMyself();
            }

            @Override
            public void onFailure() {
                LogUtils.info2(TAG, "onFailure:  ");
                handler.sendEmptyMessage(1);
                handler.post(() -> ToastUtils.showToast(R.string.video_decoding_failed));
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    /**
     * Releases the player and clears it, so the playback methods, which check it for null, do
     * nothing after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (CommonUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        this.mApplication = null;
    }
}
