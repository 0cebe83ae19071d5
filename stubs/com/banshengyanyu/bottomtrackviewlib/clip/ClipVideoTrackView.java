/* Stand-in for the bottom track view library's clip track: a bar for the whole video with two sliders in the border
   colour; dragging a slider reports the kept range in ms to the clip.ClipListener (written for this project). */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import clip.ClipListener;

public class ClipVideoTrackView extends View {
    TrackModel.ClipVideoMode clipVideoMode;
    TrackModel.ClipMode mode;
    ClipListener listener;
    long duration;
    boolean selected;
    long startMs;
    long endMs;

    private int borderColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private boolean draggingLeft;

    public ClipVideoTrackView(Context context) {
        super(context);
        handleWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** The sliders show and move only on a selected track in operation mode and clip mode. */
    private boolean active() {
        return selected && clipVideoMode == TrackModel.ClipVideoMode.OPERATION && mode == TrackModel.ClipMode.CLIP && duration > 0;
    }

    private float xOf(long ms) {
        return handleWidth + (getWidth() - 2 * handleWidth) * ms / duration;
    }

    private long msOf(float x) {
        float ratio = (x - handleWidth) / (getWidth() - 2 * handleWidth);
        return (long) (Math.max(0f, Math.min(1f, ratio)) * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(handleWidth, 0, getWidth() - handleWidth, h, paint);
        if (!active()) return;
        float left = xOf(startMs);
        float right = xOf(endMs);
        paint.setColor(borderColor);
        canvas.drawRect(left - handleWidth, 0, left, h, paint);
        canvas.drawRect(right, 0, right + handleWidth, h, paint);
        float stroke = handleWidth / 4;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(left, stroke / 2, right, h - stroke / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!active()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The slider nearer the finger is the one that moves.
                draggingLeft = Math.abs(event.getX() - xOf(startMs)) <= Math.abs(event.getX() - xOf(endMs));
                // fall through: the slider jumps to the finger
            case MotionEvent.ACTION_MOVE:
                long ms = msOf(event.getX());
                if (draggingLeft) {
                    startMs = Math.min(ms, endMs);
                    if (listener != null) listener.clipLeftSliderChange(0, startMs, endMs, startMs, endMs);
                } else {
                    endMs = Math.max(ms, startMs);
                    if (listener != null) listener.clipRightSliderChange(0, startMs, endMs, startMs, endMs);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
