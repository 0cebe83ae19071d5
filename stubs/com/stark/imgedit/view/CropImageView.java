/* Stand-in for the picture-editing library's crop frame: a view drawn over the picture that holds the crop rectangle in view coordinates, shades the picture outside it, and lets a finger move the frame or drag its corners (keeping the chosen ratio) inside the picture (written for this project). */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private static final float TOUCH_RADIUS = 60;
    private static final float MIN_SIZE = 60;

    private final RectF mCropRect = new RectF();
    private final RectF mImageRect = new RectF();
    /** Width / height, or -1 for a free crop. */
    private float mRatio = -1;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    /** Corner being dragged: 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom; -1 none. */
    private int mCorner = -1;
    private boolean mMoving;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4);
        mShadePaint.setColor(0x99000000);
    }

    /** The picture's rect; the crop frame starts as all of it, with a free ratio. */
    public void setCropRect(RectF rect) {
        mImageRect.set(rect);
        mCropRect.set(rect);
        mRatio = -1;
        invalidate();
    }

    /** A copy of the crop frame in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /** ratio -1: the whole picture; otherwise the largest centred frame of that width / height ratio. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        mImageRect.set(imageRect);
        mRatio = ratio;
        if (ratio <= 0) {
            mCropRect.set(imageRect);
        } else {
            float w = imageRect.width();
            float h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            mCropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                    imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
        canvas.drawCircle(mCropRect.left, mCropRect.top, 12, mFramePaint);
        canvas.drawCircle(mCropRect.right, mCropRect.top, 12, mFramePaint);
        canvas.drawCircle(mCropRect.right, mCropRect.bottom, 12, mFramePaint);
        canvas.drawCircle(mCropRect.left, mCropRect.bottom, 12, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                for (int i = 0; i < 4; i++) {
                    float cx = (i == 0 || i == 3) ? mCropRect.left : mCropRect.right;
                    float cy = i < 2 ? mCropRect.top : mCropRect.bottom;
                    if (Math.hypot(x - cx, y - cy) < TOUCH_RADIUS) {
                        mCorner = i;
                    }
                }
                mMoving = mCorner < 0 && mCropRect.contains(x, y);
                mLastX = x;
                mLastY = y;
                if (mCorner >= 0 || mMoving) {
                    // Keeps a scrolling parent from taking the vertical drags.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mCorner >= 0 || mMoving;
            case MotionEvent.ACTION_MOVE:
                if (mCorner >= 0) {
                    dragCorner(x, y);
                } else if (mMoving) {
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(x - mLastX, mImageRect.right - mCropRect.right));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(y - mLastY, mImageRect.bottom - mCropRect.bottom));
                    mCropRect.offset(dx, dy);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Moves the dragged corner to (x, y) inside the picture; the opposite corner stays put. */
    private void dragCorner(float x, float y) {
        boolean leftSide = mCorner == 0 || mCorner == 3;
        boolean topSide = mCorner < 2;
        float ax = leftSide ? mCropRect.right : mCropRect.left;
        float ay = topSide ? mCropRect.bottom : mCropRect.top;
        float w = Math.abs(Math.max(mImageRect.left, Math.min(x, mImageRect.right)) - ax);
        float h = Math.abs(Math.max(mImageRect.top, Math.min(y, mImageRect.bottom)) - ay);
        if (mRatio > 0) {
            h = w / mRatio;
            float room = topSide ? ay - mImageRect.top : mImageRect.bottom - ay;
            if (h > room) {
                h = room;
                w = h * mRatio;
            }
        }
        if (w < MIN_SIZE || h < MIN_SIZE) {
            return;
        }
        float left = leftSide ? ax - w : ax;
        float top = topSide ? ay - h : ay;
        mCropRect.set(left, top, left + w, top + h);
    }
}
