/*
 * showLoadingVertical only captures its arguments; nothing appears until the returned Builder's
 * show builds a plain Dialog with a ProgressBar above the message.
 */
package com.dou361.dialogui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for DialogUI (not served): a plain Dialog with a spinning ProgressBar above the message.
 */
public final class DialogUIUtils {
    private DialogUIUtils() {
    }

    public static Builder showLoadingVertical(Context context, CharSequence msg, boolean cancelable,
            boolean outsideTouchable, boolean whiteBackground) {
        return new Builder(context, msg, cancelable, outsideTouchable, whiteBackground);
    }

    /** Holds the loading dialog's settings until show(). */
    public static final class Builder {
        private final Context context;
        private final CharSequence msg;
        private final boolean cancelable;
        private final boolean outsideTouchable;
        private final boolean whiteBackground;

        Builder(Context context, CharSequence msg, boolean cancelable, boolean outsideTouchable,
                boolean whiteBackground) {
            this.context = context;
            this.msg = msg;
            this.cancelable = cancelable;
            this.outsideTouchable = outsideTouchable;
            this.whiteBackground = whiteBackground;
        }

        /** Shows the dialog and returns it, for the caller to dismiss. */
        public Dialog show() {
            // 24 dp in pixels, e.g. 72 at density 3, used on every side of the box and halved
            // above the text.
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            box.setBackgroundColor(whiteBackground ? Color.WHITE : 0xCC000000);
            box.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(whiteBackground ? Color.DKGRAY : Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(outsideTouchable);
            dialog.show();
            return dialog;
        }
    }
}
