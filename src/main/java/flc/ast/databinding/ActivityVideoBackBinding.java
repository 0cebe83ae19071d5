/*
 * Keeps typed references to the draw-over-video layout. These are a MyFullScreen player with play,
 * full-screen, progress and time controls, and a DrawingView from the vilyever drawingview library
 * with a colour list and a paint size bar. The constructor forwards its first three arguments to
 * ViewDataBinding and stores each remaining view once in its final field. Nothing in this class
 * links the player to the drawing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the draw-over-video screen. The parameters follow the order of the casts in
 * ActivityVideoBackBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoBackBinding extends ViewDataBinding {
    /**
     * The field is typed as the project's MyFullScreen, not a stock video widget. Through it, only
     * members declared on MyFullScreen or its supertypes can be reached.
     */
    @NonNull
    public final MyFullScreen videoView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final CardView cvShow;
    @NonNull
    public final ImageView ivBackBack;
    @NonNull
    public final ImageView ivBackSave;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivStartPlay;
    @NonNull
    public final DrawingView drawingView;
    /**
     * progressSeekBar and paintSizeSeekBar share the SeekBar type, so only their names and
     * argument positions tell them apart.
     */
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final SeekBar paintSizeSeekBar;
    @NonNull
    public final StkRecycleView colorRecyclerView;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView totalTimeText;

    /**
     * Four ImageViews, two SeekBars and two TextViews are passed by position, so the order of this
     * list is the contract with the caller. Because the fields are final, none can be replaced
     * after this constructor returns.
     */
    public ActivityVideoBackBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoView, StkEvent1Container event1Container, StkEvent5Container event5Container, CardView cvShow, ImageView ivBackBack, ImageView ivBackSave, ImageView ivFullScreen, ImageView ivStartPlay, DrawingView drawingView, SeekBar progressSeekBar, SeekBar paintSizeSeekBar, StkRecycleView colorRecyclerView, TextView currentTimeText, TextView totalTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.cvShow = cvShow;
        this.ivBackBack = ivBackBack;
        this.ivBackSave = ivBackSave;
        this.ivFullScreen = ivFullScreen;
        this.ivStartPlay = ivStartPlay;
        this.drawingView = drawingView;
        this.progressSeekBar = progressSeekBar;
        this.paintSizeSeekBar = paintSizeSeekBar;
        this.colorRecyclerView = colorRecyclerView;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
    }
}
