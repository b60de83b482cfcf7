package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's account store of a platform (not served): sign-in is not rebuilt, so no
 * account is ever stored and every field is null.
 */
public class PlatformDb {
    PlatformDb() {
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
