package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for PhotoEditor (not served; the app uses a fork): edits the picture of a
 * PhotoEditorView. Finger strokes in brush mode, a frame and movable images on top, undo/redo of
 * those, colour-matrix filters and adjustments of the source picture, and saving everything as one
 * picture at the source's resolution.
 */
public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parent;
    private final PhotoEditorView.BrushLayer brush;
    private final List<Object> done = new ArrayList<>();
    private final List<Object> undone = new ArrayList<>();
    private OnPhotoEditorListener listener;
    private Bitmap original;
    private Bitmap filtered;
    private PhotoFilter filter = PhotoFilter.NONE;
    private float brightness = 1;
    private float saturation = 1;
    private float contrast = 0;

    PhotoEditor(Builder builder) {
        context = builder.context;
        parent = builder.parent;
        brush = parent.brush;
        brush.editor = this;
    }

    /** setBrushSize, in view pixels. */
    public void a(float size) {
        brush.size = size;
    }

    /** setBrushColor. */
    public void a(int color) {
        brush.color = color;
    }

    /** setBrushDrawingMode: while on, finger strokes on the picture draw. */
    public void a(boolean drawing) {
        brush.drawing = drawing;
    }

    /** clearHelperBox: the stand-in draws no selection boxes around items, so there is none to clear. */
    public void c() {
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    /** Fork: puts a frame picture over the whole view (not movable). */
    public void a(Bitmap frame) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageBitmap(frame);
        view.setTag(ViewType.FRAME);
        parent.addView(view, new RelativeLayout.LayoutParams(-1, -1));
        added(view);
    }

    /** Fork: adds a picture (sticker, watermark) in the middle, shrunk to fit; drag moves it. */
    public void b(Bitmap image) {
        ImageView view = new ImageView(context);
        view.setImageBitmap(image);
        view.setTag(ViewType.IMAGE);
        float fit = 1;
        if (parent.getWidth() > 0 && parent.getHeight() > 0) {
            fit = Math.min(1, Math.min((float) parent.getWidth() / image.getWidth(), (float) parent.getHeight() / image.getHeight()));
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (image.getWidth() * fit), (int) (image.getHeight() * fit));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX() - v.getTranslationX();
                        startY = event.getRawY() - v.getTranslationY();
                        started(ViewType.IMAGE);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationX(event.getRawX() - startX);
                        v.setTranslationY(event.getRawY() - startY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopped(ViewType.IMAGE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        parent.addView(view, params);
        added(view);
    }

    /** clearAllViews: removes every stroke, frame and image, and the undo history. */
    public void d() {
        for (Object item : done) {
            if (item instanceof View) {
                parent.removeView((View) item);
            }
        }
        brush.strokes.clear();
        brush.invalidate();
        done.clear();
        undone.clear();
    }

    /** undo: takes back the last stroke or item; false when there is none. */
    public boolean i() {
        return move(done, undone, false);
    }

    /** redo: puts back the last undone stroke or item; false when there is none. */
    public boolean h() {
        return move(undone, done, true);
    }

    /** setFilterEffect: NONE restores the picture (with the current adjustments). */
    public void a(PhotoFilter filter) {
        this.filter = filter;
        adjust();
    }

    /** Fork: brightness, 0..2, 1 leaves the picture unchanged. */
    public void c(float brightness) {
        this.brightness = brightness;
        adjust();
    }

    /** Fork: saturation, 0..2, 1 leaves the picture unchanged. */
    public void d(float saturation) {
        this.saturation = saturation;
        adjust();
    }

    /** Fork: contrast, -90..90 (the app's contrast slider), 0 leaves the picture unchanged. */
    public void b(float contrast) {
        this.contrast = contrast;
        adjust();
    }

    /**
     * Draws the picture and everything on it at the source's resolution, writes it (JPEG for a
     * .jpg/.jpeg path, else PNG) on a worker thread and reports on the main thread.
     */
    public void saveAsFile(String imagePath, SaveSettings settings, OnSaveListener onSaveListener) {
        Handler main = new Handler(Looper.getMainLooper());
        Bitmap picture;
        try {
            picture = render(settings.transparency);
        } catch (RuntimeException e) {
            onSaveListener.onFailure(e);
            return;
        }
        boolean jpeg = imagePath.toLowerCase(Locale.ROOT).matches(".*\\.jpe?g");
        new Thread(() -> {
            Exception error = null;
            try (OutputStream out = new FileOutputStream(imagePath)) {
                if (!picture.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out)) {
                    error = new IOException("cannot encode " + imagePath);
                }
            } catch (IOException e) {
                error = e;
            }
            Exception failure = error;
            main.post(() -> {
                if (failure != null) {
                    onSaveListener.onFailure(failure);
                    return;
                }
                if (settings.clearViews) {
                    d();
                }
                onSaveListener.onSuccess(imagePath);
            });
        }).start();
    }

    void started(ViewType type) {
        if (listener != null) {
            listener.a(type);
        }
    }

    void stopped(ViewType type) {
        if (listener != null) {
            listener.b(type);
        }
    }

    /** A new stroke or item: it can be undone, and nothing undone before can be redone. */
    void added(Object item) {
        done.add(item);
        undone.clear();
        if (listener != null) {
            listener.b(typeOf(item), done.size());
        }
    }

    private static ViewType typeOf(Object item) {
        return item instanceof View ? (ViewType) ((View) item).getTag() : ViewType.BRUSH_DRAWING;
    }

    private boolean move(List<Object> from, List<Object> to, boolean restore) {
        if (from.isEmpty()) {
            return false;
        }
        Object item = from.remove(from.size() - 1);
        to.add(item);
        if (item instanceof View) {
            if (restore) {
                parent.addView((View) item);
            } else {
                parent.removeView((View) item);
            }
        } else {
            if (restore) {
                brush.strokes.add((PhotoEditorView.Stroke) item);
            } else {
                brush.strokes.remove(item);
            }
            brush.invalidate();
        }
        if (listener != null) {
            if (restore) {
                listener.b(typeOf(item), done.size());
            } else {
                listener.a(typeOf(item), done.size());
            }
        }
        return true;
    }

    private Bitmap sourceBitmap() {
        Drawable drawable = parent.getSource().getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** Redraws the source from the picture it had before any filter, through filter and adjustments. */
    private void adjust() {
        Bitmap current = sourceBitmap();
        if (current == null) {
            return;
        }
        if (current != filtered) {
            original = current;
        }
        ColorMatrix matrix = filterMatrix(filter);
        ColorMatrix step = new ColorMatrix();
        step.setSaturation(saturation);
        matrix.postConcat(step);
        step.setScale(brightness, brightness, brightness, 1);
        matrix.postConcat(step);
        matrix.postConcat(contrastMatrix((float) Math.pow(2, contrast / 90)));
        int width = original.getWidth();
        int height = original.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(original, 0, 0, paint);
        if (filter == PhotoFilter.VIGNETTE) {
            Paint shade = new Paint();
            shade.setShader(new RadialGradient(width / 2f, height / 2f, (float) Math.hypot(width, height) / 2,
                    new int[] {0, 0, 0xB0000000}, new float[] {0, 0.55f, 1}, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, height, shade);
        }
        filtered = out;
        parent.getSource().setImageBitmap(out);
    }

    private static ColorMatrix filterMatrix(PhotoFilter filter) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case GRAY_SCALE:
                matrix.setSaturation(0);
                break;
            case SEPIA:
                matrix.set(new float[] {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case AUTO_FIX:
                matrix.setSaturation(1.2f);
                matrix.postConcat(contrastMatrix(1.15f));
                break;
            case FILL_LIGHT:
                matrix.set(new float[] {.8f, 0, 0, 0, 50, 0, .8f, 0, 0, 50, 0, 0, .8f, 0, 50, 0, 0, 0, 1, 0});
                break;
            case TEMPERATURE:
                matrix.set(new float[] {1.1f, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, .85f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case CONTRAST:
                matrix.set(contrastMatrix(1.5f));
                break;
            case SATURATE:
                matrix.setSaturation(1.7f);
                break;
            default:
                break;
        }
        return matrix;
    }

    /** Scales each channel's distance from mid-grey by c. */
    private static ColorMatrix contrastMatrix(float c) {
        float t = 128 * (1 - c);
        return new ColorMatrix(new float[] {c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
    }

    /** The view with all its layers, cut to the picture's area and scaled to its pixel size. */
    private Bitmap render(boolean transparency) {
        Bitmap source = sourceBitmap();
        if (source == null || parent.getWidth() == 0) {
            throw new IllegalStateException("no picture to save");
        }
        ImageView sourceView = parent.getSource();
        RectF area = new RectF(0, 0, source.getWidth(), source.getHeight());
        sourceView.getImageMatrix().mapRect(area);
        area.offset(sourceView.getLeft(), sourceView.getTop());
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (!transparency) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.scale(source.getWidth() / area.width(), source.getHeight() / area.height());
        canvas.translate(-area.left, -area.top);
        parent.draw(canvas);
        return out;
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parent;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            parent = photoEditorView;
        }

        /** setPinchTextScalable: the stand-in adds no text, so there is nothing to scale. */
        public Builder a(boolean pinchTextScalable) {
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }
}
