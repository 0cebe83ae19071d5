package matrix;

/**
 * A 3x3 transform held as the nine values of an android Matrix, in row order.
 */
public class MatrixTransform {

    private final float[] values;

    public MatrixTransform(float[] values) {
        // Copied in and out, so a transform never changes after construction.
        this.values = values.clone();
    }

    /**
     * The inverse transform, e.g. turning an image view's bitmap-to-screen matrix into
     * screen-to-bitmap. Computed as the adjugate divided by the determinant.
     */
    public MatrixTransform inverse() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        // For scale 2 with translate 10, [2,0,10, 0,2,10, 0,0,1], det is 4 and the inverse is
        // [0.5,0,-5, 0,0.5,-5, 0,0,1]. When det is 0, every entry becomes Infinity or NaN; no
        // exception is thrown.
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new MatrixTransform(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getValues() {
        return values.clone();
    }
}
