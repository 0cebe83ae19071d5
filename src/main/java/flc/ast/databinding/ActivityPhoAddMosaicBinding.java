/*
 * Declares typed view fields for the layout bound by ActivityPhoAddMosaicBindingImpl: buttons, a
 * zoomable image, a MosaicPaintView, a size seek bar and a StkRecycleView list.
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

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhoAddMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView eraserButton;
    @NonNull
    public final ImageView backButton;
    /**
     * ImageViewTouch mapped to slot 4, one before the paint view.
     */
    @NonNull
    public final ImageViewTouch mosaicImage;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView panButton;
    @NonNull
    public final LinearLayout changeLayout;
    /**
     * MosaicPaintView from the image-edit library, in slot 5 of the subclass's bindings.
     */
    @NonNull
    public final MosaicPaintView paintView;
    @NonNull
    public final SeekBar sizeSeekBar;
    @NonNull
    public final StkRecycleView mosaicList;

    /**
     * Takes twelve views in the subclass's order; fields are assigned from the same-named
     * parameters, and the int is the local field count passed to ViewDataBinding.
     */
    public ActivityPhoAddMosaicBinding(Object obj, View view, int i, ImageView eraserButton, ImageView backButton, ImageViewTouch mosaicImage, ImageView saveButton, ImageView panButton, LinearLayout changeLayout, LinearLayout showMosaicLayout, MosaicPaintView paintView, RelativeLayout mosaicBgLayout, SeekBar sizeSeekBar, StkRecycleView mosaicList, TextView mosaicText) {
        super(obj, view, i);
        this.eraserButton = eraserButton;
        this.backButton = backButton;
        this.mosaicImage = mosaicImage;
        this.saveButton = saveButton;
        this.panButton = panButton;
        this.changeLayout = changeLayout;
        this.paintView = paintView;
        this.sizeSeekBar = sizeSeekBar;
        this.mosaicList = mosaicList;
    }
}
