/*
 * Records a voice-over for a video and mixes the two. toggleRecording starts AudioRecorder once
 * RECORD_AUDIO is granted and mutes music. It then starts a 200 ms loop on timerHandler that
 * reports amplitude and elapsed time to the view. stopRecording ends the loop and restores sound.
 * If at least 3000 ms were counted, it calls mixBackgroundMusic with the Activity Intent's
 * videoPath extra, and EpEditor.music combines that with the recorded file. The output path goes
 * back through setResult. isProcessing blocks overlapping mixes, and onDestroy stops an active
 * recording.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.g_2;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.audio.AudioRecorder;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.PermissionModel;
import com.velvovan.imgOutWater.contract.PermissionView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddRecordPresenter extends BasePresenter<PermissionModel, PermissionView>{
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created by showLoadingDialog while a mix runs and dismissed by message 1 on timerHandler.
     */
    private Dialog loadingDialog;
    /**
     * Set before EpEditor.music starts and cleared in both result callbacks; while true,
     * mixBackgroundMusic returns without starting another job.
     */
    private boolean isProcessing = false;
    private boolean isRecording;
    private String videoPath;
    // 是否已跳转到设置页开启录音权限
    private boolean isSettingsPending = false;
    private AudioRecorder recorder;
    /**
     * Grows by 200 on every tick of the timer loop, so it counts ticks rather than measured time.
     */
    private int recordedMillis = 0;//录音时长

    public AddRecordPresenter(PermissionModel model, PermissionView rootView) {
        super(model, rootView);
    }

    private void showLoadingDialog(){
        // The returned Dialog is kept in loadingDialog so message 1 on timerHandler can dismiss it
        // later.
        loadingDialog  = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), application.getString(R.string.hint_video_processing), false, false, true).show();
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * 视频配乐
     */
    public void mixBackgroundMusic(String musicPath) {
        // Mixing needs the recorded file at FilePaths.RECORD_FILE_PATH; if it is absent the user
        // is told to retry and no dialog or job starts.
        if (!FileUtils2.fileExists(FilePaths.RECORD_FILE_PATH)) {
            ToastUtils.showToast(R.string.dubbing_failed_try_again);
            return;
        }

        // Checked after the file test, so a repeat call during a mix shows nothing and returns.
        if (isProcessing) return;
        showLoadingDialog();
        isProcessing = true;
        // The output file is named by the current time in seconds plus .mp4, inside the view's
        // cache directory.
        final String outPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) +
                CommonUtils.getTimestampSeconds() + ".mp4";
        // The first input is the musicPath parameter, which stopRecording fills with the videoPath
        // extra; the second is the recorded audio. Progress reports are ignored.
        EpEditor.music(musicPath, FilePaths.RECORD_FILE_PATH,  outPath, 0.5F, 30, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The output path is returned under the videoPath extra with result code 11 and
                // the Activity finishes. The dialog is closed by queuing message 1 because, as the
                // failure path notes, these callbacks are not on the main thread.
                isProcessing = false;
                timerHandler.sendEmptyMessage(1);
                Intent intent = new Intent();
                intent.putExtra("videoPath", outPath);
                mRootView.getActivity().setResult(11, intent);
                mRootView.killMyself();
                LogUtils.info(TAG, "onSuccess: "+ outPath);
            }
            @Override
            public void onFailure() {
                isProcessing = false;
                // 回调不在主线程，提示交给主线程显示
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(R.string.video_decoding_failed));
                timerHandler.sendEmptyMessage(1);
            }
            @Override
            public void onProgress(float v) {
            }
        });
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * The minimum is 3000 ms, which is 15 ticks of 200 ms; for example, 14 ticks give 2800 and
     * stopRecording rejects the recording as too short.
     */
    public boolean isRecordTimeEnough() {
        return recordedMillis >= 3000;
    }

    public boolean isSettingsPending() {
        return isSettingsPending;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void requestRecordPermission(){
        // The flag is cleared at the start of every request and set again only when the user picks
        // the settings option in the denial dialog.
        isSettingsPending = false;
        g_2.a(new g_2.b() {
            @Override
            public void a() {

            }

            @Override
            public void a(List<String> deniedPermissions) {
                // The dialog offers to open this app's details page in system settings; the
                // negative button and cancelling the dialog both close the screen.
                new AlertDialog.Builder(mRootView.getActivity())
                        .setMessage(application.getString(R.string.get_record_permission_fail))
                        .setPositiveButton(application.getString(R.string.to_get_permission), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mRootView.getActivity().getPackageName(), null);
                                intent.setData(uri);
                                com.jess.arms.utils.ArmsUtils.a(intent);
                                // Set after the settings intent is handed off, so
                                // isSettingsPending reports that the user chose to leave for
                                // settings.
                                isSettingsPending = true;
                            }
                        }).setNegativeButton(application.getString(R.string.cancel), (dialog, which)->{mRootView.killMyself();})
                        .setOnCancelListener(dialogInterface -> mRootView.killMyself())
                        .show();
            }

            @Override
            public void b(List<String> permissions) {
                // This callback's body closes the screen, the same as declining the dialog.
                mRootView.killMyself();
            }
        }, mRootView.getRxPermissions(), errorHandler, Manifest.permission.RECORD_AUDIO);
    }

    public void toggleRecording(){
        // Starts a recording. The permission is checked directly on each call; if it is missing,
        // the system request is shown with request code 1 and nothing else happens.
        boolean recordPermission = ContextCompat.checkSelfPermission(mRootView.getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        LogUtils.info(TAG, "recordStartStop: " + recordPermission + ", " + PackageManager.PERMISSION_GRANTED);
        if (recordPermission) {
            // The recorder is fetched from AudioRecorder.getInstance once and reused for later
            // recordings.
            if (CommonUtils.isNull(recorder)) {
                recorder = AudioRecorder.getInstance();
            }
            boolean start = recorder.startRecording();
            // A false return from startRecording leaves all state unchanged and asks the user to
            // enable the permission.
            if (!start) {
                ToastUtils.showToast(R.string.open_record_permission);
                return;
            }
            // Music stays muted while recording; stopRecording and onDestroy undo this.
            boolean mute = CommonUtils.setMusicMuted(mRootView.getActivity(), true);
            LogUtils.info(TAG, "startRecord: " + (recorder == null) + ", audioFocus=" + mute);
            isRecording = true;
            timerHandler.sendEmptyMessage(3);
            mRootView.requestStorage();
            // Reset after the first tick is queued. When this runs on the handler's own thread,
            // that tick is handled only after this method returns, so counting starts at 0.
            recordedMillis = 0;
        } else {
            ActivityCompat.requestPermissions(mRootView.getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            LogUtils.info(TAG, "startRecord: ActivityCompat.requestPermissions ");
        }
    }

    public void stopRecording(){
        // Does nothing unless recording. The tick loop is removed before the recorder stops, so no
        // tick reads the amplitude afterwards. Sound is restored even when the recording is then
        // rejected as too short.
        if (!isRecording) return;
        timerHandler.removeMessages(3);
        recorder.stopRecording();
        isRecording = false;
        // 关闭静音
        CommonUtils.setMusicMuted(mRootView.getActivity(), false);
        if (!isRecordTimeEnough()){
            ToastUtils.showToast(R.string.recording_time_short);
            return;
        }
        //开始合成音频
        mixBackgroundMusic(mRootView.getActivity().getIntent().getStringExtra("videoPath"));
    }

    // 3：录音计时刷新，1：关闭加载框
    private Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            // Message 3 adds 200 ms, passes the recorder's dB amplitude (truncated to int) and the
            // formatted time to the view, and reschedules itself 200 ms later, so the loop runs
            // until removeMessages(3). Message 1 dismisses the loading dialog if one exists.
            switch (msg.what) {
                case 3:
                    recordedMillis += 200;
                    double db = recorder.getAmplitudeDb();
                    mRootView.onPermissionResult((int) db, CommonUtils.formatTime(recordedMillis));
                    timerHandler.sendEmptyMessageDelayed(3, 200);
                    break;
                case 1:
                    if (loadingDialog != null) loadingDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // The loop is removed first. An active recording is stopped and music unmuted before
        // super.onDestroy, while this code still reaches mRootView's Activity.
        timerHandler.removeMessages(3);
        if (isRecording) {
            recorder.stopRecording();
            isRecording = false;
            CommonUtils.setMusicMuted(mRootView.getActivity(), false);
        }
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.loadingDialog = null;
    }
}
