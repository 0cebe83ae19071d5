/*
 * Holds the views of the video effects layout as public final fields. These are a MyFullScreen
 * player with start, full-screen, seek and time controls, and an rvFilter list. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view once.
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
import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the video effects screen. The parameters follow the order of the casts in
 * ActivityVideoEffectsBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoEffectsBinding extends ViewDataBinding {
    @NonNull
    public final MyFullScreen videoView;
    /**
     * These containers are named statContainer1 and statContainer5. Their types,
     * StkEvent1Container and StkEvent5Container, are the same ones other bindings here call
     * event1Container and event5Container.
     */
    @NonNull
    public final StkEvent1Container statContainer1;
    @NonNull
    public final StkEvent5Container statContainer5;
    @NonNull
    public final ImageView ivEffBack;
    @NonNull
    public final ImageView ivEffSave;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivStartPlay;
    @NonNull
    public final SeekBar seekBar;
    /**
     * rvFilter is the only list on this screen, and seekBar is its only SeekBar.
     */
    @NonNull
    public final StkRecycleView rvFilter;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;

    /**
     * Four ImageViews and two TextViews are passed by position. A swap between two of the same
     * type still compiles and crosses the references.
     */
    public ActivityVideoEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoView, StkEvent1Container statContainer1, StkEvent5Container statContainer5, ImageView ivEffBack, ImageView ivEffSave, ImageView ivFullScreen, ImageView ivStartPlay, SeekBar seekBar, StkRecycleView rvFilter, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.statContainer1 = statContainer1;
        this.statContainer5 = statContainer5;
        this.ivEffBack = ivEffBack;
        this.ivEffSave = ivEffSave;
        this.ivFullScreen = ivFullScreen;
        this.ivStartPlay = ivStartPlay;
        this.seekBar = seekBar;
        this.rvFilter = rvFilter;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
