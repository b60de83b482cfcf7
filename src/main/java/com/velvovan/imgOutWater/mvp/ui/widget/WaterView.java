package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * A watermark picture over a video preview: one finger moves it, two fingers scale and rotate it
 * about its centre. The picture is shown at its own pixel size (shrunk to fit the parent if it is
 * larger) times the user's scale, so getScaleValue, getDegree and getCenterPoint describe it in the
 * parent's pixels.
 */
public class WaterView extends View {
    private final String imgPath;
    private final Bitmap bitmap;
    private final Rect bounds = new Rect();
    /** Shrinks a picture that is larger than the parent; 1 otherwise. */
    private float fitScale = 1;
    private float[] last = new float[2];
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public WaterView(Context context, String imgPath) {
        super(context);
        this.imgPath = imgPath;
        bitmap = BitmapFactory.decodeFile(imgPath);
    }

    public String getImgPath() {
        return imgPath;
    }

    /** The picture's size on screen relative to its pixel size. */
    public float getScaleValue() {
        return fitScale * getScaleX();
    }

    /** The rotation in degrees, clockwise. */
    public float getDegree() {
        return getRotation();
    }

    /** The picture's centre in the parent's pixels, as {x, y}. */
    public float[] getCenterPoint() {
        return new float[]{getLeft() + getWidth() / 2f + getTranslationX(), getTop() + getHeight() / 2f + getTranslationY()};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);
        fitScale = Math.min(1, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        setMeasuredDimension(Math.round(bitmap.getWidth() * fitScale), Math.round(bitmap.getHeight() * fitScale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, null, bounds, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = point(event, 0);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    startAngle = angle(event);
                    startScale = getScaleX();
                    startRotation = getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    float scale = startScale * distance(event) / startDistance;
                    setScaleX(scale);
                    setScaleY(scale);
                    setRotation(startRotation + angle(event) - startAngle);
                } else if (event.getPointerCount() == 1) {
                    float[] now = point(event, 0);
                    setTranslationX(getTranslationX() + now[0] - last[0]);
                    setTranslationY(getTranslationY() + now[1] - last[1]);
                    last = now;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                // The finger that stays carries on moving from where it is now.
                last = point(event, event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    /** A pointer in the parent's pixels, which the view's own moves, scale and turn do not change. */
    private float[] point(MotionEvent event, int index) {
        float[] point = {event.getX(index), event.getY(index)};
        getMatrix().mapPoints(point);
        point[0] += getLeft();
        point[1] += getTop();
        return point;
    }

    private float distance(MotionEvent event) {
        float[] a = point(event, 0);
        float[] b = point(event, 1);
        return (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
    }

    private float angle(MotionEvent event) {
        float[] a = point(event, 0);
        float[] b = point(event, 1);
        return (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
    }

    /** Told when a watermark is chosen. */
    public interface OnSelectedListener {
        void onSelected(WaterView waterView);
    }

    /** Told when a watermark is taken away. */
    public interface OnRemovedListener {
        void onRemoved(WaterView waterView);
    }
}
