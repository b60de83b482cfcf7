/*
 * Builds and shows a PopupWindow over an activity while dimming that activity's window. Callers
 * get a Builder, set at least the content view, an init listener and the activity, and call build.
 * The constructor copies every builder field and configures the popup at once. showWithAlpha
 * displays the popup centred horizontally and dims the window to the given alpha, and the dismiss
 * listener set during construction resets the alpha to 1.0 when the popup closes.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvovan.imgOutWater.app.utils.CommonUtils;

public class CustomPopupWindow extends PopupWindow {
    private View contentView;
    private View anchorView;
    private OnPopupViewInitListener listener;
    private boolean outsideTouchable;
    private int gravity;
    private boolean focusable;
    private Activity activity;
    private Drawable background;
    private int animationStyle;
    private boolean wrapHeight;
    private boolean wrapWidth;
    private boolean touchable;
    private boolean backCancelable;

    /**
     * Configuration runs during construction, so the listener is invoked before the caller gets
     * the instance back.
     */
    public CustomPopupWindow(Builder builder){
        contentView = builder.contentView;
        anchorView = builder.anchorView;
        listener = builder.listener;
        outsideTouchable = builder.outsideTouchable;
        gravity = builder.gravity;
        focusable = builder.focusable;
        activity = builder.activity;
        background = builder.background;
        animationStyle = builder.animationStyle;
        wrapHeight = builder.wrapHeight;
        wrapWidth = builder.wrapWidth;
        touchable = builder.touchable;
        backCancelable = builder.backCancelable;
        initView();
    }

    /**
     * 取得布局view
     * @param context
     * @param layoutId
     * @return
     */
    public static View inflateView(ContextThemeWrapper context, int layoutId){
        // Inflates with a null root, so the layout's own root layout_* attributes are not applied
        // to any parent; the popup's size comes from setWidth and setHeight in initView instead.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static Builder builder(){
        return new Builder();
    }

    private void initView(){
        // The listener runs first, on the raw content view, so it can find and bind child views
        // before the popup adopts that view.
        listener.initPopupView(contentView);
        // Without setWrapWidth or setWrapHeight, the popup fills its parent in that dimension.
        setWidth(wrapWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        // A popup that the back key may not close takes no keys, so back goes to the activity.
        setFocusable(focusable && backCancelable);
        setTouchable(touchable);
        setOutsideTouchable(outsideTouchable);
        // Undoes the dimming from showWithAlpha whenever the popup closes, by any route.
        setOnDismissListener(() -> CommonUtils.setWindowAlpha(activity, 1.0f));
        setBackgroundDrawable(background);
        // -1 is the builder's default and leaves the PopupWindow's own animation style in place.
        if(animationStyle != -1) {
            setAnimationStyle(animationStyle);
        }
        setContentView(contentView);
    }


    /**
     * PopupWindow 显示
     * @param alpha 背景的透明度
     */
    public void showWithAlpha(float alpha){
        // With no anchor, the decor view supplies the window token. The builder's gravity is OR-ed
        // with CENTER_HORIZONTAL, so the default gravity of 0 gives a horizontally centred popup
        // at offset 0,0.
        showAtLocation(anchorView == null ? activity.getWindow().getDecorView() : anchorView, gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        CommonUtils.setWindowAlpha(activity, alpha);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    /**
     * Holds the popup's settings with these defaults: outside touch, focus, touch and back
     * cancelling on, a transparent background, animation style -1, and both dimensions matching
     * the parent.
     */
    public static final class Builder{
        private View contentView;
        private View anchorView;
        private OnPopupViewInitListener listener;
        private boolean outsideTouchable = true;
        private boolean wrapHeight;
        private boolean wrapWidth;
        /**
         * 插入布局的Gravity
         */
        public int gravity;
        private Activity activity;
        /**
         * 是否获取焦点
         */
        private boolean focusable = true;
        private Drawable background = new ColorDrawable(Color.TRANSPARENT);
        private int animationStyle = -1;
        private boolean touchable = true;
        private boolean backCancelable = true;

        private Builder(){}

        public Builder setGravity(int gravity){
            this.gravity = gravity;
            return this;
        }

        public Builder setActivity(Activity activity){
            this.activity = activity;
            return this;
        }

        public Builder setContentView(View contentView){
            this.contentView = contentView;
            return this;
        }

        public Builder setListener(OnPopupViewInitListener listener){
            this.listener = listener;
            return this;
        }

        public Builder setFocusable(boolean focusable){
            this.focusable = focusable;
            return this;
        }

        /**
         * Fails fast with IllegalStateException when the content view, listener or activity is
         * missing, because initView and showWithAlpha use all three.
         */
        public CustomPopupWindow build(){
            if(contentView == null){
                throw new IllegalStateException("ContentView is required");
            }
            if(listener == null){
                throw new IllegalStateException("CustomPopupWindowListener is required");
            }
            if(activity == null){
                throw new IllegalStateException("activity is required");
            }
            return new CustomPopupWindow(this);
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setWrapHeight(boolean wrapHeight) {
            this.wrapHeight = wrapHeight;
            return this;
        }

        public Builder setWrapWidth(boolean wrapWidth) {
            this.wrapWidth = wrapWidth;
            return this;
        }

        public Builder touchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder backCancelable(boolean backCancelable) {
            this.backCancelable = backCancelable;
            return this;
        }
    }


    /**
     * PopupWindow  布局回调
     */
    public interface OnPopupViewInitListener{
        /**
         * 获取布局view
         * @param contentView
         */
        void initPopupView(View contentView);
    }
}
