/* Stand-in for the picture-editing library's filter and beauty processing: works on the pixels of the bitmap it is given, in place (written for this project). */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Applies filter number type to the (mutable) bitmap in place: 0 original, 1 grey, 2 old
     * photo (sepia), 3 invert, 5 warm, 6 cool, 7 high contrast, 8 brighter, 9 sharpen, 10 blue
     * tone. Other numbers leave it unchanged.
     */
    public static void a(Bitmap bitmap, int type) {
        switch (type) {
            case 1:
                applyMatrix(bitmap, new float[]{
                        0.299f, 0.587f, 0.114f, 0,
                        0.299f, 0.587f, 0.114f, 0,
                        0.299f, 0.587f, 0.114f, 0});
                break;
            case 2:
                applyMatrix(bitmap, new float[]{
                        0.393f, 0.769f, 0.189f, 0,
                        0.349f, 0.686f, 0.168f, 0,
                        0.272f, 0.534f, 0.131f, 0});
                break;
            case 3:
                applyMatrix(bitmap, new float[]{
                        -1, 0, 0, 255,
                        0, -1, 0, 255,
                        0, 0, -1, 255});
                break;
            case 5:
                applyMatrix(bitmap, new float[]{
                        1.15f, 0, 0, 15,
                        0, 1.05f, 0, 5,
                        0, 0, 0.85f, -10});
                break;
            case 6:
                applyMatrix(bitmap, new float[]{
                        0.85f, 0, 0, -10,
                        0, 1.0f, 0, 5,
                        0, 0, 1.15f, 20});
                break;
            case 7:
                applyMatrix(bitmap, new float[]{
                        1.6f, 0, 0, -77,
                        0, 1.6f, 0, -77,
                        0, 0, 1.6f, -77});
                break;
            case 8:
                applyMatrix(bitmap, new float[]{
                        1.1f, 0, 0, 40,
                        0, 1.1f, 0, 40,
                        0, 0, 1.1f, 40});
                break;
            case 9:
                sharpen(bitmap);
                break;
            case 10:
                applyMatrix(bitmap, new float[]{
                        0.2f, 0.3f, 0.1f, 0,
                        0.25f, 0.45f, 0.15f, 10,
                        0.3f, 0.5f, 0.4f, 60});
                break;
            default:
                break;
        }
    }

    /**
     * Skin beauty in place, both strengths 0..100: smooth blends a box blur over the picture
     * (the blur radius and the blend grow with it), white lifts the tones towards white with a
     * log curve. Both 0 leave the bitmap unchanged.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smooth, int white) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            int radius = 1 + Math.max(w, h) * smooth / 10000;
            float mix = Math.min(smooth, 100) / 100f;
            int[] blur = boxBlur(boxBlur(px, w, h, radius, true), w, h, radius, false);
            for (int i = 0; i < px.length; i++) {
                int p = px[i];
                int q = blur[i];
                int r = Math.round(((p >> 16) & 0xff) * (1 - mix) + ((q >> 16) & 0xff) * mix);
                int g = Math.round(((p >> 8) & 0xff) * (1 - mix) + ((q >> 8) & 0xff) * mix);
                int b = Math.round((p & 0xff) * (1 - mix) + (q & 0xff) * mix);
                px[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
            }
        }
        if (white > 0) {
            double beta = 1 + Math.min(white, 100) * 0.09;
            int[] curve = new int[256];
            for (int c = 0; c < 256; c++) {
                curve[c] = (int) Math.round(255 * Math.log(c / 255.0 * (beta - 1) + 1) / Math.log(beta));
            }
            for (int i = 0; i < px.length; i++) {
                int p = px[i];
                px[i] = (p & 0xff000000) | (curve[(p >> 16) & 0xff] << 16) | (curve[(p >> 8) & 0xff] << 8) | curve[p & 0xff];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** m is a 3x4 matrix: each row gives one of r, g, b from (r, g, b) plus an offset; alpha is kept. */
    private static void applyMatrix(Bitmap bitmap, float[] m) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3]);
            int ng = clamp(m[4] * r + m[5] * g + m[6] * b + m[7]);
            int nb = clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
            px[i] = (p & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** 3x3 sharpen kernel (centre 5, the four neighbours -1); edge pixels repeat. */
    private static void sharpen(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int l = px[y * w + Math.max(x - 1, 0)];
                int r = px[y * w + Math.min(x + 1, w - 1)];
                int t = px[Math.max(y - 1, 0) * w + x];
                int b = px[Math.min(y + 1, h - 1) * w + x];
                int res = c & 0xff000000;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int v = 5 * ((c >> shift) & 0xff) - ((l >> shift) & 0xff) - ((r >> shift) & 0xff)
                            - ((t >> shift) & 0xff) - ((b >> shift) & 0xff);
                    res |= clamp(v) << shift;
                }
                out[y * w + x] = res;
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    /** One pass of a box blur of the given radius along rows (horizontal) or columns; edge pixels repeat. */
    private static int[] boxBlur(int[] src, int w, int h, int radius, boolean horizontal) {
        int[] out = new int[src.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int size = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            int sr = 0;
            int sg = 0;
            int sb = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = src[start + Math.min(Math.max(k, 0), len - 1) * step];
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[start + i * step] = (src[start + i * step] & 0xff000000) | ((sr / size) << 16) | ((sg / size) << 8) | (sb / size);
                int in = src[start + Math.min(i + radius + 1, len - 1) * step];
                int gone = src[start + Math.max(i - radius, 0) * step];
                sr += ((in >> 16) & 0xff) - ((gone >> 16) & 0xff);
                sg += ((in >> 8) & 0xff) - ((gone >> 8) & 0xff);
                sb += (in & 0xff) - (gone & 0xff);
            }
        }
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
