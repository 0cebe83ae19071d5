/*
 * Holds the views of the video to GIF layout as public final fields. These are a MyFullScreen
 * player with full-screen, start and time controls, three SeekBars and two speed labels. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * assigns each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the video to GIF screen. The parameters follow the order of the casts in
 * ActivityVideoGifBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoGifBinding extends ViewDataBinding {
    @NonNull
    public final MyFullScreen videoView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivGIFBack;
    @NonNull
    public final ImageView ivGIFSave;
    @NonNull
    public final ImageView ivStartPlay;
    /**
     * sbFrame, sbPlay and sbSpeed are three SeekBars of one type. Only each argument's position
     * below ties a field to its view.
     */
    @NonNull
    public final SeekBar sbFrame;
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final SeekBar sbSpeed;
    /**
     * tvCurSpeed and tvCurSpeed1 are two distinct TextView fields, each assigned from its own
     * argument.
     */
    @NonNull
    public final TextView tvCurSpeed;
    @NonNull
    public final TextView tvCurSpeed1;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;

    /**
     * The four TextViews and four ImageViews are all passed by position, so the order of this list
     * is what the caller must match. The final fields cannot be reassigned after construction.
     */
    public ActivityVideoGifBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoView, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivFullScreen, ImageView ivGIFBack, ImageView ivGIFSave, ImageView ivStartPlay, SeekBar sbFrame, SeekBar sbPlay, SeekBar sbSpeed, TextView tvCurSpeed, TextView tvCurSpeed1, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivFullScreen = ivFullScreen;
        this.ivGIFBack = ivGIFBack;
        this.ivGIFSave = ivGIFSave;
        this.ivStartPlay = ivStartPlay;
        this.sbFrame = sbFrame;
        this.sbPlay = sbPlay;
        this.sbSpeed = sbSpeed;
        this.tvCurSpeed = tvCurSpeed;
        this.tvCurSpeed1 = tvCurSpeed1;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
