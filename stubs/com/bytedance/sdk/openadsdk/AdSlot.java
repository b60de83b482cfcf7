/*
 * Each builder setter only stores its value on one AdSlot, and build returns that same object
 * rather than a copy, so a setter called after build still changes the built slot.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance ad request (not served): holds the values set on the builder.
 */
public class AdSlot {
    String codeId;
    boolean supportDeepLink;
    int adCount;
    float expressWidth;
    float expressHeight;
    int nativeAdType;
    int imageWidth;
    int imageHeight;
    String userId;
    int orientation;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setNativeAdType(int type) {
            slot.nativeAdType = type;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
