/*
 * Singleton that records microphone audio with MediaRecorder into FilePaths.RECORD_FILE_PATH and
 * reports loudness in decibels. startRecording deletes any earlier file, shuts down a running
 * recorder through stopRecording, then configures, prepares and starts a new one. stopRecording
 * stops and releases the recorder and sets the field to null, so afterwards getAmplitudeDb returns
 * 0 and further stops do nothing. The RecordStartListener is told only after start succeeds.
 */
package com.velvovan.imgOutWater.app.audio;

import android.media.MediaRecorder;
import android.util.Log;

import com.velvovan.imgOutWater.app.FilePaths;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    private static AudioRecorder instance = null;
    private MediaRecorder recorder;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            // The lock is taken only while instance is still null; the second check stops two
            // threads that both passed the first check from each creating an instance.
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public double getAmplitudeDb() {
        double amplitudeDb = 0;
        if (recorder != null) {
            // getMaxAmplitude returns an int, so /100 is integer division done before widening:
            // 2550 gives 25 and 20*log10(25) ≈ 28 dB, while anything up to 199 gives at most 1 and
            // leaves the result 0.
            double maxAmplitude = recorder.getMaxAmplitude() / 100;
            // The > 1 guard keeps the result positive and avoids log10(0), which is negative
            // infinity.
            if (maxAmplitude > 1) {
                amplitudeDb = 20 * Math.log10(maxAmplitude);
            }
        }
        return amplitudeDb;
    }

    public boolean startRecording() {
        try {
            File file = new File(FilePaths.RECORD_FILE_PATH);

            if (file.exists()) {
                file.delete();
            }

            String name = file.getAbsolutePath();

            // Releases any recorder still running, so an earlier instance does not keep holding
            // the microphone.
            stopRecording();
            recorder = new MediaRecorder();
            /*
             * 设置输出文件的路径
             */
            recorder.setOutputFile(file.getAbsolutePath());
            /*
             * 设置音频的来源 这个就是麦克风了
             */
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            /*
             * 设置最终的输出格式
             */
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            recorder.start();
            // Fires only after start succeeds, so the listener is notified only when recording runs.
            if (listener != null) {
                listener.onRecordStarted();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // On any failure, stopRecording releases the half-set-up recorder and sets the field
            // back to null before returning false.
            stopRecording();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            stopRecording();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            stopRecording();
            return false;
        }
        return true;
    }

    public void stopRecording() {
        if (recorder == null)
            return;
        try {
            // 停止录制
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
            recorder.stop();
        } catch (IllegalStateException e) {
            Log.i("Exception", Log.getStackTraceString(e) + "123");
        } catch (RuntimeException e) {
            Log.i("Exception", Log.getStackTraceString(e) + "123");
        } catch (Exception e) {
            Log.i("Exception", Log.getStackTraceString(e) + "123");
        }

        // release frees the native resources, and setting the field to null marks the recorder
        // idle for startRecording and getAmplitudeDb.
        recorder.release();

        recorder = null;
    }

    public interface RecordStartListener {
        void onRecordStarted();
    }

    /**
     * Public field set directly by callers; when it is null, no one is notified of a start.
     */
    public RecordStartListener listener;
}
