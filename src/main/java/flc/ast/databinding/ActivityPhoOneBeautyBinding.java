/*
 * Gives typed access to the one-tap beauty layout's views through public final fields. The
 * constructor fills each field once from its arguments after it passes the binding component, root
 * and local field count to ViewDataBinding. Most views form three sets named by the suffixes
 * Artwork, Grinding and Skin, next to the photo, its container and two containers from the stark
 * library.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the one-tap beauty screen. The parameters follow the order of the casts in
 * ActivityPhoOneBeautyBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityPhoOneBeautyBinding extends ViewDataBinding {
    /**
     * These two fields are the only ones whose types come from stark.common.basic.view.container
     * rather than from Android or AndroidX widgets.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivArtwork;
    @NonNull
    public final ImageView ivGrinding;
    @NonNull
    public final ImageView ivOneBack;
    @NonNull
    public final ImageView ivOneSave;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivSkin;
    @NonNull
    public final LinearLayout llArtwork;
    @NonNull
    public final LinearLayout llGrinding;
    /**
     * llShowAll stands outside the three suffix sets. Only Grinding and Skin have Bar rows, and
     * two SeekBars follow.
     */
    @NonNull
    public final LinearLayout llShowAll;
    @NonNull
    public final LinearLayout llGrindingBar;
    @NonNull
    public final LinearLayout llSkinBar;
    @NonNull
    public final LinearLayout llSkin;
    @NonNull
    public final RelativeLayout rlImgContainer;
    @NonNull
    public final RelativeLayout rlArtwork;
    @NonNull
    public final RelativeLayout rlSkin;
    @NonNull
    public final RelativeLayout rlGrinding;
    /**
     * sbSmooth and sbWhite are two SeekBars of one type. Nothing in this class ties either bar to
     * the Grinding or Skin rows.
     */
    @NonNull
    public final SeekBar sbSmooth;
    @NonNull
    public final SeekBar sbWhite;
    @NonNull
    public final TextView tvArtwork;
    @NonNull
    public final TextView tvGrinding;
    @NonNull
    public final TextView tvSkin;

    /**
     * Fields and parameters share one order, grouped by type, with six ImageViews and six
     * LinearLayouts side by side. A caller that swaps two same-typed arguments still compiles but
     * crosses the references. Because every field is final, each must be assigned exactly once
     * here, or the class fails to compile.
     */
    public ActivityPhoOneBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivArtwork, ImageView ivGrinding, ImageView ivOneBack, ImageView ivOneSave, ImageView ivPhoto, ImageView ivSkin, LinearLayout llArtwork, LinearLayout llGrinding, LinearLayout llShowAll, LinearLayout llGrindingBar, LinearLayout llSkinBar, LinearLayout llSkin, RelativeLayout rlImgContainer, RelativeLayout rlArtwork, RelativeLayout rlSkin, RelativeLayout rlGrinding, SeekBar sbSmooth, SeekBar sbWhite, TextView tvArtwork, TextView tvGrinding, TextView tvSkin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivArtwork = ivArtwork;
        this.ivGrinding = ivGrinding;
        this.ivOneBack = ivOneBack;
        this.ivOneSave = ivOneSave;
        this.ivPhoto = ivPhoto;
        this.ivSkin = ivSkin;
        this.llArtwork = llArtwork;
        this.llGrinding = llGrinding;
        this.llShowAll = llShowAll;
        this.llGrindingBar = llGrindingBar;
        this.llSkinBar = llSkinBar;
        this.llSkin = llSkin;
        this.rlImgContainer = rlImgContainer;
        this.rlArtwork = rlArtwork;
        this.rlSkin = rlSkin;
        this.rlGrinding = rlGrinding;
        this.sbSmooth = sbSmooth;
        this.sbWhite = sbWhite;
        this.tvArtwork = tvArtwork;
        this.tvGrinding = tvGrinding;
        this.tvSkin = tvSkin;
    }
}
