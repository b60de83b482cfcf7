/*
 * Draws a crop frame with a rule-of-thirds grid and thick corner marks, and lets the user move or
 * resize it by touch, either freely or locked to a width/height ratio. onMeasure rebuilds the
 * frame through computeCropRect whenever the measured size changes. onTouchEvent sorts the touch
 * on ACTION_DOWN into edge flags or a move, changes left/top/right/bottom on each ACTION_MOVE, and
 * calls invalidate so onDraw repaints. ACTION_UP or ACTION_CANCEL clears the flags. The aspect
 * field (-1 means free) chooses between free edge dragging and ratio-keeping resizing, and
 * setAspect reshapes the current frame to a new ratio.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velvovan.imgOutWater.app.utils.LogUtils;

public class CutView extends View {

    /**
     * Frame edges in this view's pixel coordinates, read by onDraw and getCutArr and changed by
     * computeCropRect, onTouchEvent and setAspect.
     */
    float left;
    float top;
    float right;
    float bottom;
    private Paint paint;//画笔
    /**
     * Measured size saved by computeCropRect; onMeasure compares against it to decide whether to
     * rebuild the frame, and the touch code uses it as the clamping bound.
     */
    private int rectHeight;
    private int rectWidth;
    private int lineWidth;
    /**
     * computeCropRect sets this to a sixth of the view width or height; twice this value is the
     * smallest side the touch code lets the frame shrink to.
     */
    private int cornerLength;//边角的线的长度
    private int cornerStroke;
    /**
     * Pointer position from the previous event; each ACTION_MOVE applies only the offset since
     * then and then stores the new position.
     */
    float lastX;
    float lastY;
    //是否拖拽了左边根据一定范围来判断是否拖拽了左边
    boolean leftDrag;
    //是否拖拽了右边根据一定范围来判断是否拖拽了右边
    boolean rightDrag;
    //是否拖拽了上边根据一定范围来判断是否拖拽了上边
    boolean topDrag;
    //是否拖拽了下边根据一定范围来判断是否拖拽了下边
    boolean bottomDrag;
    //是否移动了框
    boolean moving;
    // 是否要调整左边--如果拖动左边并且拖动的为45度范围以内，如果向量x大于y为调整左边
    boolean leftResize;
    //是否要调整右边--如果拖动右边并且拖动的为45度范围以内，如果向量x大于y为调整x
    boolean rightResize;
    //是否要调整上边--如果拖动左边并且拖动的为45度范围以内，如果向量y大于x为调整上边，否则调整下边
    boolean topResize;
    //是否要调整下边--如果拖动左边并且拖动的为45度范围以内，如果向量y大于x为调整下边，否则调整上边
    boolean bottomResize;




    /**
     * Returns a new array {left, top, right, bottom} in view pixels, so callers can't change the
     * frame through it.
     */
    public float[] getCutArr(){
        return new float[]{left,top,right,bottom};
    }

    public int getRectHeight() {
        return rectHeight;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public CutView(Context context) {
        super(context);
        init();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all constructors: a white anti-aliased stroke paint, a 6 px corner stroke and a 1
     * px outline. cornerLength stays 0 until computeCropRect runs.
     */
    private void init() {
        cornerStroke=6;
        lineWidth=1;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Current pointer position and its offset from lastX/lastY, filled on each ACTION_MOVE;
     * setAspect also copies touchX/touchY back into lastX/lastY.
     */
    float touchX,touchY;
    float deltaX,deltaY;
    /**
     * -1 means a free frame; any other value is the required width divided by height.
     */
    private float aspect=-1;

    /**
     * Grid lines sit at one and two thirds of each side: for left 0 and right 300, the vertical
     * lines are at x 100 and 200.
     */
    private void drawGridAndCorners(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setStrokeWidth(1);
        //计算竖线的x
        float x1=(right-left)/3+left;
        canvas.drawLine(x1,top,x1,bottom,paint);
        float x2=(right-left)*2/3+left;
        canvas.drawLine(x2,top,x2,bottom,paint);
        float y1=(bottom-top)/3+top;
        canvas.drawLine(left,y1,right,y1,paint);
        float y2=(bottom-top)*2/3+top;
        canvas.drawLine(left,y2,right,y2,paint);

        // The horizontal corner strokes start cornerStroke/2 (3 px) outside the edge so they cover
        // the outer half of the thick vertical stroke, which gives a square corner.
        paint.setStrokeWidth(cornerStroke);
        // top-left corner
        canvas.drawLine(left-cornerStroke/2, top, left + cornerLength, top, paint);
        canvas.drawLine(left, top, left, top + cornerLength, paint);

        // top-right corner
        canvas.drawLine(right+cornerStroke/2, top, right - cornerLength, top, paint);
        canvas.drawLine(right, top, right, top + cornerLength, paint);

        // bottom-left corner
        canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
        canvas.drawLine(left-cornerStroke/2, bottom, left + cornerLength, bottom, paint);


        // bottom-right corner
        canvas.drawLine(right+cornerStroke/2, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LogUtils.info2("CutView", "onDraw: ");
        // drawGridAndCorners leaves the paint at the corner stroke width, so the outline width is
        // reset here before every draw.
        paint.setStrokeWidth(lineWidth);
        float left=this.left;
        float top=this.top;
        float right=this.right;
        float bottom=this.bottom;
        canvas.drawRect(left,top,right,bottom,paint);
        drawGridAndCorners(canvas,left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.info2("CutView", "onMeasure: ");
        // The frame is built again whenever the measured size changes.
        if (rectWidth!=getMeasuredWidth()||rectHeight!=getMeasuredHeight())
            computeCropRect();
    }

    /**
     * With no ratio the frame fills the view. Otherwise it is the largest rectangle of that ratio,
     * centred. For a 1080x1920 view (v 0.5625) and aspect 1, aspect > v, so w is 1080, h is 1080,
     * top is 420 and bottom is 1500. With aspect 0.5, aspect < v, so h is 1920, w is 960 and left
     * is 60.
     */
    private void computeCropRect() {
        rectWidth = getMeasuredWidth();
        rectHeight = getMeasuredHeight();
        if (this.aspect==-1){
             left=0;
             top=0;
             right=rectWidth;
             bottom=rectHeight;
             cornerLength=rectWidth/6;
        }else {
            float width = rectWidth * 1f;
            float height = rectHeight * 1f;
            float v = width / height;
            if (this.aspect>1){
                cornerLength=rectWidth/6;
            }else {
                cornerLength=rectHeight/6;
            }
            if (this.aspect>v ){
                float w = width;
                float h = w / this.aspect;
                top = (height - h) / 2;
                bottom = top + h;
                left=0;
                right=w;
            }else {
                top=0;
                bottom=rectHeight;
                float h = height;
                float w = h * this.aspect;
                left = (width - w) / 2;
                right = left + w;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action==MotionEvent.ACTION_DOWN){
            lastX=event.getX();
            lastY=event.getY();
            // The scroll views around the crop screen must not take the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            //判断是否点击了边框

            if (lastX>=left&&lastX<=right&&lastY>=top&&lastY<=bottom){
                // The frame is split into thirds on each axis. The left or right third sets
                // leftDrag or rightDrag, and the top or bottom third sets topDrag or bottomDrag. A
                // corner cell therefore sets two flags, the centre cell sets none and starts a
                // move, and a touch outside the frame sets nothing.
                int range =(int) ((right-left)/3);
                if (lastX>=left&&lastX<=left+range){
                    leftDrag=true;
                }else if (lastX<=right&&lastX>=right-range){
                    rightDrag=true;
                }
                range =(int) ((bottom-top)/3);
                if (lastY>=top&&lastY<=top+range){
                    topDrag=true;
                }else if (lastY<=bottom&&lastY>=bottom-range){
                    bottomDrag=true;
                }
                if (!(leftDrag||topDrag||rightDrag||bottomDrag)){
                    moving=true;
                }
            }
            // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP events
            // of the gesture.
            return true;
        }else if (action==MotionEvent.ACTION_MOVE){
            touchX = event.getX();
            touchY = event.getY();
            deltaX = touchX - lastX;
            deltaY = touchY - lastY;
            // All four edges shift together. If that pushes the frame past a border, only that
            // axis's shift is undone, so the frame can still slide along the border on the other
            // axis.
            if (moving){
               left += deltaX;
               right += deltaX;
               top += deltaY;
               bottom+= deltaY;
               if (left<0||right>rectWidth){
                   left-=deltaX;
                   right-=deltaX;
               }
                if (top<0||bottom>rectHeight){
                    top-=deltaY;
                    bottom-=deltaY;
                }
            }else {
                if (aspect!=-1) {
                    // A corner drag picks one edge to drive once the movement on one axis is
                    // larger than on the other and exceeds 10 px; until then no resize flag is set
                    // and the early return leaves the frame unchanged. The choice is checked only
                    // while no flag is set, so it lasts until ACTION_UP.
                    if (leftDrag&&(topDrag||bottomDrag)){
                        if (!leftResize&&!topResize&&!bottomResize){
                            float absX = Math.abs(deltaX);
                            float absY = Math.abs(deltaY);
                            if (absX>absY&&absX>10){
                                leftResize=true;
                            }else if (absX<absY&&absY>10){
                                if(topDrag){
                                    topResize=true;
                                }else {
                                    bottomResize=true;
                                }
                            }
                        }
                    }else if (rightDrag&&(topDrag||bottomDrag)){
                        if (!rightResize&&!topResize&&!bottomResize){
                            float absX = Math.abs(deltaX);
                            float absY = Math.abs(deltaY);
                            if (absX>absY&&absX>10){
                                rightResize=true;
                            }else if (absX<absY&&absY>10){
                                if(topDrag){
                                    topResize=true;
                                }else {
                                    bottomResize=true;
                                }
                            }
                        }
                    }else {
                        // A drag on a single side drives the touched edge at once, with no
                        // threshold.
                        if (leftDrag&&(!leftResize)){
                            leftResize=true;
                        }else if (rightDrag&&(!leftResize)){
                            rightResize=true;
                        }else if (topDrag&&(!topResize)){
                            topResize=true;
                        }else if (bottomDrag&&(!bottomResize)){
                            bottomResize=true;
                        }
                    }
                    // 按被调整的边改变框的大小，保持宽高比并限制在视图范围内
                    if (leftResize){
                        // The left edge follows the finger, clamped at 0 and to a width of at
                        // least 2*cornerLength, and the height is w/aspect with the same minimum.
                        // A top corner keeps top, a bottom corner keeps bottom, and a pure side
                        // drag recentres vertically. For aspect 2, right 800 and left dragged to
                        // 200, w is 600 and h is 300.
                        left += deltaX;
                        if (left<0)left=0;
                        float w = right-left;
                        if (w<cornerLength*2){
                            w=cornerLength*2;
                            left=right-w;
                        }
                        float h = w/this.aspect;
                        if (h<cornerLength*2){
                            h=cornerLength*2;
                            left=right-aspect*h;
                        }
                        if (topDrag){
                            bottom=top+h;
                        }else if (bottomDrag){
                            top=bottom-h;
                        }else {
                            float y = (bottom-top-h)/2;
                            top+=y;
                            bottom-=y;
                        }
                        // If the new height spills past the top or bottom, it is pinned to that
                        // border and cut to the view height. The width is then recomputed from the
                        // height so the ratio holds while right stays fixed.
                        if (top<0){
                            top=0;
                            bottom=h;
                            if (h>rectHeight)
                                bottom=rectHeight;
                            h= bottom-top;
                            w=aspect*h;
                            left=right-w;
                        }else if(bottom>rectHeight){
                            bottom=rectHeight;
                            top=bottom-h;
                            if (top<0)top=0;
                            h= bottom-top;
                            w=aspect*h;
                            left=right-w;
                        }
                    }else if (rightResize){
                        // Mirror of the left-edge case: right follows the finger up to rectWidth,
                        // and left is the fixed edge the width is measured from.
                        right += deltaX;
                        if (right>rectWidth)right=rectWidth;
                        float w = right-left;
                        if (w<cornerLength*2){
                            w=cornerLength*2;
                            right=left+w;
                        }
                        float h = w/this.aspect;
                        if (h<cornerLength*2){
                            h=cornerLength*2;
                            right=left+aspect*h;
                        }
                        if (topDrag){
                            bottom=top+h;
                        }else if (bottomDrag){
                            top=bottom-h;
                        }else {
                            float y = (bottom-top-h)/2;
                            top+=y;
                            bottom-=y;
                        }
                        if (top<0){
                            top=0;
                            bottom=h;
                            if (h>rectHeight)
                                bottom=rectHeight;
                            h= bottom-top;
                            w=aspect*h;
                            right=left+w;
                        }else if(bottom>rectHeight){
                            bottom=rectHeight;
                            top=bottom-h;
                            if (top<0)top=0;
                            h= bottom-top;
                            w=aspect*h;
                            right=left+w;
                        }
                    }else if (topResize) {
                        // The same scheme on the vertical axis. Top follows the finger, the width
                        // is h*aspect, a held left or right corner fixes that side, and a pure top
                        // drag recentres horizontally. Horizontal overflow is clamped, and top is
                        // recomputed so bottom stays fixed.
                        top += deltaY;
                        if (top<0)top=0;
                        float h = bottom-top;
                        if (h<cornerLength*2){
                            h=cornerLength*2;
                            top=bottom-h;
                        }
                        float w = h*this.aspect;
                        if (w<cornerLength*2){
                            w=cornerLength*2;
                            top=bottom-w/this.aspect;
                        }
                        if (leftDrag){
                            right=left+w;
                        }else if (rightDrag){
                            left=right-w;
                        }else {
                            float x = (right-left-w)/2;
                            left+=x;
                            right-=x;
                        }
                        if (left<0){
                            left=0;
                            right=w;
                            if(w>rectWidth)
                                right=rectWidth;
                            w=right-left;
                            h=right/aspect;
                            top=bottom-h;
                        }else if (right>rectWidth){
                            right=rectWidth;
                            left=right-w;
                            if (left<0){
                                left=0;
                                w=right-left;
                            }
                            h=w/aspect;
                            top=bottom-h;
                        }
                    }else if (bottomResize){
                        // Mirror of the top-edge case: bottom follows the finger up to rectHeight,
                        // and top stays fixed while the width and any overflow are settled.
                        bottom+=(deltaY);
                        if (bottom>rectHeight)
                            bottom=rectHeight;
                        float h =bottom-top;
                        if (h<cornerLength*2){
                            h=cornerLength*2;
                            bottom=top+h;
                        }
                        float w= h*aspect;
                        if (w<cornerLength*2){
                            w=cornerLength*2;
                            bottom=top+w/aspect;
                        }
                        if (leftDrag){
                            right=left+w;
                        }else if (rightDrag){
                            left=right-w;
                        }else {
                            float x = (right-left-w)/2;
                            left+=x;
                            right-=x;
                        }
                        if (left<0){
                            left=0;
                            right=w;
                            if (w>rectWidth)
                                right=rectWidth;
                            w=right-left;
                            h=w/aspect;
                            bottom=top+h;
                        }else if (right>rectWidth){
                            right=rectWidth;
                            left=right-w;
                            if (left<0){
                                left=0;
                                w=right;
                            }
                            h=w/aspect;
                            bottom=top+h;
                        }
                    }else {
                        return true;
                    }
                }else {
                    // Without a ratio, each flagged edge moves on its own axis. It is clamped to
                    // the view and kept at least 2*cornerLength from the opposite edge: with
                    // cornerLength 180 and right 1080, left can't pass 720. A corner drag moves
                    // two edges at once.
                    if (leftDrag) {
                        left += deltaX;
                        if (left<0)left=0;
                        if (left>right-cornerLength*2)
                            left=right-cornerLength*2;
                    } else if (rightDrag) {
                        right += deltaX;
                        if (right>rectWidth)right=rectWidth;
                        if (right<left+cornerLength*2)
                            right=left+cornerLength*2;
                    }
                    if (topDrag) {
                        top += deltaY;
                        if (top<0)top=0;
                        if (top>bottom-cornerLength*2)
                            top=bottom-cornerLength*2;
                    }else if (bottomDrag){
                        bottom += deltaY;
                        if (bottom>rectHeight)bottom=rectHeight;
                        if (bottom<top+cornerLength*2)
                            bottom=top+cornerLength*2;
                    }
                }
            }
            // Redraw, then advance lastX/lastY so the next move applies only the new offset.
            invalidate();
            lastX = touchX;
            lastY = touchY;
            return true;
        }else if (action==MotionEvent.ACTION_UP||action==MotionEvent.ACTION_CANCEL) {
            // End of gesture: every flag is cleared so the next ACTION_DOWN sorts the touch
            // afresh.
            leftDrag = false;
            rightDrag = false;
            topDrag = false;
            bottomDrag = false;
            moving=false;
            leftResize = false;
            rightResize = false;
            topResize = false;
            bottomResize = false;
        }
        return true;
    }

    /**
     * Stores the ratio and, unless it is -1, reshapes the current frame like a left-edge resize
     * with no movement. Right stays, the width is clamped, and the height is w/aspect, centred
     * vertically or kept at top or bottom while a corner drag is active; the frame is then pinned
     * inside the view. For frame 0,0,1080,1920 and aspect 1, h is 1080, top is 420 and bottom is
     * 1500. Setting -1 leaves the frame as it is.
     */
    public void setAspect(float aspect) {
        this.aspect = aspect;
        if (aspect!=-1) {
            if (left<0)left=0;
            float w = right-left;
            if (w<cornerLength*2){
                w=cornerLength*2;
                left=right-w;
            }
            float h = w/aspect;
            if (h<cornerLength*2){
                h=cornerLength*2;
                left=right-aspect*h;
            }
            if (topDrag){
                bottom=top+h;
            }else if (bottomDrag){
                top=bottom-h;
            }else {
                float y = (bottom-top-h)/2;
                top+=y;
                bottom-=y;
            }
            if (top<0){
                top=0;
                bottom=h;
                if (h>rectHeight)
                    bottom=rectHeight;
                h= bottom-top;
                w=aspect*h;
                left=right-w;
            }else if(bottom>rectHeight){
                bottom=rectHeight;
                top=bottom-h;
                if (top<0)top=0;
                h= bottom-top;
                w=aspect*h;
                left=right-w;
            }
            invalidate();
            lastX = touchX;
            lastY = touchY;
        }
    }
}
