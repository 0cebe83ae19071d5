/*
 * Holds the views of the normal and reverse playback layout as public final fields. These are a
 * MyFullScreen player with start, full-screen, seek and time controls, and two mode rows, each
 * with a label. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then assigns each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the normal/reverse playback screen. The parameters follow the order of the casts in
 * ActivityVideoPlaybackBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoPlaybackBinding extends ViewDataBinding {
    /**
     * NormalMode and ReverseMode begin with a capital letter, unlike every other field in these
     * bindings, so code must refer to them by exactly these names. By name, each pairs with
     * tvNormalMode and tvReverseMode below.
     */
    @NonNull
    public final LinearLayout NormalMode;
    @NonNull
    public final LinearLayout ReverseMode;
    @NonNull
    public final MyFullScreen videoView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivInvertBack;
    @NonNull
    public final ImageView ivInvertSave;
    @NonNull
    public final ImageView ivStartPlay;
    /**
     * This screen has a single SeekBar, seekBar. tvCurrentTime and tvTotalTime are the two time
     * labels beside it.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvNormalMode;
    @NonNull
    public final TextView tvReverseMode;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;

    /**
     * The two mode layouts come first in this list, before the player, and both are LinearLayouts.
     * Swapping them at the call site still compiles but inverts the modes.
     */
    public ActivityVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout NormalMode, LinearLayout ReverseMode, MyFullScreen videoView, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivFullScreen, ImageView ivInvertBack, ImageView ivInvertSave, ImageView ivStartPlay, SeekBar seekBar, TextView tvNormalMode, TextView tvReverseMode, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.NormalMode = NormalMode;
        this.ReverseMode = ReverseMode;
        this.videoView = videoView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivFullScreen = ivFullScreen;
        this.ivInvertBack = ivInvertBack;
        this.ivInvertSave = ivInvertSave;
        this.ivStartPlay = ivStartPlay;
        this.seekBar = seekBar;
        this.tvNormalMode = tvNormalMode;
        this.tvReverseMode = tvReverseMode;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
