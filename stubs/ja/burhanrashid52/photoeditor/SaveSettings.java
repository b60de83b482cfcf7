package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for PhotoEditor's SaveSettings (not served): whether the saved picture keeps transparent
 * areas, and whether the added items are cleared once it is saved.
 */
public class SaveSettings {
    final boolean clearViews;
    final boolean transparency;

    SaveSettings(Builder builder) {
        clearViews = builder.clearViews;
        transparency = builder.transparency;
    }

    public static class Builder {
        private boolean clearViews = true;
        private boolean transparency = true;

        /** setClearViewsEnabled: clear the added items after a successful save. */
        public Builder a(boolean clearViews) {
            this.clearViews = clearViews;
            return this;
        }

        /** setTransparencyEnabled: when false, the picture is saved over white. */
        public Builder b(boolean transparency) {
            this.transparency = transparency;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
