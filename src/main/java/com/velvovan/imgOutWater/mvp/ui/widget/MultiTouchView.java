/*
 * The matrix maps bitmap pixels to view pixels and is the one state shared by drawing, hit testing
 * and gestures. Placement is lazy: the first onDraw with a bitmap and a non-zero width calls
 * place(). A new bitmap clears the flag, so it is placed afresh and earlier moves are dropped. A
 * gesture is taken only when ACTION_DOWN lands on the picture. Two-finger changes are rebuilt from
 * a snapshot taken when the second finger lands rather than added up move by move.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One picture of a free collage. The view covers its parent and draws the picture through a
 * matrix: one finger moves it, two fingers scale and turn it. It first sits in a cell of a 3 x 3
 * grid by its place among the parent's pictures. While editable a frame marks it; touches outside
 * the picture go to the views below.
 */
public class MultiTouchView extends View {
    private final Matrix matrix = new Matrix();
    /**
     * Copy of matrix taken when the second finger lands; every two-finger move starts again from
     * it.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean editable = true;
    /**
     * False until place() has run for the current bitmap.
     */
    private boolean placed;
    private float lastX;
    private float lastY;
    /**
     * Zero means no two-finger gesture is active, which also keeps the scale ratio below from
     * dividing by zero.
     */
    private float startDistance;
    private float startAngle;
    private float startMidX;
    private float startMidY;

    public MultiTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    /** The picture to show (the callers' spelling). */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    /** Whether the picture can be moved and shows its frame. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a bitmap or before layout there is nothing to draw or place; a zero width would
        // give place() zero-size cells and a scale of 0.
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        if (!placed) {
            place();
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (editable) {
            // The bitmap's four corners, mapped through the matrix, so the frame follows any turn
            // or scale.
            float[] corners = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
            matrix.mapPoints(corners);
            Path frame = new Path();
            frame.moveTo(corners[0], corners[1]);
            for (int i = 2; i < corners.length; i += 2) {
                frame.lineTo(corners[i], corners[i + 1]);
            }
            frame.close();
            canvas.drawPath(frame, framePaint);
        }
    }

    /** Fits the picture into its grid cell, centred. */
    private void place() {
        // index counts the MultiTouchView siblings before this one in the parent; with no parent
        // it stays 0.
        int index = 0;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; parent != null && parent.getChildAt(i) != this; i++) {
            if (parent.getChildAt(i) instanceof MultiTouchView) {
                index++;
            }
        }
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // For example, a 900 x 900 view gives 300 x 300 cells; a 600 x 400 bitmap gives min(0.5,
        // 0.75) = 0.5, times 0.9 = 0.45, so it is drawn 270 x 180.
        float scale = 0.9f * Math.min(cellWidth / bitmap.getWidth(), cellHeight / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Column is index % 3 and row is index / 3 % 3. Index 4 is centred at (450, 450), so the
        // shift is (315, 360) in the example above, and a tenth picture wraps back to cell 0.
        matrix.postTranslate(cellWidth * (index % 3 + 0.5f) - bitmap.getWidth() * scale / 2,
                cellHeight * (index / 3 % 3 + 0.5f) - bitmap.getHeight() * scale / 2);
        placed = true;
    }

    private boolean onPicture(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        matrix.invert(inverse);
        inverse.mapPoints(point);
        // The touch is mapped back into bitmap pixels and must fall inside its bounds, edges
        // included.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false hands the whole gesture to the views below, so only a down on
                // the picture starts moving it.
                if (!editable || bitmap == null || !onPicture(event.getX(), event.getY())) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger takes the snapshot; a third finger does not reset it.
                if (event.getPointerCount() == 2) {
                    startMatrix.set(matrix);
                    startDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    startAngle = angle(event);
                    startMidX = (event.getX(0) + event.getX(1)) / 2;
                    startMidY = (event.getY(0) + event.getY(1)) / 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    float distance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    // Starting from the snapshot avoids adding up rounding. Scale and turn pivot
                    // on the first midpoint, then the shift follows the midpoint's move; fingers
                    // going from 100 px apart to 150 px scale by 1.5.
                    matrix.set(startMatrix);
                    matrix.postScale(distance / startDistance, distance / startDistance, startMidX, startMidY);
                    matrix.postRotate(angle(event) - startAngle, startMidX, startMidY);
                    matrix.postTranslate((event.getX(0) + event.getX(1)) / 2 - startMidX, (event.getY(0) + event.getY(1)) / 2 - startMidY);
                } else if (event.getPointerCount() == 1) {
                    // With one finger, the picture moves by the distance since the last event.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clearing the distance ends the pinch branch, so later moves with one finger pan
                // again.
                startDistance = 0;
                // The finger that stays carries on moving from where it is now.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            default:
                break;
        }
        // True keeps the rest of this gesture coming to this view.
        return true;
    }

    /**
     * Angle in degrees of the line from pointer 0 to pointer 1; with the screen's y axis pointing
     * down, a rise in it is a clockwise turn, as postRotate expects.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
