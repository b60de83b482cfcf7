/*
 * Runs a background-music picker. loadMusicList fetches a Music list and groups its entries by
 * type into musicTypeMap, adding a 本地 category of device music; initAdapters fills two adapters.
 * Tapping a category swaps musicList, play previews an entry through one MediaPlayer, and add
 * returns a path at once or downloads the file with OkHttp first. Results go back via
 * setResult(10) with bgmPath and bgmName extras. playingIndex and downloadingIndex (-1 for none)
 * tie player and download state to musicList positions.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.MusicUtils;
import com.velvovan.imgOutWater.contract.MusicModel;
import com.velvovan.imgOutWater.contract.PresenterView;
import com.velvovan.imgOutWater.mvp.model.entity.Music;
import com.velvovan.imgOutWater.mvp.model.entity.MusicType;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoBeautifyActivity;
import com.velvovan.imgOutWater.mvp.ui.adapter.MusicAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.MusicTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BgmPresenter extends BasePresenter<MusicModel, PresenterView>{
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private MusicAdapter musicAdapter;
    private MusicTypeAdapter musicTypeAdapter;

    /** 音乐数据源 */
    private List<MusicType> musicList;
    /** 音乐类型 */
    private List<MusicType> musicTypeList;
    /** 所有的音乐数据 key：音乐类型 ， value：音乐列表 */
    private Map<String, List<MusicType>> musicTypeMap;
    /**
     * Replaced on each showLoadingDialog call; dismissHandler dismisses whichever dialog is
     * current.
     */
    private Dialog loadingDialog;
    private MediaPlayer mediaPlayer;
    /**
     * The musicList position whose player finished preparing, or -1. It is set only in the
     * prepared listener, so an entry that is still loading is not counted.
     */
    private int playingIndex = -1;
    /**
     * The position whose add action is in progress, or -1. It is used to clear that row's downLoad
     * flag when the download is cancelled, fails, or another entry or category is chosen.
     */
    private int downloadingIndex = -1;
    private Call downloadCall;
    private MusicUtils fileManager;

    public BgmPresenter(MusicModel model, PresenterView rootView) {
        super(model, rootView);
        // Built from mRootView, which the super constructor has just stored.
        this.fileManager = new MusicUtils(mRootView.getActivity());
    }

    private void showLoadingDialog(String msg){
        loadingDialog  = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), msg, false, false, true).show();
    }

    /**
     * Message 1 dismisses the loading dialog; the player and network callbacks send it here
     * instead of touching the dialog themselves.
     */
    private Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                LogUtils.info(TAG, "handleMessage: PopupWindow->dismiss");
                loadingDialog.dismiss();
            }
        }
    };

    /**
     * Reuses one MediaPlayer: it is created on first use, otherwise reset so it accepts a new
     * source. The entry gets status 4 and a loading dialog while preparation runs asynchronously.
     * Then it gets status 1 with playingIndex set when ready, or status 3 on error or completion.
     * The prepared, error and IOException paths each send message 1.
     */
    private void playMusic(String filePath, int index) {
        if (CommonUtils.isNull(mediaPlayer)) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }

        try {
            showLoadingDialog(application.getString(R.string.music_loading));
            musicList.get(index).setPlayStatus(4);
            musicAdapter.notifyDataSetChanged();
            LogUtils.info(TAG, "playerMusic:  播放音乐 " + filePath);

            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                LogUtils.info(TAG, "onPrepared:  开始播放");
                mediaPlayer.start();
                musicList.get(index).setPlayStatus(1);
                musicAdapter.notifyItemChanged(index);
                playingIndex = index;
                dismissHandler.sendEmptyMessage(1);
            });

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                musicList.get(index).setPlayStatus(3);
                musicAdapter.notifyItemChanged(index);
                if (playingIndex == index) {
                    playingIndex = -1;
                }
                dismissHandler.sendEmptyMessage(1);
                return true;
            });

            // On normal completion the player is reset and the tracked row goes back to status 3,
            // the status onPlayClick starts playback from.
            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.reset();
                if (playingIndex != -1) {
                    musicList.get(playingIndex).setPlayStatus(3);
                    musicAdapter.notifyItemChanged(playingIndex);
                    playingIndex = -1;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            dismissHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Each adapter is created once, on the first call, over the presenter's own list. Later loads
     * only replace list contents, so the view keeps the same adapter instances.
     */
    private void initAdapters(){
        if (musicTypeAdapter == null) {
            musicTypeList = new ArrayList<>();
            musicTypeAdapter = new MusicTypeAdapter(musicTypeList);
            // Switching category cancels any download, clears the downloading mark, releases the
            // player, and marks only the tapped category as chosen.
            musicTypeAdapter.setOnItemAddClickListener((view, position) -> {
                cancelDownload();
                if (downloadingIndex != -1) {
                    musicList.get(downloadingIndex).setDownLoad(false);
                    downloadingIndex = -1;
                }
                releasePlayer();
                for (int i = 0; i < musicTypeList.size(); i++) {
                    MusicType musicType = musicTypeList.get(i);
                    if (i == position) {
                        musicType.setChoice(true);
                    } else {
                        musicType.setChoice(false);
                    }
                }
                musicTypeAdapter.notifyDataSetChanged();
                // 修改播放音乐的状态
                if (playingIndex != -1) {
                    musicList.get(playingIndex).setPlayStatus(3);
                    playingIndex = -1;
                }
                // The entries are copied into musicList rather than sharing the map's list, so a
                // later clear of musicList leaves the map intact.
                List<MusicType> musicTypes = musicTypeMap.get(musicTypeList.get(position).getType());
                musicList.clear();
                musicList.addAll(musicTypes);
                musicAdapter.notifyDataSetChanged();
            });
            mRootView.setMusicTypeAdapter(musicTypeAdapter);
        }

        if (musicAdapter == null) {
            musicList = new ArrayList<>();
            musicAdapter = new MusicAdapter(musicList);
            musicAdapter.setOnItemAddClickListener(new MusicAdapter.OnItemAddClickListener() {
                @Override
                public void onAddClick(View view, int position) {
                    // For a network entry, an earlier download is cancelled and its mark cleared
                    // first; then this row is marked as downloading.
                    MusicType musicType = musicList.get(position);
                    if (musicType.isNetworkMusic()) {
                        if (downloadingIndex != -1) {
                            cancelDownload();
                            musicList.get(downloadingIndex).setDownLoad(false);
                            downloadingIndex = -1;
                        }
                        musicType.setDownLoad(true);
                        musicAdapter.notifyDataSetChanged();
                        downloadingIndex = position;
                        try {
                            // prepareLocalFile gets the remote path. A blank result leads to a
                            // download; any other value is returned at once as the bgmPath.
                            String filePath = fileManager.prepareLocalFile(musicType.getFilePath());
                            String fileName = musicType.getMusicName();
                            LogUtils.info(TAG, "onAddClick: " + position + ", " + musicType.getFilePath() + ", " + fileName);
                            if (CommonUtils.isBlank(filePath)) {
                                downloadMusic(musicType.getFilePath(), fileName);
                            } else {
                                Intent intent = new Intent(mRootView.getActivity(), VideoBeautifyActivity.class);
                                intent.putExtra("bgmPath", filePath);
                                intent.putExtra("bgmName", fileName);
                                mRootView.getActivity().setResult(10, intent);
                                mRootView.killMyself();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // resetDownloadState reads downloadingIndex, so the index is cleared
                            // only after it runs.
                            resetDownloadState();
                            downloadingIndex = -1;
                            ToastUtils.showToast(R.string.network_error);
                        }
                    }else{
                        //本地音乐
                        Intent intent = new Intent(mRootView.getActivity(), VideoBeautifyActivity.class);
                        // Local entries pass their fileUrl and fileName fields directly, with no
                        // download.
                        intent.putExtra("bgmPath", musicType.fileUrl);
                        intent.putExtra("bgmName", musicType.fileName);
                        mRootView.getActivity().setResult(10, intent);
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onPlayClick(View view, int position) {
                    // The player is released before any check, so a tap stops current playback.
                    // Status 3 starts playback; any other status sets the row back to 3, so a
                    // second tap acts as stop.
                    releasePlayer();
                    MusicType musicType = musicList.get(position);
                    String fileUrl = musicType.getFilePath();
                    LogUtils.info(TAG, "onPlayClick: 播放状态"  + musicType.getPlayStatus());
                    if (musicType.getPlayStatus() == 3) {
                        // The previously playing row is set to 3 and redrawn, so only one row
                        // shows as playing.
                        if (playingIndex != -1) {
                            musicList.get(playingIndex).setPlayStatus(3);
                            musicAdapter.notifyItemChanged(playingIndex);
                        }
                        if (musicType.isNetworkMusic()){
                            // A network entry plays from the storage directory if a file named
                            // after the URL's last path segment exists there (.../song.mp3 maps to
                            // <dir>/song.mp3); otherwise it streams from the URL.
                            String filePath = CommonUtils.getStorageDir(mRootView.getActivity(), 100) + File.separator + fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                            if (FileUtils2.fileExists(filePath)) {
                                playMusic(filePath, position);
                            } else {
                                playMusic(fileUrl, position);
                            }
                        }else{
                            playMusic(musicType.fileUrl, position);
                        }
                    } else {
                        musicType.setPlayStatus(3);
                        musicAdapter.notifyItemChanged(position);
                    }
                }
            });
            mRootView.setMusicAdapter(musicAdapter);
        }
    }

    /**
     * Clears the downLoad mark on the row at downloadingIndex but leaves the index for callers to
     * reset. Exceptions, such as an index that no longer fits the current list, are caught and
     * printed.
     */
    private void resetDownloadState() {
        try {
            if (downloadingIndex != -1) {
                musicList.get(downloadingIndex).setDownLoad(false);
                musicAdapter.notifyItemChanged(downloadingIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadMusic(String path, final String fileName) {
        // Shows a loading dialog, then enqueues a GET for path on OkHttp's threads. The Call is
        // kept in downloadCall so cancelDownload can stop it.
        showLoadingDialog(application.getString(R.string.down_music));
        // 获取OKHttp实例
        OkHttpClient client = new OkHttpClient();
        // new 一个Request
        Request request = new Request.Builder().url(path).get().build();
        Call call = client.newCall(request);
        downloadCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also arrives here; it returns silently because cancelDownload
                // already sent the dismiss and its callers reset the row.
                if (call.isCanceled()) {
                    return;
                }
                // 回调不在主线程，提示交给主线程显示
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.showToast(R.string.network_error);
                    resetDownloadState();
                });
                dismissHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-success HTTP status is handled like a network failure, after closing the
                // response to release its connection.
                if (!response.isSuccessful()) {
                    response.close();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtils.showToast(R.string.network_error);
                        resetDownloadState();
                    });
                    dismissHandler.sendEmptyMessage(1);
                    return;
                }
                InputStream is = response.body().byteStream();
                try {
                    // The body stream is handed to fileManager.saveStream. The returned path is
                    // built from the URL's last segment in the same storage directory that
                    // onPlayClick checks.
                    fileManager.saveStream(is);
                    String filePath = CommonUtils.getStorageDir(mRootView.getActivity(), 100) + File.separator + path.substring(path.lastIndexOf("/") + 1);
                    LogUtils.info(TAG, "onResponse: " + filePath);
                    Intent intent = new Intent(mRootView.getActivity(), VideoBeautifyActivity.class);
                    intent.putExtra("bgmPath", filePath);
                    intent.putExtra("bgmName", fileName);
                    LogUtils.info(TAG, "onResponse: " + filePath);
                    mRootView.getActivity().setResult(10, intent);
                    mRootView.killMyself();
                } catch (Exception e) {
                    // A failure while saving or returning only clears the row mark; this path
                    // shows no toast.
                    e.printStackTrace();
                    resetDownloadState();
                }
                // Sent after both the success and exception branches, so the dialog closes either
                // way.
                dismissHandler.sendEmptyMessage(1);
            }
        });
    }

    public void cancelDownload() {
        // Only a call that has been executed is cancelled, and only then is a dismiss sent; before
        // any download this does nothing.
        if (CommonUtils.isNotNull(downloadCall) && downloadCall.isExecuted()) {
            downloadCall.cancel();
            dismissHandler.sendEmptyMessage(1);
        }
    }

    public void stopPlaying() {
        // Stops without releasing; playMusic resets the player before reusing it.
        if (CommonUtils.isNotNull(mediaPlayer) && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void releasePlayer() {
        // Releases and nulls the player so the next playMusic creates a fresh one; row statuses
        // are not changed here.
        if (CommonUtils.isNotNull(mediaPlayer)){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 远程获取音乐列表数据
     */
    public void loadMusicList(){
        // RetryWithDelay(2, 1) allows up to two retries one second apart; results are observed on
        // the main thread and bound to the view's lifecycle.
        mModel.getMusic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Music>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Music music) {
                        // A null result or an empty type list shows the empty state and leaves the
                        // current lists untouched.
                        if (CommonUtils.isNull(music) ||
                                CommonUtils.isEmptyCollection(music.getMusicTypeList()) ){
                            mRootView.showEmpty();
                            return;
                        }
                        List<MusicType> musicTypeLists = music.getMusicTypeList();

                        // The TreeSet drops duplicate types and sorts them, so tabs after the
                        // leading local one are ordered; types [rock, jazz, rock] give tabs 本地,
                        // jazz, rock.
                        Set<String> musicTypeSet = new TreeSet<>();

                        for (int i = 0; i < musicTypeLists.size(); i++) {
                            musicTypeSet.add(musicTypeLists.get(i).getType());
                        }

                        List<MusicType> musics = new ArrayList<>();
                        // 本地音乐
                        musics.add(0, new MusicType("本地", true));
                        for (String type : musicTypeSet) {
                            musics.add(new MusicType(type, false));
                        }
                        // The map is rebuilt on each load; the 本地 key holds device music from
                        // MusicUtils.getAllLocalMusic.
                        musicTypeMap = new HashMap<>();
                        List<MusicType> localMusic = MusicUtils.getAllLocalMusic(mRootView.getActivity());
                        musicTypeMap.put("本地", localMusic);

                        // Every remote entry is flagged as network music and grouped under its
                        // type; the full list is scanned once per type.
                        for (String key : musicTypeSet) {
                            List<MusicType> musicTemp = new ArrayList<>();
                            for (int i = 0; i < musicTypeLists.size(); i++) {
                                if (key.equals(musicTypeLists.get(i).getType())) {
                                    musicTypeLists.get(i).setNetworkMusic(true);
                                    musicTemp.add(musicTypeLists.get(i));
                                }
                            }
                            musicTypeMap.put(key, musicTemp);
                        }
                        // The local category's list, which is shown first because 本地 sits at index
                        // 0 of musics.
                        List<MusicType> music1 = musicTypeMap.get(musics.get(0).getType());

                        // Adapters are created, if needed, only once data is ready; both lists are
                        // then refilled in place and notified.
                        initAdapters();
                        mRootView.hideLoading();
                        LogUtils.info(TAG, "onNext: " + musicTypeLists.toString());
                        musicTypeList.clear();
                        musicTypeList.addAll(musics);
                        musicTypeAdapter.notifyDataSetChanged();

                        musicList.clear();
                        musicList.addAll(music1);
                        musicAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to the shared handler first, then the view shows its
                        // error state.
                        super.onError(t);
                        mRootView.showError();
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
