/*
 * Draws a white rectangle outline with corner marks and a centered text label, which the user
 * drags to mark a region, and returns that region's edges in view pixels. The rectangle is sized
 * from the label's text metrics the first time onMeasure runs. After that, onTouchEvent moves it
 * when pressed in its middle third or resizes it when pressed near an edge or corner, and calls
 * invalidate so onDraw repaints it. Touch-down records which edge zones were hit in boolean flags;
 * the following move events read them and up or cancel clears them. One Paint is shared by every
 * drawing step, so each step sets the stroke width and style it needs.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;

public class MosaicView extends View {

    private static final String TAG = "CutView";

    private int backgroundColor = Color.parseColor( "#FF0000" );
    /**
     * 图片的原始宽高比例
     */
    private float aspectRatio = -1.f;

    private Paint paint;
    private Bitmap bitmap;
    /**
     * Canvas from the latest onDraw call; drawLabel draws on it, so drawLabel only works while
     * onDraw is running.
     */
    private Canvas mCanvas;


    /**
     * Each horizontal corner line extends handleWidth / 2 (3 px) past the corner, outside the
     * rectangle.
     */
    private int handleWidth;
    /**
     * Set once in initRect to a sixth of the initial width; besides the length of the corner
     * marks, twice this value is the smallest side allowed while resizing.
     */
    private int cornerLength;
    /**
     * Stroke width of the rectangle outline, applied at the start of every onDraw.
     */
    private int borderWidth;
    /** 是否触摸了左边框 */
    boolean touchLeft;
    /** 是否触摸了右边框 */
    boolean touchRight;
    /** 是否触摸了顶部 */
    boolean touchTop;
    /** 是否触摸了底部 */
    boolean touchBottom;
    /** 是否在矩形内部 */
    boolean touchInside;
    /** 是否拖拽了左边框 */
    boolean dragLeft;
    /** 是否拖拽了右边框 */
    boolean dragRight;
    /** 是否拖拽了顶部 */
    boolean dragTop;
    /** 是否拖拽了底部 */
    boolean dragBottom;
    float touchX;
    float touchY;
    /**
     * Position of the previously handled event; each move computes deltaX/deltaY from it, so the
     * rectangle follows the finger step by step.
     */
    float lastX;
    float lastY;
    float deltaX;
    float deltaY;
    /** 矩形属性 */
    float rectLeft;
    /**
     * Rectangle edges in view pixels, relative to this view's top-left; getCutArr returns them.
     */
    float rectRight;
    float rectTop;
    float rectBottom;
    /**
     * Measured view size, used as the bounds for moving and resizing; a value of 0 tells onMeasure
     * that initRect has not run yet.
     */
    private int viewWidth;
    private int viewHeight;

    private String label = "去水印区域";
    private int labelTextSize = 30;
    private int labelPaddingX = 20;
    private int labelPaddingY = 50;
    /**
     * Smallest rectangle that still fits the label: text size plus labelPaddingX horizontally and
     * labelPaddingY vertically.
     */
    private int minWidth;
    private int minHeight;
    private int textHeight;
    private int textWidth;

    public MosaicView(Context context) {
        super( context );
        initPaint();
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super( context, attrs );
        initPaint();
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
        initPaint();
    }
    /**
     * Draws the label centered in the rectangle, using the text size measured in initRect, and
     * leaves the shared paint in FILL style.
     */
    private void drawLabel() {
        paint.setStrokeWidth( 1 );
        paint.setTextSize( labelTextSize );
        paint.setStyle( Paint.Style.FILL );
        paint.setColor( Color.WHITE );
        // The text is centered horizontally, e.g. a rectangle 150 wide with textWidth 130 gives x
        // = rectLeft + 10.
        float x = rectLeft + (rectRight - rectLeft - textWidth) / 2;
        // y is the text baseline, placed at the bottom of a vertically centered text box: rect
        // height 90 and textHeight 40 give y = rectTop + 40 + 25 = rectTop + 65.
        float y = rectTop + textHeight + (rectBottom - rectTop - textHeight) / 2;
        mCanvas.drawText( label, x, y, paint);
    }
    /**
     * Draws two lines of length cornerLength at each corner, one along each edge meeting there,
     * with a 6 px stroke that stays on the shared paint until onDraw resets it.
     */
    private void drawCorners(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setStrokeWidth( 6 );
        // Top-left corner
        canvas.drawLine( left - handleWidth / 2, top, left + cornerLength, top, paint );
        canvas.drawLine( left, top, left, top + cornerLength, paint );

        // Top-right corner
        canvas.drawLine( right + handleWidth / 2, top, right - cornerLength, top, paint );
        canvas.drawLine( right, top, right, top + cornerLength, paint );

        // Bottom-left corner
        canvas.drawLine( left, bottom, left, bottom - cornerLength, paint );
        canvas.drawLine( left - handleWidth / 2, bottom, left + cornerLength, bottom, paint );

        // Bottom-right corner
        canvas.drawLine( right + handleWidth / 2, bottom, right - cornerLength, bottom, paint );
        canvas.drawLine( right, bottom, right, bottom - cornerLength, paint );
    }

    /**
     * 初始化画笔等
     */
    private void initPaint() {
        // Only sets the paint and fixed widths; rectangle size depends on measured text and view
        // size, so it is set later in initRect.
        handleWidth = 6;
        borderWidth = 1;
        paint = new Paint();
        paint.setAntiAlias( true );
        paint.setColor( Color.WHITE );
        paint.setStyle( Paint.Style.STROKE );
    }

    /**
     * Measures the label with the same size and style that drawLabel uses, so the minimum size
     * matches what is actually drawn.
     */
    private void initRect() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        paint.setStrokeWidth( 1 );
        paint.setTextSize( labelTextSize );
        paint.setStyle( Paint.Style.FILL );
        paint.setColor( Color.WHITE );
        // Text width and height come from BitmapTextUtils for this paint and label.
        textWidth = BitmapTextUtils.getTextWidth(paint, label);
        textHeight = BitmapTextUtils.getTextHeight(paint, label);
        // The rectangle starts at the view's top-left corner at exactly its minimum size.
        minWidth = textWidth + labelPaddingX;
        minHeight = textHeight + labelPaddingY;
        rectLeft = 0;
        rectRight = minWidth;
        rectTop = 0;
        rectBottom = minHeight;
        // Derived from the initial width: minWidth 150 gives cornerLength 25, so resizing in
        // either mode stops at 50 px; later resizes do not change it.
        cornerLength = (int) ((rectRight - rectLeft) / 6);
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Order is left, top, right, bottom, in view pixels.
     */
    public float[] getCutArr() {
        return new float[]{rectLeft, rectTop, rectRight, rectBottom};
    }

    public float getRectBottom() {
        return rectBottom;
    }

    /**
     * Returns the measured view height, not the rectangle's height.
     */
    public int getRectHeight() {
        return viewHeight;
    }

    public float getRectLeft() {
        return rectLeft;
    }

    public float getRectRight() {
        return rectRight;
    }

    public float getRectTop() {
        return rectTop;
    }

    /**
     * Returns the measured view width, not the rectangle's width.
     */
    public int getRectWidth() {
        return viewWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LogUtils.info2( TAG, "onDraw: " );
        mCanvas = canvas;
        paint.setStrokeWidth( borderWidth );
        // Restores stroke style, because drawLabel switched the shared paint to FILL in the
        // previous draw.
        paint.setStyle( Paint.Style.STROKE );

        // 限制矩形尺寸不小于最小宽高
        if (rectRight - rectLeft < minWidth) {
            // Touch resizing can leave the rectangle narrower or shorter than minWidth/minHeight;
            // here right and bottom are pushed out so the label always fits. This changes the
            // rectangle state itself, not just the drawing.
            rectRight = rectLeft + minWidth;
        }
        if (rectBottom - rectTop < minHeight) {
            rectBottom = rectTop + minHeight;
        }

        canvas.drawRect( rectLeft, rectTop, rectRight, rectBottom, paint );
        drawCorners( canvas, rectLeft, rectTop, rectRight, rectBottom );
        // Label is drawn last because it switches the paint to FILL, which would otherwise fill
        // the outline.
        drawLabel();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        LogUtils.info2( "ShapeView2", "onMeasure: " );
        // initRect must run after super.onMeasure so getMeasuredWidth is valid; it runs only until
        // a nonzero width is stored, so later measures keep the user's rectangle.
        if (viewWidth == 0) {
            initRect();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Always returns true so the view receives the whole gesture, even when the down event
        // misses the rectangle.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // A press outside the rectangle sets no flags, so the following moves change
                // nothing until the finger is lifted.
                if (lastX < rectLeft || lastX > rectRight || lastY < rectTop || lastY > rectBottom)
                    return true;
                // 判断触摸区域
                // 按宽高的 1/3 划分边缘区域
                int lwidth = (int) ((rectRight - rectLeft) / 3);
                int lheight = (int) ((rectBottom - rectTop) / 3);
                // Each axis is split into thirds: for a 90 px wide rectangle, x within 30 px of
                // the left edge sets touchLeft and within 30 px of the right sets touchRight. Both
                // axes are checked, so a corner cell sets one horizontal and one vertical flag.
                if (lastX >= rectLeft && lastX <= rectLeft + lwidth) {
                    touchLeft = true;
                } else if (lastX <= rectRight && lastX >= rectRight - lwidth) {
                    touchRight = true;
                }

                if (lastY >= rectTop && lastY <= rectTop + lheight) {
                    touchTop = true;
                } else if (lastY <= rectBottom && lastY >= rectBottom - lheight) {
                    touchBottom = true;
                }
                // Only the center cell, where no edge flag is set, moves the whole rectangle.
                if (!touchLeft && !touchTop && !touchRight && !touchBottom) {
                    touchInside = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();

                // Delta is measured from the last handled position, not the down point, except
                // while the aspect branch is still waiting for a direction.
                deltaX = touchX - lastX;
                deltaY = touchY - lastY;

                if (touchInside) {
                    // 移动矩形
                    rectLeft += deltaX;
                    rectRight += deltaX;
                    rectTop += deltaY;
                    rectBottom += deltaY;
                    // Each axis is checked on its own: a step that would cross the left or right
                    // bound is undone horizontally, while the vertical part of the same step can
                    // still apply.
                    if (rectLeft < 0 || rectRight > viewWidth) {
                        rectLeft -= deltaX;
                        rectRight -= deltaX;
                    }
                    if (rectTop < 0 || rectBottom > viewHeight) {
                        rectTop -= deltaY;
                        rectBottom -= deltaY;
                    }
                } else {
                    // The aspect-ratio branch runs only when aspectRatio is not -1; it resizes one
                    // locked edge and derives the other side from the ratio.
                    if (aspectRatio != -1.f) {
                        // 当拖动了四个角中的任意一个角，优先保持该点的运动方向

                        if (touchLeft && (touchTop || touchBottom)) {
                            // For a corner, the direction is locked once, on the first move whose
                            // delta from the down point exceeds 10 px along its larger axis. E.g.
                            // dx 12, dy 4 locks dragLeft; dx 3, dy 15 locks dragTop or dragBottom.
                            if (!dragLeft && !dragTop && !dragBottom) {
                                float xMoveLen = Math.abs( deltaX );
                                float yMoveLen = Math.abs( deltaY );
                                if (xMoveLen > yMoveLen && xMoveLen > 10.0f) {
                                    dragLeft = true;
                                } else {
                                    if (xMoveLen < yMoveLen && yMoveLen > 10.0f) {
                                        if (touchTop) dragTop = true;
                                        else dragBottom = true;
                                    }
                                }
                            }
                        } else if (touchRight && (touchTop || touchBottom)) {
                            if (!dragRight && !dragTop && !dragBottom) {
                                float xMoveLen = Math.abs( deltaX );
                                float yMoveLen = Math.abs( deltaY );
                                if (xMoveLen > yMoveLen && xMoveLen > 10.0f) {
                                    dragRight = true;
                                } else {
                                    if (xMoveLen < yMoveLen && yMoveLen > 10.0f) {
                                        if (touchTop) dragTop = true;
                                        else dragBottom = true;
                                    }
                                }
                            }
                        } else if (touchLeft && !dragLeft) {
                            // A press on the middle third of an edge locks that edge at once, with
                            // no 10 px threshold.
                            dragLeft = true;
                        } else if (touchRight && !dragRight) {
                            dragRight = true;
                        } else if (touchTop && !dragTop) {
                            dragTop = true;
                        } else if (touchBottom && !dragBottom) {
                            dragBottom = true;
                        }

                        // Moves the left edge, clamps it to the view, enforces a minimum width of
                        // 2 * cornerLength, then sets the height to width / aspectRatio. E.g.
                        // ratio 2 and width 200 give height 100.
                        if (dragLeft) {
                            rectLeft += deltaX;
                            if (rectLeft < 0) rectLeft = 0;
                            float width = rectRight - rectLeft;
                            // 新宽高是否符合要求
                            if (width < cornerLength * 2) {
                                width = cornerLength * 2;
                                rectLeft = rectRight - width;
                            }
                            float height = width / aspectRatio;
                            if (height < cornerLength * 2) {
                                height = cornerLength * 2;
                                // If the ratio makes the height too small, the width is widened
                                // instead so that height reaches the minimum.
                                rectLeft = rectRight - height * aspectRatio;
                            }
                            // 是否拖动了顶部或底部
                            if (touchTop) {
                                // With the top-left corner held, the top stays fixed and the
                                // bottom follows; with the bottom-left corner, the bottom stays
                                // fixed; from the pure left edge the height change is split evenly
                                // between top and bottom.
                                rectBottom = rectTop + height;
                            } else if (touchBottom) {
                                rectTop = rectBottom - height;
                            } else {
                                float offset = (rectBottom - rectTop - height) / 2;
                                rectTop = rectTop + offset;
                                rectBottom = rectBottom - offset;
                            }
                            // If the new height runs past the top or bottom of the view, it is
                            // clamped there and the left edge is recomputed from the clamped
                            // height, so the ratio still holds.
                            if (rectTop < 0) {
                                rectTop = 0;
                                rectBottom = height;
                                if (height > viewHeight) {
                                    rectBottom = viewHeight;
                                }
                                float newWidth = (rectBottom - rectTop) * aspectRatio;
                                rectLeft = rectRight - newWidth;
                            } else if (rectBottom > viewHeight) {
                                rectBottom = viewHeight;
                                rectTop = viewHeight - height;
                                if (rectTop < 0) rectTop = 0;
                                float newWidth = (rectBottom - rectTop) * aspectRatio;
                                rectLeft = rectRight - newWidth;
                            }
                        } else if (dragRight) {
                            // Same steps as dragLeft, but for the right edge, which is clamped to
                            // viewWidth; rectLeft stays the anchor.
                            rectRight += deltaX;
                            if (rectRight > viewWidth) rectRight = viewWidth;
                            float width = rectRight - rectLeft;
                            // 新宽高是否符合要求
                            if (width < cornerLength * 2) {
                                width = cornerLength * 2;
                                rectRight = rectLeft + width;
                            }
                            float height = width / aspectRatio;
                            if (height < cornerLength * 2) {
                                height = cornerLength * 2;
                                rectRight = rectLeft + height * aspectRatio;
                            }
                            // 是否拖动了顶部或底部
                            if (touchTop) {
                                rectBottom = rectTop + height;
                            } else if (touchBottom) {
                                rectTop = rectBottom - height;
                            } else {
                                float offset = (rectBottom - rectTop - height) / 2;
                                rectTop = rectTop + offset;
                                rectBottom = rectBottom - offset;
                            }
                            if (rectTop < 0) {
                                rectTop = 0;
                                rectBottom = height;
                                if (height > viewHeight)
                                    rectBottom = viewHeight;
                                float newWidth = (rectBottom - rectTop) * aspectRatio;
                                rectRight = rectLeft + newWidth;
                            } else if (rectBottom > viewHeight) {
                                rectBottom = viewHeight;
                                rectTop = viewHeight - height;
                                if (rectTop < 0) rectTop = 0;
                                float newWidth = (rectBottom - rectTop) * aspectRatio;
                                rectRight = rectLeft + newWidth;
                            }
                        } else if (dragTop) {
                            // Same scheme with the axes swapped: the top edge moves, width =
                            // height * aspectRatio, and the horizontal placement depends on which
                            // corner or edge was touched.
                            rectTop += deltaY;
                            if (rectTop < 0) rectTop = 0;
                            float height = rectBottom - rectTop;
                            // 新宽高是否符合要求
                            if (height < cornerLength * 2) {
                                height = cornerLength * 2;
                                rectTop = rectBottom - height;
                            }
                            float width = height * aspectRatio;
                            if (width < cornerLength * 2) {
                                width = cornerLength * 2;
                                rectTop = rectBottom - width / aspectRatio;
                            }
                            // 是否拖动了左边或右边
                            if (touchLeft) {
                                rectRight = rectLeft + width;
                            } else if (touchRight) {
                                rectLeft = rectRight - width;
                            } else {
                                float offset = (rectRight - rectLeft - width) / 2;
                                rectLeft = rectLeft + offset;
                                rectRight = rectRight - offset;
                            }
                            if (rectLeft < 0) {
                                rectLeft = 0;
                                rectRight = width;
                                if (width > viewWidth)
                                    rectRight = viewWidth;
                                float newHeight = (rectRight - rectLeft) / aspectRatio;
                                rectTop = rectBottom - newHeight;
                            } else if (rectRight > viewWidth) {
                                rectRight = viewWidth;
                                // When the width cannot fit left of viewWidth, it is cut to the
                                // full view width and the height is recomputed from that.
                                rectLeft = viewWidth - width;
                                if (rectLeft < 0) {
                                    rectLeft = 0;
                                    width = viewWidth;
                                }
                                float newHeight = width / aspectRatio;
                                rectTop = rectBottom - newHeight;
                            }
                        } else if (dragBottom) {
                            // Mirror of dragTop for the bottom edge, clamped to viewHeight with
                            // rectTop as the anchor.
                            rectBottom += deltaY;
                            if (rectBottom > viewHeight) rectBottom = viewHeight;
                            float height = rectBottom - rectTop;
                            // 新宽高是否符合要求
                            if (height < cornerLength * 2) {
                                height = cornerLength * 2;
                                rectBottom = rectTop + height;
                            }
                            float width = height * aspectRatio;
                            if (width < cornerLength * 2) {
                                width = cornerLength * 2;
                                rectBottom = rectTop + width / aspectRatio;
                            }
                            // 是否拖动了左边或右边
                            if (touchLeft) {
                                rectRight = rectLeft + width;
                            } else if (touchRight) {
                                rectLeft = rectRight - width;
                            } else {
                                float offset = (rectRight - rectLeft - width) / 2;
                                rectLeft = rectLeft + offset;
                                rectRight = rectRight - offset;
                            }
                            if (rectLeft < 0) {
                                rectLeft = 0;
                                rectRight = width;
                                if (width > viewWidth)
                                    rectRight = viewWidth;
                                float newHeight = (rectRight - rectLeft) / aspectRatio;
                                rectBottom = rectTop + newHeight;
                            } else if (rectRight > viewWidth) {
                                rectRight = viewWidth;
                                rectLeft = viewWidth - width;
                                if (rectLeft < 0) {
                                    rectLeft = 0;
                                    width = viewWidth;
                                }
                                float newHeight = width / aspectRatio;
                                rectBottom = rectTop + newHeight;
                            }
                        } else {
                            // 尚未确定拖动方向，不更新起点
                            return true;
                        }
                    } else {
                        // 非等比，自由缩放
                        if (touchLeft) {
                            // Free mode: the left edge stays within the view and at least max(2 *
                            // cornerLength, minWidth) left of the right edge.
                            rectLeft += deltaX;
                            if (rectLeft < 0) rectLeft = 0;
                            if (rectLeft > rectRight - Math.max( cornerLength * 2, minWidth ))
                                rectLeft = rectRight - Math.max( cornerLength * 2, minWidth );
                        } else if (touchRight) {
                            rectRight += deltaX;
                            if (rectRight > viewWidth) rectRight = viewWidth;
                            // The right edge is only held 2 * cornerLength from the left, which
                            // can be less than minWidth; onDraw then widens the rectangle back to
                            // minWidth.
                            if (rectRight < rectLeft + cornerLength * 2)
                                rectRight = rectLeft + cornerLength * 2;
                        }

                        // Vertical edges are handled apart from horizontal ones, so a corner press
                        // resizes both axes in one move.
                        if (touchTop) {
                            rectTop += deltaY;
                            if (rectTop < 0) rectTop = 0;
                            if (rectTop > rectBottom - Math.max( cornerLength * 2, minHeight ))
                                rectTop = rectBottom - Math.max( cornerLength * 2, minHeight );
                        } else if (touchBottom) {
                            rectBottom += deltaY;
                            if (rectBottom > viewHeight) rectBottom = viewHeight;
                            if (rectBottom < rectTop + cornerLength * 2)
                                rectBottom = rectTop + cornerLength * 2;
                        }
                    }
                }
                // Requests a redraw after every handled move, even when no flag was set and
                // nothing changed.
                invalidate();

                // Saved only after a handled move; the aspect branch returns early before this
                // while no direction is locked, so its deltas keep growing from the down point.
                lastX = touchX;
                lastY = touchY;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flags are only ever set to true on down, so clearing them here is what keeps
                // one gesture from affecting the next.
                touchLeft = false;
                touchRight = false;
                touchTop = false;
                touchBottom = false;
                touchInside = false;
                dragLeft = false;
                dragRight = false;
                dragTop = false;
                dragBottom = false;
                break;
        }

        return true;
    }
}
