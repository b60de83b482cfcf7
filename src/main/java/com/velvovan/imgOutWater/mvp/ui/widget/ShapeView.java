/*
 * Crop-frame view that draws a movable, resizable rectangle or circle with corner handles over its
 * area and can render that shape into a bitmap. The frame is held in four float edges, cropLeft,
 * cropTop, cropRight and cropBottom, in view pixels. onMeasure seeds them once to a centred
 * half-size box, onTouchEvent edits them and calls invalidate, and onDraw paints them, squaring
 * the frame when a circle is selected. All drawing shares one Paint whose color, stroke width and
 * style each onDraw resets. cropBitmap draws with whatever settings the last draw left and scales
 * its output to the size given through setBitmapWidth and setBitmapHeight.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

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

public class ShapeView extends View {

    private int strokeColor;//边框颜色
    private int cornerColor = Color.WHITE;//边角颜色
    /**
     * Measured view size captured on the first measure; viewWidth 0 doubles as the
     * not-yet-initialized flag checked in onMeasure, and both values bound every frame edit in
     * onTouchEvent.
     */
    private int viewWidth, viewHeight;
    /**
     * Output size passed to the scaler in cropBitmap; both stay 0 until their setters are called.
     */
    private int bitmapWidth, bitmapHeight;
    /**
     * cornerLength is 0 until initCropRect sets it to 40; twice that, 80 px, is the smallest frame
     * side the touch handling allows.
     */
    private int strokeWidth, cornerWidth, cornerLength;
    /**
     * Width over height; -1 selects free resizing, while any other value makes onTouchEvent keep
     * the frame width equal to its height times this ratio.
     */
    private float aspectRatio = -1;//宽高比例
    /**
     * Current pointer position and its offset from the last position that produced a change.
     */
    float touchX, touchY, deltaX, deltaY;
    float lastTouchX, lastTouchY;
    /**
     * Crop frame edges in view coordinates, shared by drawing, touch handling, cropBitmap and
     * getCutArr.
     */
    float cropLeft, cropTop, cropRight, cropBottom;
    private Paint paint;
    /**
     * Set on ACTION_DOWN from where the press lands inside the frame and cleared on ACTION_UP or
     * ACTION_CANCEL; dragWhole is set only when no edge zone was hit.
     */
    boolean dragWhole, grabLeft, grabRight, grabTop, grabBottom;
    /**
     * In ratio mode these record which single edge drives the resize; one is chosen during the
     * gesture and kept until it ends.
     */
    boolean resizeLeft, resizeRight, resizeTop, resizeBottom;
    private Bitmap bitmap;
    /**
     * Canvas of the most recent onDraw; drawRect and drawCircle draw through it, and it is null
     * until the first onDraw runs.
     */
    private Canvas drawCanvas;
    /**
     * Shape code: 14 and 15 draw a rectangle, 12 and 13 a circle; in onDraw 14 and 12 are outlined
     * and every other code is filled.
     */
    private int shapeType = 14;

    public ShapeView(Context context) {
        super(context);
        initPaint();
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Draws an L of cornerLength pixels at each corner. The horizontal strokes start cornerWidth /
     * 2 (integer division, 1 px) outside the frame so they cover the outer half of the vertical
     * stroke. It leaves stroke width 6 and the corner color on the shared paint.
     */
    private void drawCornerHandles(Canvas canvas, float left, float top, float right,
                                   float bottom) {
        paint.setStrokeWidth(6);
        paint.setColor(cornerColor);
        canvas.drawLine(left - cornerWidth / 2, top, left + cornerLength, top, paint);
        canvas.drawLine(left, top, left, top + cornerLength, paint);
        canvas.drawLine(right + cornerWidth / 2, top, right - cornerLength, top, paint);
        canvas.drawLine(right, top, right, top + cornerLength, paint);
        canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
        canvas.drawLine(left - cornerWidth / 2, bottom, left + cornerLength, bottom, paint);
        canvas.drawLine(right + cornerWidth / 2, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
    }

    /**
     * Sets the default red color, stroke width 8 and an anti-aliased stroke paint; every
     * constructor calls it, so the paint exists before any draw or touch.
     */
    private void initPaint() {
        strokeColor = Color.parseColor("#FF0000");
        strokeWidth = 8;
        cornerWidth = 3;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    //初始化矩形
    private void initCropRect() {
        // Reads the measured size, so it must run after super.onMeasure; a 800x600 view gives a
        // frame from 200 to 600 across and 150 to 450 down, with integer division rounding odd
        // sizes down.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        cornerLength = 40;
        cropLeft = viewWidth / 4;
        cropRight = cropLeft + viewWidth / 2;
        cropTop = viewHeight / 4;
        cropBottom = cropTop + viewHeight / 2;

    }

    /**
     * Only stores the bitmap for getBitmap; no drawing in this class reads it.
     */
    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    /**
     * Renders the current frame shape onto a view-sized ARGB_8888 bitmap and returns the result of
     * BitmapTextUtils.scaleBitmap with bitmapWidth and bitmapHeight. Only the color is reset here,
     * so the stroke width and style are those left by the last onDraw and drawCornerHandles.
     */
    public Bitmap cropBitmap() {

        LogUtils.info2("ShapeView","saveBitmap: Width="+getWidth()+", Height="+getHeight());
        LogUtils.info2("ShapeView","saveBitmap: bitmapWidth="+bitmapWidth+", bitmapHeight="+bitmapHeight);

        // Same size as the view, so frame coordinates map onto it without any offset.
        Bitmap croppedBitmap = Bitmap.createBitmap(getWidth(),getHeight() , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        paint.setColor(strokeColor);

        final float width = cropRight - cropLeft;
        if (shapeType == 14 || shapeType == 15) {//矩形
            canvas.drawRect(cropLeft,cropTop, cropRight,cropBottom, paint);
        } else if (shapeType == 12 || shapeType == 13) {
            // The circle takes the frame width as its diameter and squares the frame to it; left
            // 200 and right 500 give radius 150, centre (350, top + 150) and bottom top + 300.
            canvas.drawCircle(cropLeft + width / 2, cropTop + width / 2, width / 2, paint);
            cropRight = cropLeft + width;
            cropBottom = cropTop + width;
        }

        canvas.save();
        Bitmap scaledBitmap = BitmapTextUtils.scaleBitmap(croppedBitmap, bitmapWidth, bitmapHeight);
        canvas.restore();
        return scaledBitmap;
    }

    /**
     * Uses the canvas saved by the latest onDraw; calling this before any onDraw throws a
     * NullPointerException because drawCanvas is still null.
     */
    public void drawCircle(float centerX, float centerY, float radius) {
        drawCanvas.drawCircle(centerX, centerY, radius, paint);
    }

    public void drawRect(float left, float top, float right, float bottom) {
        drawCanvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * Stores the shape code and color; invalidate schedules onDraw, which also picks stroke or
     * fill from the new shape code.
     */
    public void setShapeAndColor(int shapeType, int strokeColor) {
        this.shapeType = shapeType;
        this.strokeColor = strokeColor;
        paint.setColor(strokeColor);
        invalidate();  // 这会触发界面重绘
    }
    public Bitmap getBitmap() {
        return bitmap;
    }
    /**
     * Returns a new array holding the current edges in the order left, top, right, bottom, in view
     * pixels.
     */
    public float[] getCutArr(){
        float[] flt=new float[4];
        flt[0]= cropLeft ;
        flt[1]= cropTop ;
        flt[2]= cropRight ;
        flt[3]= cropBottom ;
        return flt;
    }
    /**
     * Returns the view height captured at the first measure, not the frame height.
     */
    public int getRectHeight() {
        return  viewHeight;
    }
    /**
     * Returns the view width captured at the first measure, not the frame width.
     */
    public int getRectWidth() {
        return  viewWidth;
    }

    //绘制裁剪区域
    @Override
    protected void onDraw(Canvas canvas) {
        LogUtils.info2("ShapeView2", "onDraw: ");
        // Kept so drawRect and drawCircle below draw onto this pass's canvas.
        drawCanvas = canvas;
        // Width and color are reset on every pass because drawCornerHandles leaves width 6 and the
        // corner color on the shared paint.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        if (shapeType == 14 || shapeType == 12) {
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        final float width = cropRight - cropLeft;
        if (shapeType == 14 || shapeType == 15) {//矩形
            drawRect(cropLeft,cropTop, cropRight,cropBottom);
        } else if (shapeType == 12 || shapeType == 13) {
            // The diameter is capped by the view height, and the frame is shifted up if the circle
            // would run off the bottom. For example, width 400, viewHeight 300 and top 150 give
            // side 300 and top 0, so the frame becomes right = left + 300 and bottom 300.
            final float side = Math.min(width, viewHeight);
            if (cropTop + side > viewHeight) {
                cropTop = viewHeight - side;
            }
            drawCircle(cropLeft + side / 2, cropTop + side / 2, side / 2);
            cropRight = cropLeft + side;
            cropBottom = cropTop + side;
        }
        // Handles are drawn last so they sit on top of the shape, at the frame as possibly squared
        // above.
        drawCornerHandles(canvas, cropLeft, cropTop, cropRight, cropBottom);
    }

    //设置裁剪区域
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // initCropRect runs only while viewWidth is 0, so later measure passes keep the frame the
        // user has set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.info2("ShapeView2", "onMeasure: ");
        if (viewWidth == 0) {
            initCropRect();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared unmasked, so only the listed single-pointer actions match;
        // pointer-down and pointer-up events of extra fingers fall to default.
        int actionIndex = event.getAction();

        switch (actionIndex) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();

                // A press outside the frame sets no flags, so the moves that follow change
                // nothing.
                if (lastTouchX < cropLeft || lastTouchX > cropRight || lastTouchY < cropTop || lastTouchY > cropBottom) {
                    break;
                }
                // Edge zones are the outer thirds of the frame. A frame from 200 to 600 gives
                // threshold 133, so x from 200 to 333 grabs left and x from 467 to 600 grabs
                // right. A press in the middle third on both axes drags the whole frame.
                final int borderThresholdX = (int) ((cropRight - cropLeft) / 3.0f);
                final int borderThresholdY = (int) ((cropBottom - cropTop) / 3.0f);


                // An X flag and a Y flag set together mean a corner was grabbed.
                if (lastTouchX >= cropLeft && lastTouchX <= cropLeft + borderThresholdX) {
                    grabLeft = true;
                } else if (lastTouchX <= cropRight && lastTouchX >= cropRight - borderThresholdX) {
                    grabRight = true;
                }

                if (lastTouchY >= cropTop && lastTouchY <= cropTop + borderThresholdY) {
                    grabTop = true;
                } else if (lastTouchY <= cropBottom && lastTouchY >= cropBottom - borderThresholdY) {
                    grabBottom = true;
                }
                if (!(grabLeft || grabTop || grabRight || grabBottom)) {
                    dragWhole = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //当此时grabLeft、grabRight、grabTop、grabBottom都为false时，代表移动的是整个移动块
                touchX = event.getX();
                touchY = event.getY();
                // Deltas are measured from the last handled position, so each move applies only
                // the motion since then.
                deltaX = touchX - lastTouchX;
                deltaY = touchY - lastTouchY;
                if (dragWhole) {
                    cropLeft += deltaX;
                    cropRight += deltaX;
                    cropTop += deltaY;
                    cropBottom += deltaY;

                    // An out-of-bounds shift is undone rather than clamped, which keeps the frame
                    // size. Each axis is tested on its own, so a diagonal drag can still slide the
                    // frame along a wall.
                    if (cropLeft < 0 || cropRight > viewWidth) {
                        //当移动出界时，让裁剪框的整体距离等于原来的宽高
                        cropLeft = cropLeft - deltaX;
                        cropRight = cropRight - deltaX;
                    }

                    if (cropTop < 0 || cropBottom > viewHeight) {
                        cropTop = cropTop - deltaY;
                        cropBottom = cropBottom - deltaY;
                    }
                } else {
                    //一开始所有的为false，代表没有点击按钮，会跳到这里
                    if (aspectRatio == -1) {
                        // Free resize: each grabbed edge follows the finger, is clamped to the
                        // view and stays at least 2 * cornerLength from the opposite edge. With
                        // right at 600, dragging left to 550 sets left to 520.
                        if (grabLeft) {
                            cropLeft += deltaX;
                            if (cropLeft < 0) {
                                cropLeft = 0;
                            }
                            if (cropLeft > cropRight - (cornerLength * 2)) {
                                cropLeft = cropRight - (cornerLength * 2);
                            }
                        } else if (grabRight) {
                            cropRight += deltaX;
                            if (cropRight > viewWidth) {
                                cropRight = viewWidth;
                            }
                            if (cropRight < cropLeft + (cornerLength * 2)) {
                                cropRight = cropLeft + (cornerLength * 2);
                            }
                        }
                        // The vertical edges are handled independently of the horizontal ones, so
                        // a corner grab moves one edge on each axis.
                        if (grabTop) {
                            cropTop += deltaY;
                            if (cropTop < 0) {
                                cropTop = 0;
                            }
                            if (cropTop > cropBottom - (cornerLength * 2)) {
                                cropTop = cropBottom - (cornerLength * 2);
                            }
                        } else if (grabBottom) {
                            cropBottom += deltaY;
                            if (cropBottom > viewHeight) {
                                cropBottom = viewHeight;
                            }
                            if (cropBottom < cropTop + (cornerLength * 2)) {
                                cropBottom = cropTop + (cornerLength * 2);
                            }
                        }
                    } else {
                        // Ratio mode, corner grab: no edge is chosen until the motion since the
                        // press exceeds 10 px on its larger axis. That edge then drives the resize
                        // for the rest of the gesture, and the other edges follow from the ratio.
                        if (grabLeft && (grabTop || grabBottom)) {

                            if (!resizeLeft && !resizeTop && !resizeBottom) {
                                final float absDeltaX = Math.abs(deltaX), absDeltaY = Math.abs(deltaY);
                                //点击了左上或者是左下都会来到这里
                                if (absDeltaX > absDeltaY) {
                                    if (absDeltaX > 10) {
                                        resizeLeft = true;
                                    }
                                } else if (absDeltaX < absDeltaY) {
                                    if (absDeltaY > 10) {
                                        if (grabTop) {
                                            resizeTop = true;
                                        } else {
                                            resizeBottom = true;
                                        }
                                    }
                                }
                            }
                        } else if (grabRight && (grabTop || grabBottom)) {
                            if (!resizeRight && !resizeTop && !resizeBottom) {
                                final float absDeltaX = Math.abs(deltaX), absDeltaY = Math.abs(deltaY);
                                //点击了右上或者是右下都会来到这里
                                if (absDeltaX > absDeltaY) {
                                    if (absDeltaX > 10) {
                                        resizeRight = true;
                                    }
                                } else if (absDeltaX < absDeltaY) {
                                    if (absDeltaY > 10) {
                                        if (grabTop) {
                                            resizeTop = true;
                                        } else {
                                            resizeBottom = true;
                                        }
                                    }
                                }
                            }
                            //点击了左侧
                        } else if (grabLeft && !resizeLeft) {
                            // A pure side grab drives that side at once, with no threshold.
                            resizeLeft = true;
                            //点击了右侧
                        } else if (grabRight && !resizeLeft) {
                            resizeRight = true;
                            //点击了上面
                        } else if (grabTop && !resizeTop) {
                            resizeTop = true;
                        } else if (grabBottom && !resizeBottom) {
                            resizeBottom = true;
                        }
                        // The left edge moves, then a minimum width and a minimum height of 2 *
                        // cornerLength are enforced, with height = width / ratio. The top is kept
                        // for a top corner and the bottom for a bottom corner, and a side grab
                        // centres vertically. With ratio 2, right 600 and left moved to 400, width
                        // is 200 and height 100, and a top-left grab sets bottom to top + 100.
                        if (resizeLeft) {
                            cropLeft += deltaX;
                            if (cropLeft < 0) {
                                cropLeft = 0;
                            }
                            //裁剪框划定的宽度等于右侧界限减去左侧坐标，也等于图片框的右侧坐标减去手指所点击目前的左侧坐标
                            float cropWidth = cropRight - cropLeft;
                            //当裁剪区域宽度小于边角长度的2倍时
                            if (cropWidth < cornerLength * 2) {
                                //裁剪宽度等于边角长度2倍，也等于默认裁剪宽度
                                cropWidth = cornerLength * 2;
                                //裁剪区域左侧坐标等于右侧坐标减去裁剪宽度
                                cropLeft = cropRight - cropWidth;
                            }
                            //裁剪区域高度等于裁剪框右侧坐标减去左侧坐标的宽度除比例
                            float cropHeight = cropWidth / aspectRatio;
                            //当裁剪区域高度小于边角长度的2倍时
                            if (cropHeight < cornerLength * 2) {
                                //裁剪高度等于边角长度2倍，也等于默认的裁剪高度
                                cropHeight = cornerLength * 2;
                                //裁剪区域左侧坐标等于右侧坐标减去比例乘裁剪高度
                                cropLeft = cropRight - aspectRatio * cropHeight;
                            }
                            if (grabTop) {
                                cropBottom = cropTop + cropHeight;
                            } else if (grabBottom) {
                                cropTop = cropBottom - cropHeight;
                            } else {
                                // Side grab: the height change is split evenly, so an old height
                                // of 300 and a new height of 100 move top and bottom in by 100
                                // each.
                                final float displacement = ((cropBottom - cropTop) - cropHeight) / 2;
                                cropTop = cropTop + displacement;
                                cropBottom = cropBottom - displacement;
                            }
                            //当裁剪区域顶部小于0界限时，那么对于裁剪下侧来说是整个的高度，所以下侧等于裁剪后的高度，
                            if (cropTop < 0) {
                                cropTop = 0;
                                cropBottom = cropHeight;
                                // A height larger than the view is capped, and left is recomputed
                                // from the capped height so the ratio still holds.
                                if (cropHeight > viewHeight) {
                                    cropBottom = viewHeight;
                                }
                                cropLeft = cropRight - cropBottom * aspectRatio;
                            } else if (cropBottom > viewHeight) {
                                cropBottom = viewHeight;
                                cropTop = cropBottom - cropHeight;
                                if (cropTop < 0) {
                                    cropTop = 0;
                                }
                                cropLeft = cropRight - (cropBottom - cropTop) * aspectRatio;
                            }
                        } else if (resizeRight) {
                            // Mirrors the left-edge case with the left edge fixed and the right
                            // edge driven.
                            cropRight += deltaX;
                            if (cropRight > viewWidth) {
                                cropRight = viewWidth;
                            }
                            float cropWidth = cropRight - cropLeft;
                            if (cropWidth < cornerLength * 2) {
                                cropWidth = cornerLength * 2;
                                cropRight = cropLeft + cropWidth;
                            }
                            float cropHeight = cropWidth / aspectRatio;
                            if (cropHeight < cornerLength * 2) {
                                cropHeight = cornerLength * 2;
                                cropRight = cropLeft + aspectRatio * cropHeight;
                            }
                            if (grabTop) {
                                cropBottom = cropTop + cropHeight;
                            } else if (grabBottom) {
                                cropTop = cropBottom - cropHeight;
                            } else {
                                final float displacement = ((cropBottom - cropTop) - cropHeight) / 2;
                                cropTop = cropTop + displacement;
                                cropBottom = cropBottom - displacement;
                            }
                            if (cropTop < 0) {
                                cropTop = 0;
                                cropBottom = cropHeight;
                                if (cropHeight > viewHeight) {
                                    cropBottom = viewHeight;
                                }
                                cropRight = cropLeft + cropBottom * aspectRatio;
                            } else if (cropBottom > viewHeight) {
                                cropBottom = viewHeight;
                                cropTop = cropBottom - cropHeight;
                                if (cropTop < 0) {
                                    cropTop = 0;
                                }
                                cropRight = cropLeft + (cropBottom - cropTop) * aspectRatio;
                            }
                        } else if (resizeTop) {
                            // The top edge drives the resize: height comes from the edge, width =
                            // height * ratio, and the horizontal fit mirrors the vertical fit of
                            // the left-edge case.
                            cropTop += deltaY;
                            if (cropTop < 0) {
                                cropTop = 0;
                            }
                            float cropHeight = cropBottom - cropTop;
                            if (cropHeight < cornerLength * 2) {
                                cropHeight = cornerLength * 2;
                                cropTop = cropBottom - cropHeight;
                            }
                            float cropWidth = cropHeight * aspectRatio;
                            if (cropWidth < cornerLength * 2) {
                                cropWidth = cornerLength * 2;
                                cropTop = cropBottom - cropWidth / aspectRatio;
                            }
                            if (grabLeft) {
                                cropRight = cropLeft + cropWidth;
                            } else if (grabRight) {
                                cropLeft = cropRight - cropWidth;
                            } else {
                                final float displacement = ((cropRight - cropLeft) - cropWidth) / 2;
                                cropLeft = cropLeft + displacement;
                                cropRight = cropRight - displacement;
                            }
                            if (cropLeft < 0) {
                                cropLeft = 0;
                                cropRight = cropWidth;
                                if (cropWidth > viewWidth) {
                                    cropRight = viewWidth;
                                }
                                // After pinning to the left wall, top is recomputed from the
                                // possibly capped width so the ratio still holds.
                                cropTop = cropBottom - cropRight / aspectRatio;
                            } else if (cropRight > viewWidth) {
                                cropRight = viewWidth;
                                cropLeft = cropRight - cropWidth;
                                if (cropLeft < 0) {
                                    cropLeft = 0;
                                    cropWidth = viewWidth;
                                }
                                cropTop = cropBottom - cropWidth / aspectRatio;
                            }
                        } else if (resizeBottom) {
                            // Mirrors the top-edge case with the top fixed and the bottom edge
                            // driven.
                            cropBottom += deltaY;
                            if (cropBottom > viewHeight) {
                                cropBottom = viewHeight;
                            }
                            float cropHeight = cropBottom - cropTop;
                            if (cropHeight < cornerLength * 2) {
                                cropHeight = cornerLength * 2;
                                cropBottom = cropTop + cropHeight;
                            }
                            float cropWidth = cropHeight * aspectRatio;
                            if (cropWidth < cornerLength * 2) {
                                cropWidth = cornerLength * 2;
                                cropBottom = cropTop + cropWidth / aspectRatio;
                            }
                            if (grabLeft) {
                                cropRight = cropLeft + cropWidth;
                            } else if (grabRight) {
                                cropLeft = cropRight - cropWidth;
                            } else {
                                final float displacement = ((cropRight - cropLeft) - cropWidth) / 2;
                                cropLeft = cropLeft + displacement;
                                cropRight = cropRight - displacement;
                            }
                            if (cropLeft < 0) {
                                cropLeft = 0;
                                cropRight = cropWidth;
                                if (cropWidth > viewWidth) {
                                    cropRight = viewWidth;
                                }
                                cropBottom = cropTop + cropRight / aspectRatio;
                            } else if (cropRight > viewWidth) {
                                cropRight = viewWidth;
                                cropLeft = cropRight - cropWidth;
                                if (cropLeft < 0) {
                                    cropLeft = 0;
                                    cropWidth = viewWidth;
                                }
                                cropBottom = cropTop + cropWidth / aspectRatio;
                            }
                        } else {
                            // 尚未确定调整方向时不重绘，也不更新上次触摸位置
                            return true;
                        }

                    }
                }
                // Reached only after a change was applied; updating lastTouch here makes the next
                // delta incremental.
                invalidate();
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the gesture clears every grab and resize flag so the next press starts
                // fresh.
                grabLeft = grabRight = grabTop = grabBottom = dragWhole =
                        resizeLeft = resizeRight = resizeTop = resizeBottom = false;
                break;
            default:
                break;
        }
        // Returns true for every event, including presses outside the frame, so the view keeps
        // receiving the rest of the gesture.
        return true;
    }

    /**
     * Output height used by the scaling in cropBitmap.
     */
    public void setBitmapHeight(int height) {
        bitmapHeight = height;
    }

    public void setBitmapWidth(int width) {
        bitmapWidth = width;
    }
}
