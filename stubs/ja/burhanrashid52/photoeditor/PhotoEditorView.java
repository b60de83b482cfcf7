package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PhotoEditor's PhotoEditorView (not served): a RelativeLayout holding the source
 * ImageView, a brush layer over it for finger strokes, and the images the editor adds on top.
 */
public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    final BrushLayer brush;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        // Only the attributes RelativeLayout itself reads are used here: a source picture set in
        // the layout XML is not loaded, unlike PhotoEditor, which sets its photo_src attribute on
        // the source view.
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brush = new BrushLayer(context);
        addView(brush, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** One finger stroke, in view coordinates. */
    static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Draws the strokes; while drawing mode is on, each finger stroke becomes a new one. */
    static class BrushLayer extends View {
        final List<Stroke> strokes = new ArrayList<>();
        PhotoEditor editor;
        boolean drawing;
        float size = 25;
        int color = Color.BLACK;
        private Stroke current;

        BrushLayer(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!drawing || editor == null) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Stroke();
                    current.paint.setStyle(Paint.Style.STROKE);
                    current.paint.setStrokeCap(Paint.Cap.ROUND);
                    current.paint.setStrokeJoin(Paint.Join.ROUND);
                    current.paint.setStrokeWidth(size);
                    current.paint.setColor(color);
                    current.path.moveTo(x, y);
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    editor.started(ViewType.BRUSH_DRAWING);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        // Each move point is joined with a straight segment. PhotoEditor's brush
                        // view smooths the stroke with quadratic curves and skips moves below a
                        // small touch tolerance.
                        current.path.lineTo(x, y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (current != null) {
                        editor.added(current);
                        editor.stopped(ViewType.BRUSH_DRAWING);
                        current = null;
                    }
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
    }
}
