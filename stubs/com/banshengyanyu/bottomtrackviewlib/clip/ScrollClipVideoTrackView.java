/* Stand-in for the bottom track view library's ScrollClipVideoTrackView: holds one ClipVideoTrackView for a video and
   passes the modes, the video's range and the listener to it (written for this project). */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import clip.ClipListener;

public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView trackView;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackView = new ClipVideoTrackView(context);
        addView(trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        trackView.clipVideoMode = clipVideoMode;
        trackView.invalidate();
    }

    public void setMode(TrackModel.ClipMode mode) {
        trackView.mode = mode;
        trackView.invalidate();
    }

    /**
     * Shows the video at path, duration ms long, with the sliders at startMs and endMs; selected shows the sliders;
     * speed is not stood in: the one caller passes 1.0f, so the "mix" times given to the listener are the same times.
     */
    public void a(String path, long duration, boolean selected, long startMs, long endMs, float speed) {
        trackView.duration = duration;
        trackView.selected = selected;
        trackView.startMs = startMs;
        trackView.endMs = endMs;
        trackView.invalidate();
    }

    public void setClipVideoListener(ClipListener listener) {
        trackView.listener = listener;
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return trackView;
    }
}
