/*
 * Keeps final references to the views of the layout that the class comment calls the splice
 * screen. These are a MyFullScreen player with start, full-screen, seek and time controls, the
 * ivMosAdd and ivMosDel icons, and an rvMosaic list. The constructor forwards its first three
 * arguments to ViewDataBinding, then stores each view once.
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
 * View holder for the video splice screen. The parameters follow the order of the casts in
 * ActivityVideoMosaicBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoMosaicBinding extends ViewDataBinding {
    @NonNull
    public final MyFullScreen videoView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivFullScreen;
    /**
     * ivMosAdd and ivMosDel are plain ImageViews. Nothing in this class attaches click handling to
     * them.
     */
    @NonNull
    public final ImageView ivMosAdd;
    @NonNull
    public final ImageView ivMosDel;
    @NonNull
    public final ImageView ivMosaicBack;
    @NonNull
    public final ImageView ivMosaicSave;
    @NonNull
    public final ImageView ivStartPlay;
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final StkRecycleView rvMosaic;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;

    /**
     * This list passes six ImageViews in a row, so a swap among ivFullScreen, ivMosAdd, ivMosDel,
     * ivMosaicBack, ivMosaicSave and ivStartPlay compiles and binds the wrong icon.
     */
    public ActivityVideoMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoView, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivFullScreen, ImageView ivMosAdd, ImageView ivMosDel, ImageView ivMosaicBack, ImageView ivMosaicSave, ImageView ivStartPlay, SeekBar sbPlay, StkRecycleView rvMosaic, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivFullScreen = ivFullScreen;
        this.ivMosAdd = ivMosAdd;
        this.ivMosDel = ivMosDel;
        this.ivMosaicBack = ivMosaicBack;
        this.ivMosaicSave = ivMosaicSave;
        this.ivStartPlay = ivStartPlay;
        this.sbPlay = sbPlay;
        this.rvMosaic = rvMosaic;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
