/*
 * Holds typed references to the nine views that ActivityPhoAddTextBindingImpl finds under the
 * root, so callers can reach them without looking each one up. The subclass casts the views and
 * passes them to the constructor, which stores each one in a final field. The fields are set once,
 * so they refer to the same views for the whole life of the binding.
 */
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

public abstract class ActivityPhoAddTextBinding extends ViewDataBinding {
    @NonNull
    public final TextStickerView picStickerView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container bottomContainer;
    @NonNull
    public final EditText picTextEdit;
    @NonNull
    public final ImageView picTextImage;
    @NonNull
    public final ImageView textBackView;
    @NonNull
    public final ImageView textSaveView;
    @NonNull
    public final RelativeLayout picTextLayout;
    @NonNull
    public final StkRecycleView colorList;

    /**
     * Argument order is the contract with the subclass's casts: the three ImageViews share a type,
     * so swapping two of them would still compile but would give textBackView, textSaveView and
     * picTextImage each other's views.
     */
    public ActivityPhoAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextStickerView PicStickerView, StkEvent1Container container, StkEvent5Container container5, EditText etPicText, ImageView ivPicTextImg, ImageView ivTextBack, ImageView ivTextSave, RelativeLayout rlPicTextView, StkRecycleView srColorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picStickerView = PicStickerView;
        this.container = container;
        this.bottomContainer = container5;
        this.picTextEdit = etPicText;
        this.picTextImage = ivPicTextImg;
        this.textBackView = ivTextBack;
        this.textSaveView = ivTextSave;
        this.picTextLayout = rlPicTextView;
        this.colorList = srColorList;
    }
}
