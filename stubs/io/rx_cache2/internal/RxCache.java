package io.rx_cache2.internal;

/**
 * Stand-in for RxCache (not served): the builder that the app's cache hook configures. Nothing in
 * the app reads a cache, so only the option it sets is kept.
 */
public final class RxCache {
    public final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(boolean useExpiredData) {
        useExpiredDataIfLoaderNotAvailable = useExpiredData;
    }

    public static final class Builder {
        private boolean useExpiredData;

        public Builder a(boolean useExpiredDataIfLoaderNotAvailable) {
            useExpiredData = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache build() {
            return new RxCache(useExpiredData);
        }
    }
}
