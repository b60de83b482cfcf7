package com.velvovan.imgOutWater.app.utils;

/**
 * The digest that identifies the app to the key request: MD5 as hex (the caller upper-cases it).
 */
public class EncryptUtils {
    public static String encrypt(String text) {
        return Md5Utils.md5(text);
    }
}
