/*
 * An ImageView whose image can be dragged with one finger and pinch-scaled with two by rewriting
 * its image matrix; a release outside its bounds is handed to a SwitchIv callback. Each
 * constructor registers the view as its own touch listener. onTouch copies the image matrix into
 * savedMatrix when a drag or pinch starts, rebuilds currentMatrix from that copy plus the
 * gesture's total offset or scale on each move, and applies currentMatrix at the end. touchMode
 * (0, DRAG or TOUCH) carries the gesture kind between events.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.velvovan.imgOutWater.mvp.model.entity.SwitchIv;

/**
 * 实现随手指移动的imageView
 * 带切换功能
 */
@SuppressLint("AppCompatCustomView")
public class DragImageView extends ImageView implements View.OnTouchListener {
    /**
     * Matrix handed to setImageMatrix after the events onTouch handles, rebuilt from savedMatrix
     * on each move.
     */
    private Matrix currentMatrix = new Matrix();
    private Matrix savedMatrix  = new Matrix();
    private PointF startPoint = new PointF();
    private float oldDistance;
    private static final int DRAG = 1; //单点
    private static final int TOUCH = 2;  //双点
    /**
     * 0 means no drag or pinch is active, so ACTION_MOVE changes nothing.
     */
    private int touchMode = 0;
    private PointF pinchCenter;
    private SwitchIv switchIv;//切换图片的接口


    public DragImageView(Context context) {
        this(context, null);
        setOnTouchListener(this);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setOnTouchListener(this);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOnTouchListener(this);
    }


    //触碰两点间距离
    private float pointerDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 判断触点是否在view的范围内  true表示在范围内  false表示在范围外
     */
    private boolean isPointInView(View v, int rawX, int rawY) {
        if (v == null) {
            return false;
        }
        // 获取控件在屏幕中的位置  左上角坐标
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // 获取控件自身的宽高
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (rawY >= 0 && rawY <= bottom - top) {
            if (rawX >= 0 && rawX <= right - left) {
                return true;
            }
        }
        return false;
    }


    //触碰两点时的中间点
    private PointF midPoint(MotionEvent event) {
        // The midpoint of the two pointers becomes the fixed pivot for the whole pinch.
        float x = (event.getX(1) + event.getX(0)) / 2;
        float y = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(x, y);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                     /*设置拖拉模式*/
                touchMode = DRAG;
                // The copy lets each move apply the total offset from startPoint to a fixed base
                // instead of adding up per-event steps.
                savedMatrix.set(getImageMatrix());
                startPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = pointerDistance(event);
                // Below 10 px no pinch starts. The scale is newDistance/oldDistance: 100 px growing
                // to 150 px gives 1.5 about the midpoint.
                if (oldDistance > 10f) {
                    /*设置双指模式*/
                    touchMode = TOUCH;
                    pinchCenter = midPoint(event);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;
                    // The drag applies only while the finger is still over the view; outside it,
                    // currentMatrix keeps its last value.
                    if (isPointInView(this, (int) event.getX(), (int) event.getY())) {
                        currentMatrix.set(savedMatrix);
                        currentMatrix.postTranslate(dx, dy);
                    }
                } else if (touchMode == TOUCH) {
                    float newDistance = pointerDistance(event);
                    if (newDistance > 10f) {
                        float scale = newDistance / oldDistance;
                        currentMatrix.set(savedMatrix);
                        currentMatrix.postScale(scale, scale, pinchCenter.x, pinchCenter.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //判断是否点击在图片附近   如果没有则切换图片
                if (!isPointInView(v, (int) event.getX(), (int) event.getY())) {
                    //是否应该显示另一个图片
                    if (this.switchIv == null) {
                        return false;
                    }
                    // A release outside the view passes the raw screen coordinates, this view and
                    // the listener's view to SwitchIv.isIn. With no callback set, false is
                    // returned before the matrix is applied.
                    this.switchIv.isIn((int) event.getRawX(), (int) event.getRawY(), this,v);
                }
                touchMode = 0;
                break;
            // Lifting one of two fingers ends the pinch; the remaining finger doesn't resume
            // dragging until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            default:
                break;
        }
        setImageMatrix(currentMatrix);
        return true;
    }

    /**
     * Sets the callback that receives releases outside the view; null means those releases return
     * false from onTouch.
     */
    public void setSwitch(SwitchIv switchIv) {
        this.switchIv = switchIv;
    }
}
