package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the add-text screen; every field is set once from the constructor and is
 * final, so callers get fixed references that never change.
 */
public abstract class ActivityPhoAddTextBinding extends ViewDataBinding {
    /**
     * Each field is marked NonNull because the Impl fills it from a layout slot that the id table
     * always maps.
     */
    @NonNull
    public final TextStickerView PicStickerView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final EditText etPicText;
    @NonNull
    public final ImageView ivPicTextImg;
    @NonNull
    public final ImageView ivTextBack;
    @NonNull
    public final ImageView ivTextSave;
    @NonNull
    public final RelativeLayout rlPicTextView;
    @NonNull
    public final StkRecycleView srColorList;

    /**
     * The parameter order must match the order the Impl subclass passes its casts in; swapping two
     * views of the same type would compile but hand the wrong view to the field.
     */
    public ActivityPhoAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextStickerView PicStickerView, StkEvent1Container container, StkEvent5Container container5, EditText etPicText, ImageView ivPicTextImg, ImageView ivTextBack, ImageView ivTextSave, RelativeLayout rlPicTextView, StkRecycleView srColorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PicStickerView = PicStickerView;
        this.container = container;
        this.container5 = container5;
        this.etPicText = etPicText;
        this.ivPicTextImg = ivPicTextImg;
        this.ivTextBack = ivTextBack;
        this.ivTextSave = ivTextSave;
        this.rlPicTextView = rlPicTextView;
        this.srColorList = srColorList;
    }
}
