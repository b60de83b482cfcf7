package com.netcompss.ffmpeg4android;

/**
 * Stand-in for ffmpeg4android's CommandValidationException (not served): thrown by
 * {@link com.netcompss.loader.LoadJNI#a} when the ffmpeg command cannot run or fails.
 */
public class CommandValidationException extends Exception {
    public CommandValidationException(String message) {
        super(message);
    }
}
