/*
 * Keeps final references to the views of the ActivityPhotoClip layout, including a CropImageView
 * and an ImageViewTouch from com.stark.imgedit. A subclass looks the views up by ID, casts them,
 * and passes them to the constructor, which assigns the fields once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoClipBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container bottomContainer;
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final ImageViewTouch cutImageView;
    @NonNull
    public final StkRecycleView cropList;

    /**
     * Argument order must match the subclass's casts. cropImgView and ivCutImg differ in type, but
     * the two ImageViews do not, so swapping those two would go unnoticed by the compiler.
     */
    public ActivityPhotoClipBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container container5, CropImageView cropImgView, ImageView ivClipBack, ImageView ivClipSave, ImageViewTouch ivCutImg, RelativeLayout rlPicCropView, StkRecycleView srCorpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomContainer = container5;
        this.cropView = cropImgView;
        this.backView = ivClipBack;
        this.saveView = ivClipSave;
        this.cutImageView = ivCutImg;
        this.cropList = srCorpList;
    }
}
