/* Stand-in for the colour adjustment helper: draws the picture into a new bitmap through a ColorMatrix made of saturation, contrast and brightness (written for this project). */
package adjust;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ColorAdjustUtil {

    /**
     * Returns a new bitmap. brightness 1, saturation 1 and contrast 0 leave the colours as they
     * are; brightness shifts every channel by (brightness - 1) * 128, saturation 0 is grey, and
     * contrast scales the channels by (1 + contrast) around 128.
     */
    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float scale = 1 + contrast;
        float shift = 128 * (1 - scale) + (brightness - 1) * 128;
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
