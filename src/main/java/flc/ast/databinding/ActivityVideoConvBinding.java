/*
 * Holds the views of the video conversion layout as final fields. These are a MyFullScreen player
 * with start, full-screen, progress and time controls, a convRecyclerView list and a formatText
 * label. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then assigns each view once.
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
 * View holder for the video format conversion screen. The parameters follow the order of the casts in
 * ActivityVideoConvBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoConvBinding extends ViewDataBinding {
    @NonNull
    public final MyFullScreen videoView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivConvBack;
    @NonNull
    public final ImageView ivConvSave;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivStartPlay;
    @NonNull
    public final SeekBar progressSeekBar;
    /**
     * convRecyclerView is the only list on this screen. formatText is the one TextView whose name
     * is not about time, and it comes before the two time views in both field and parameter order.
     */
    @NonNull
    public final StkRecycleView convRecyclerView;
    @NonNull
    public final TextView formatText;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView totalTimeText;

    /**
     * Three TextViews and four ImageViews are passed by position. If this order changes without
     * the same change at the call site, views are mis-bound and no compile error appears.
     */
    public ActivityVideoConvBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoView, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivConvBack, ImageView ivConvSave, ImageView ivFullScreen, ImageView ivStartPlay, SeekBar progressSeekBar, StkRecycleView convRecyclerView, TextView formatText, TextView currentTimeText, TextView totalTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivConvBack = ivConvBack;
        this.ivConvSave = ivConvSave;
        this.ivFullScreen = ivFullScreen;
        this.ivStartPlay = ivStartPlay;
        this.progressSeekBar = progressSeekBar;
        this.convRecyclerView = convRecyclerView;
        this.formatText = formatText;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
    }
}
