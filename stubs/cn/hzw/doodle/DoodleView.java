package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import cn.hzw.doodle.l.a;
import cn.hzw.doodle.l.c_2;

/**
 * Stand-in for Doodle's DoodleView (not served): shows the picture fitted in the view; finger
 * strokes paint the current colour (for the app, a mosaic texture) into a copy of the picture.
 */
public class DoodleView extends FrameLayout implements a {
    private final Bitmap bitmap;
    private final k listener;
    private volatile Bitmap doodleBitmap;
    private j detector;
    private cn.hzw.doodle.l.d_2 pen;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private DoodleColor color;
    private float size = 20;
    private float scale = 1;
    private float left;
    private float top;
    private boolean ready;
    private Paint strokePaint;
    private float lastX;
    private float lastY;

    public DoodleView(Context context, Bitmap bitmap, k listener) {
        super(context);
        setWillNotDraw(false);
        this.bitmap = bitmap;
        this.listener = listener;
        doodleBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void setDefaultTouchDetector(j detector) {
        this.detector = detector;
    }

    public void setPen(cn.hzw.doodle.l.d_2 pen) {
        this.pen = pen;
    }

    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / scale;
    }

    /** The picture as given. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The picture with the strokes painted so far. */
    public Bitmap getDoodleBitmap() {
        return doodleBitmap;
    }

    /** save: hands the picture with its strokes to the listener. */
    public void a() {
        listener.a(this, doodleBitmap, this::postInvalidate);
    }

    /** Drops the strokes: later strokes start again from the plain picture. */
    public void clear() {
        doodleBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) {
            return;
        }
        scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        left = (w - bitmap.getWidth() * scale) / 2;
        top = (h - bitmap.getHeight() * scale) / 2;
        if (!ready) {
            ready = true;
            listener.a(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(doodleBitmap, 0, 0, null);
        if (pen != null) {
            pen.a(canvas, this);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector != null ? detector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /** Starts a stroke at a point of the view; the pen copy may adjust its paint. */
    void beginStroke(float x, float y) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(size);
        if (color != null) {
            color.config(strokePaint);
        }
        if (pen != null) {
            pen.copy().a(new c_2() { }, strokePaint);
        }
        lastX = (x - left) / scale;
        lastY = (y - top) / scale;
        strokeTo(x, y);
    }

    /** Continues the stroke (a hand-written line) to a point of the view. */
    void strokeTo(float x, float y) {
        if (strokePaint == null || shape != DoodleShape.HAND_WRITE) {
            return;
        }
        float bx = (x - left) / scale;
        float by = (y - top) / scale;
        new Canvas(doodleBitmap).drawLine(lastX, lastY, bx, by, strokePaint);
        lastX = bx;
        lastY = by;
        invalidate();
    }
}
