/*
 * Draws a single filled arrow between a start point and an end point and lets the user place it,
 * drag it and export it. A press outside the box spanned by the two points sets a new start point,
 * and the following release sets the end point. A press inside the box marks a handle or starts a
 * drag, and while dragging, each move shifts both points together and keeps them inside the view.
 * cropToBitmap redraws the arrow alone onto a view-sized bitmap and scales it to the size given by
 * setBitmapWidth and setBitmapHeight, which should be called first.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;

public class ArrowView extends View {

    private boolean clipped = false;    //是否已经裁剪


    private int color = Color.parseColor("#FF0000");

    private Paint paint;

    /**
     * Arrow endpoints in view pixels; all start at 0 until the first press and release place them.
     */
    float start_x, start_y, end_x, end_y;
    float down_x, down_y;               //按下手指的位置
    boolean touchStartHandle;   //触摸起点手柄
    boolean touchEndHandle;     //触摸终点手柄
    boolean touchTopHandle;     //触摸上侧手柄
    boolean touchBottomHandle;  //触摸下侧手柄
    boolean dragging;           //正在移动
    float touch_x, touch_y;     //触摸移动到达的位置
    float delta_x, delta_y;     //手指移动的距离
    /**
     * 输出Bitmap的目标尺寸
     */
    private int bitmapWidth, bitmapHeight;

    public ArrowView(Context context) {
        super(context);
        initPaint();
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化Paint
     * */
    private void initPaint() {
        // FILL is used to paint the arrow head path; drawArrow sets the stroke width to 3 before
        // drawing, which replaces the 5 set here.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
    }

    public Bitmap cropToBitmap() {
        // Needs the view to be laid out, because Bitmap.createBitmap rejects a zero width or
        // height; the bitmap starts transparent and receives only the arrow, not what lies beneath
        // the view.
        Bitmap cameraBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cameraBitmap);
        paint.setColor(color);
        // Uses the same head length 40 and half-width 20 as onDraw, so the export matches what is
        // shown on screen.
        drawArrow(canvas, start_x, start_y, end_x, end_y, 40, 20);
        canvas.save();
        // bitmapWidth and bitmapHeight stay 0 unless their setters were called.
        Bitmap bitmap1 = BitmapTextUtils.scaleBitmap(cameraBitmap, bitmapWidth, bitmapHeight);
        canvas.restore();
        return bitmap1;
    }

    public void setOnSelectedListener(WaterView.OnSelectedListener onSelectedListener) {
    }

    public void setOnRemovedListener(WaterView.OnRemovedListener onRemovedListener) {
    }

    public void setColor(int position, int color) {
        this.color = color;
        paint.setColor(this.color);
        invalidate();
    }
    /*绘制箭头*
     * @param canvas
     * @param fromX 起点坐标X
     * @param fromY 起点坐标Y
     * @param toX 终点坐标X
     * @param toY 终点坐标Y
     * @param headLen 箭头长度
     * @param headWidth 箭头半宽
     */
    protected void drawArrow(Canvas canvas, float fromX, float fromY, float toX, float toY, int headLen, int headWidth) {
        paint.setStrokeWidth(3);
        canvas.drawLine(fromX, fromY, toX, toY, paint);
        // Worked example: from (0,0) to (100,0) with headLen 40 and headWidth 20 gives length 100,
        // lenRatio 0.4 and base point (60,0); widthRatio 0.2 then gives offsets (0,20), so the
        // head is the triangle (100,0), (60,-20), (60,20).
        float dx = toX - fromX;
        float dy = toY - fromY;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        float lenRatio = headLen / length;
        // 箭头底边中点
        float baseX = toX - lenRatio * dx;
        float baseY = toY - lenRatio * dy;

        Path triangle = new Path();
        triangle.moveTo(toX, toY);
        float widthRatio = headWidth / length;
        // 垂直于直线方向的偏移
        float offsetX = dy * widthRatio;
        float offsetY = widthRatio * dx;
        // The offset is widthRatio times (dy, -dx), which is perpendicular to the line and has
        // length headWidth, so the two base corners sit headWidth on either side of the base
        // point.
        triangle.lineTo(baseX + offsetX, baseY - offsetY);
        triangle.lineTo(baseX - offsetX, baseY + offsetY);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LogUtils.info2("CutView","onDraw: ");
        // clipped starts false, so every invalidate redraws the arrow unless clipped is set.
        if (!clipped)
            drawArrow(canvas, start_x, start_y, end_x, end_y, 40, 20);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.info2("ShapeView","onTouchEvent: ACTION_UP start(x,y)"  + down_x + "," + down_y);
                down_x = event.getX();
                down_y = event.getY();
                //判断区域 若按下的点不在箭头区域内  重新设置起点
                if (down_x < Math.min(start_x, end_x) || down_x > Math.max(start_x, end_x) || down_y < Math.min(start_y, end_y) || down_y > Math.max(start_y, end_y)) {
                    // The test uses the axis-aligned box between the two points, so for an exactly
                    // horizontal or vertical arrow the box has no height or no width, and almost
                    // any press lands outside it and restarts the arrow. Returning here sets no
                    // flag, which the release check relies on.
                    start_x = down_x;
                    start_y = down_y;
                    return true;
                }
                // Handle zones are the first and last third of each span, truncated to int; for
                // example, start_x 0 and end_x 90 give xlen 30, so a press at x 20 marks the start
                // handle and a press at x 70 marks the end handle.
                int xlen = (int) ((end_x - start_x) / 3);//X轴偏3分之一
                int ylen = (int) ((end_y - start_y) / 3);//Y轴偏3分之一
                if (down_x >= start_x && down_x <= start_x + xlen) {
                    touchStartHandle = true;
                } else if (down_x <= end_x && down_x >= end_x - xlen) {
                    touchEndHandle = true;
                }

                // The vertical zones are tested independently of the horizontal ones, so a press
                // near a corner can set one flag from each pair.
                if (down_y >= start_y && down_y <= start_y + ylen) {
                    //移动上方区域
                    touchTopHandle = true;
                } else if (down_y <= end_y && down_y >= end_y - ylen) {
                    //移动下方区域
                    touchBottomHandle = true;
                }
                //如果移动区域不是上述部分  移动整个图片
                if (!touchStartHandle && !touchTopHandle && !touchEndHandle && !touchBottomHandle)
                    dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touch_x = event.getX();
                touch_y = event.getY();
                // The delta is measured from the last processed position, because down_x and
                // down_y advance to the touch point after each dragging move.
                delta_x = touch_x - down_x;
                delta_y = touch_y - down_y;
                // 处理图片移动事件
                if (dragging) {
                    start_x += delta_x;
                    end_x += delta_x;
                    start_y += delta_y;
                    end_y += delta_y;
                    // 处理图片是否越界的限制
                    if (Math.min(start_x, end_x) < 0 || Math.max(start_x, end_x) > getWidth()) {
                        // Each axis is rolled back on its own, so when one axis hits an edge the
                        // arrow can still slide along the other.
                        start_x -= delta_x;
                        end_x -= delta_x;
                    }
                    if (Math.min(start_y, end_y) < 0 || Math.max(start_y, end_y) > getHeight()) {
                        start_y -= delta_y;
                        end_y -= delta_y;
                    }
                    invalidate();
                    down_x = touch_x;
                    down_y = touch_y;
                }
                break;
            // Lifting the finger after placing a new start point moves the end point to the release
            // position. All touch flags are reset for the next press.
            case MotionEvent.ACTION_UP:
                // placing is true after a press outside the box, because that branch returns
                // before setting any flag and the previous release cleared them all.
                boolean placing = !touchStartHandle && !touchEndHandle && !touchTopHandle && !touchBottomHandle && !dragging;
                touchStartHandle = false;
                touchEndHandle = false;
                touchTopHandle = false;
                touchBottomHandle = false;
                dragging = false;
                if (placing) {
                    end_x = event.getX();
                    end_y = event.getY();
                }
                LogUtils.info2("ShapeView","onTouchEvent: ACTION_UP end(x,y)"  + end_x + "," + end_y);
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Sets the output height used by cropToBitmap; it does not change how the arrow is drawn in
     * the view.
     */
    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }
}
