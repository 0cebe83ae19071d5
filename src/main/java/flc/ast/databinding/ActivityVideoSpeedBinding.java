/*
 * Holds the views of the video speed layout as public final fields. ActivityVideoSpeedBindingImpl
 * builds the view array, calls this constructor with a local field count of 0, and its casts
 * decide which view each field gets. Several field names differ from the layout ids they come
 * from.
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
 * Generated view holder for the video speed screen: player, play controls and the speed bar.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    /**
     * videoView is filled from slot 4, which VIEW_IDS fills from R.id.VideoSpeed.
     */
    @NonNull
    public final MyFullScreen videoView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivSpeedBack;
    @NonNull
    public final ImageView ivSpeedSave;
    @NonNull
    public final ImageView ivStartPlay;
    /**
     * sbPlay comes from the view with id sbSpeedPlay in slot 7, and sbSpeed from the id sbSpeed in
     * slot 11.
     */
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final SeekBar sbSpeed;
    @NonNull
    public final TextView tvCurSpeed;
    /**
     * tvCurrentTime comes from id tvTime1 in slot 8, and tvTotalTime from id tvTime2 in slot 9.
     * tvCurSpeed comes from slot 10.
     */
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;

    /**
     * _localFieldCount arrives as 0, so ViewDataBinding observes no fields for this binding.
     */
    public ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoView, StkEvent1Container container, StkEvent5Container container5, ImageView ivFullScreen, ImageView ivSpeedBack, ImageView ivSpeedSave, ImageView ivStartPlay, SeekBar sbPlay, SeekBar sbSpeed, TextView tvCurSpeed, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.container = container;
        this.container5 = container5;
        this.ivFullScreen = ivFullScreen;
        this.ivSpeedBack = ivSpeedBack;
        this.ivSpeedSave = ivSpeedSave;
        this.ivStartPlay = ivStartPlay;
        this.sbPlay = sbPlay;
        this.sbSpeed = sbSpeed;
        this.tvCurSpeed = tvCurSpeed;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
