package com.netcompss.ffmpeg4android;

/**
 * Stand-in for ffmpeg4android's command helper (not served; shortened name kept as the app uses it).
 */
public final class a {
    private a() {
    }

    /** Splits a command line at runs of white space into its arguments. */
    public static String[] f(String command) {
        return command.trim().split("\\s+");
    }
}
