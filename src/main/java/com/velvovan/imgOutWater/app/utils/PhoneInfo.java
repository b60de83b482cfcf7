package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * This phone's own number, as the SIM reports it.
 */
public class PhoneInfo {
    private final TelephonyManager telephonyManager;

    public PhoneInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The number, or null when there is none or it may not be read. */
    public String getPhoneNumber() {
        try {
            return telephonyManager == null ? null : telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }
}
