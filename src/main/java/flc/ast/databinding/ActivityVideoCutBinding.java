/*
 * Binds the video cut layout: a MyFullScreen named videoCut, a ScrollClipVideoTrackView from the
 * bottomtrackviewlib clip package, play and save icons, one SeekBar and four TextViews. The
 * constructor hands its first three arguments to ViewDataBinding, then stores each view once in
 * its final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the video cut screen. The parameters follow the order of the casts in
 * ActivityVideoCutBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {
    /**
     * Here the player field is named videoCut, not videoView as in the other video bindings. The
     * stark containers are named container and container5.
     */
    @NonNull
    public final MyFullScreen videoCut;
    @NonNull
    public final ScrollClipVideoTrackView bottomTrackView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivCutBack;
    @NonNull
    public final ImageView ivCutSave;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivStartPlay;
    @NonNull
    public final SeekBar sbCut;
    /**
     * tvCutT1, tvCutT2, tvTime1 and tvTime2 are four distinct TextViews of one type. Only their
     * names and their constructor positions tell them apart.
     */
    @NonNull
    public final TextView tvCutT1;
    @NonNull
    public final TextView tvCutT2;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;

    /**
     * Java requires super to be the first statement. Each final field must then be assigned
     * exactly once, so a missing or repeated assignment fails to compile.
     */
    public ActivityVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoCut, ScrollClipVideoTrackView bottomTrackView, StkEvent1Container container, StkEvent5Container container5, ImageView ivCutBack, ImageView ivCutSave, ImageView ivFullScreen, ImageView ivStartPlay, SeekBar sbCut, TextView tvCutT1, TextView tvCutT2, TextView tvTime1, TextView tvTime2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCut = videoCut;
        this.bottomTrackView = bottomTrackView;
        this.container = container;
        this.container5 = container5;
        this.ivCutBack = ivCutBack;
        this.ivCutSave = ivCutSave;
        this.ivFullScreen = ivFullScreen;
        this.ivStartPlay = ivStartPlay;
        this.sbCut = sbCut;
        this.tvCutT1 = tvCutT1;
        this.tvCutT2 = tvCutT2;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }
}
