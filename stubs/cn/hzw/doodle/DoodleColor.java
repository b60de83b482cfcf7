package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stand-in for Doodle's DoodleColor (not served), the texture form: strokes paint the given bitmap,
 * placed over the picture by the matrix, without smoothing (so a shrunk bitmap scaled back up paints
 * a mosaic).
 */
public class DoodleColor {
    private final Bitmap bitmap;
    private final Matrix matrix;

    public DoodleColor(Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = new Matrix(matrix);
    }

    void config(Paint paint) {
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        paint.setFilterBitmap(false);
    }
}
