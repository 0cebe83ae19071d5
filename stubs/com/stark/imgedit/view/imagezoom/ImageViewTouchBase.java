/* Stand-in for the picture-editing library's zoomable image view base: with DisplayType FIT_TO_SCREEN the picture is fitted and centred through the image matrix, and the view reports that matrix and the picture's rect on screen (written for this project). */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    /** NONE leaves the view an ordinary ImageView (its scaleType applies). */
    public enum DisplayType {
        NONE, FIT_TO_SCREEN
    }

    protected DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        if (type == DisplayType.FIT_TO_SCREEN) {
            setScaleType(ScaleType.MATRIX);
        }
        updateMatrix();
    }

    /** No zoom is stood in: every caller turns scaling off. */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // mDisplayType is still null while ImageView's constructor sets a drawable from attributes.
        if (mDisplayType == DisplayType.FIT_TO_SCREEN) {
            updateMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    /** Fits and centres the picture in the view's content area. */
    protected void updateMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mDisplayType != DisplayType.FIT_TO_SCREEN || d == null || vw <= 0 || vh <= 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        setImageMatrix(m);
    }

    /** A copy of the matrix that maps picture pixels to view coordinates (padding included). */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /** The picture's bounds in view coordinates, or null with no picture. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
