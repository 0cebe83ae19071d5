/*
 * Holds one typed reference to each view of the colour adjust layout, so code that gets this
 * binding reads views from public final fields rather than looking them up by id. The constructor
 * holds all the logic: it passes its first three arguments to ViewDataBinding, then copies each
 * view argument into the field of the same name. Most fields form four sets named by the suffixes
 * Artwork, Light, Ratio and Saturate, next to the image and its container.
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

/**
 * View holder for the colour adjust screen. The parameters follow the order of the casts in
 * ActivityPhoColorAdjustBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityPhoColorAdjustBinding extends ViewDataBinding {
    /**
     * Each of the four suffixes appears on one ImageView, one LinearLayout, one RelativeLayout and
     * one TextView. ivImage and rlImgContainer belong to none of these sets.
     */
    @NonNull
    public final ImageView ivAdjustBack;
    @NonNull
    public final ImageView ivAdjustSave;
    @NonNull
    public final ImageView ivArtwork;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivRatio;
    @NonNull
    public final ImageView ivSaturate;
    @NonNull
    public final LinearLayout llArtwork;
    @NonNull
    public final LinearLayout llLight;
    @NonNull
    public final LinearLayout llRatio;
    @NonNull
    public final LinearLayout llSaturate;
    /**
     * Only Light, Ratio and Saturate have a Bar row, and three SeekBars follow. Artwork has no
     * bar.
     */
    @NonNull
    public final LinearLayout llLightBar;
    @NonNull
    public final LinearLayout llRatioBar;
    @NonNull
    public final LinearLayout llSaturateBar;
    @NonNull
    public final RelativeLayout rlImgContainer;
    @NonNull
    public final RelativeLayout rlArtwork;
    @NonNull
    public final RelativeLayout rlLight;
    @NonNull
    public final RelativeLayout rlRatio;
    @NonNull
    public final RelativeLayout rlSaturate;
    /**
     * These are stock SeekBar instances. Nothing in this class sets their range or listeners, so
     * they keep what the layout gives them until other code changes it.
     */
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvArtwork;
    @NonNull
    public final TextView tvLight;
    @NonNull
    public final TextView tvRatio;
    @NonNull
    public final TextView tvSaturate;

    public ActivityPhoColorAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdjustBack, ImageView ivAdjustSave, ImageView ivArtwork, ImageView ivLight, ImageView ivImage, ImageView ivRatio, ImageView ivSaturate, LinearLayout llArtwork, LinearLayout llLight, LinearLayout llRatio, LinearLayout llSaturate, LinearLayout llLightBar, LinearLayout llRatioBar, LinearLayout llSaturateBar, RelativeLayout rlImgContainer, RelativeLayout rlArtwork, RelativeLayout rlLight, RelativeLayout rlRatio, RelativeLayout rlSaturate, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvArtwork, TextView tvLight, TextView tvRatio, TextView tvSaturate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdjustBack = ivAdjustBack;
        this.ivAdjustSave = ivAdjustSave;
        this.ivArtwork = ivArtwork;
        this.ivLight = ivLight;
        this.ivImage = ivImage;
        this.ivRatio = ivRatio;
        this.ivSaturate = ivSaturate;
        this.llArtwork = llArtwork;
        this.llLight = llLight;
        this.llRatio = llRatio;
        this.llSaturate = llSaturate;
        this.llLightBar = llLightBar;
        this.llRatioBar = llRatioBar;
        this.llSaturateBar = llSaturateBar;
        this.rlImgContainer = rlImgContainer;
        this.rlArtwork = rlArtwork;
        this.rlLight = rlLight;
        this.rlRatio = rlRatio;
        this.rlSaturate = rlSaturate;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvArtwork = tvArtwork;
        this.tvLight = tvLight;
        this.tvRatio = tvRatio;
        this.tvSaturate = tvSaturate;
    }
}
