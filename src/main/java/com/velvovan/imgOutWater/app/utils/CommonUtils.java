package com.velvovan.imgOutWater.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;

import org.apache.http.NameValuePair;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: login state, app identity, folders, dates and window styling.
 */
public class CommonUtils {
    /** The format of the server's VIP dates. */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * The WeChat Pay app signature of the parameters: "key=value" pairs in their order, joined by
     * "&", MD5 in upper case.
     */
    public static String genAppSign(List<NameValuePair> params) {
        StringBuilder text = new StringBuilder();
        for (NameValuePair param : params) {
            text.append(text.length() == 0 ? "" : "&").append(param.getName()).append('=').append(param.getValue());
        }
        return md5(text.toString()).toUpperCase(Locale.ROOT);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static boolean isLogin(Context context) {
        return new PreferenceHelper(context, "isLogin").getBoolean2("isLogin", false);
    }

    public static String getUsername(Context context) {
        return new PreferenceHelper(context, "username").getString2("username", null);
    }

    /** A random 32-character hex string, e.g. a payment nonce. */
    public static String randomCode() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void saveUsername(Context context, String username) {
        new PreferenceHelper(context, "username").putString2("username", username);
    }

    /** The saves a user without VIP days may make for free on this device. */
    private static final int FREE_USE_NUMBER = 3;

    /**
     * Uses one of the free saves: the number left after it, or -1 when none was left (the save is
     * refused).
     */
    public static int checkFreeUseNumberOrExpired(Context context) {
        PreferenceHelper helper = new PreferenceHelper(context, "freeUseNumber");
        int left = Integer.parseInt(helper.getString2("freeUseNumber", String.valueOf(FREE_USE_NUMBER)));
        if (left <= 0) {
            return -1;
        }
        helper.putString2("freeUseNumber", String.valueOf(left - 1));
        return left - 1;
    }

    /**
     * True when logged in; otherwise opens the login, which goes on to pagePath once the user has
     * logged in.
     */
    public static boolean checkLoginOrRedirect(Context context, String pagePath) {
        if (isLogin(context)) {
            return true;
        }
        Intent intent = new Intent(context, FastLoginActivity.class).putExtra("pagePath", pagePath);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** Copies the text to the clipboard; false when there is nothing to copy. */
    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (isBlank(text) || clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        return true;
    }

    /** The name that the servers know the app by. */
    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceBrand(Context context) {
        return Build.BRAND;
    }

    /** The app's folder for one kind of file, created if missing, with a trailing separator. */
    public static String getStorageDir(Context context, int type) {
        File dir = new File(context.getExternalFilesDir(null), String.valueOf(type));
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }

    /** Milliseconds as mm:ss. */
    public static String formatDuration(int millis) {
        return formatTime(millis);
    }

    /** The length of an audio file in milliseconds, 0 when it cannot be read. */
    public static int getAudioDuration(String path) {
        return getVideoDuration(path);
    }

    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Seconds since the epoch, for file names. */
    public static long getTimestampSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getTodayDateCompact() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** Whole days from now to end, both in the server's format; 0 when either is unreadable. */
    public static int daysBetween(String end, String now) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.CHINA);
        try {
            return (int) ((format.parse(end).getTime() - format.parse(now).getTime()) / 86_400_000L);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The first http(s) link in a shared text, or "" when it holds none. */
    public static String extractUrl(String text) {
        Matcher matcher = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'*+,;=%]+").matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /** The length of a video file in milliseconds, 0 when it cannot be read. */
    public static int getVideoDuration(String path) {
        String duration = readMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Integer.parseInt(duration);
    }

    /** Width and height of a video file in pixels, 0 when they cannot be read. */
    public static int[] getVideoSize(String path) {
        String width = readMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = readMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return new int[]{width == null ? 0 : Integer.parseInt(width), height == null ? 0 : Integer.parseInt(height)};
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Whether the free use, after which the audio result is saved without the login and VIP check,
     * has run out. The app grants no free-use period (the first-open date the splash keeps starts
     * none), so it never runs out and that check stays in force.
     */
    public static boolean isFreeUseExpired(Context context) {
        return false;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** A string of the given number of random decimal digits. */
    public static String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static String readMetadata(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A JSON object of string values, keys and values paired by position. */
    public static String toJsonString(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values[i]);
        }
        return json.toString();
    }

    public static String md5(String text) {
        return Md5Utils.md5(text);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Dims the window behind a popup: 1 is undimmed. */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /** Milliseconds as minutes and seconds, mm:ss. */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The version name in the manifest; empty when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Saves the names of my dynamic sticker classes, joined by commas. */
    public static void saveDynamicStickerType(Context context, String types) {
        new PreferenceHelper(context, "dynamicStickerType").putString2("dynamicStickerType", types);
    }

    /** The names of my dynamic sticker classes, joined by commas; empty when none is saved. */
    public static String getDynamicStickerType(Context context) {
        return new PreferenceHelper(context, "dynamicStickerType").getString2("dynamicStickerType", "");
    }

    /**
     * Mutes other players by taking the audio focus (true), or gives it back (false); true when
     * the system agreed.
     */
    public static boolean setMusicMuted(Context context, boolean mute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = mute
                ? audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                : audioManager.abandonAudioFocus(null);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
