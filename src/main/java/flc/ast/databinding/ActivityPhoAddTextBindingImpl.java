/*
 * Finds the add-text views in an inflated layout and tracks whether a rebind is pending; there are
 * no layout variables to evaluate. The public constructor has mapBindings fill one array slot per
 * view ID listed in sViewsWithIds, and the private constructor casts each slot into the parent's
 * fields. invalidateAll then marks the binding dirty until executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityPhoAddTextBindingImpl extends ActivityPhoAddTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container is read from stark.common.api.R, the imported class, so the other IDs are
        // written out with gzwym.wdxxsg.wdsg.R.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivTextBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivTextSave, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlPicTextView, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivPicTextImg, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.PicStickerView, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.etPicText, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srColorList, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 9);
    }

    public ActivityPhoAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 is the root slot plus the nine mapped IDs; null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPhoAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its ID was given above. For example, R.id.PicStickerView is
        // slot 6, so bindings[6] becomes picStickerView.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.TextStickerView) bindings[6]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so mDirtyFlags drops from all ones to
        // 0x1 here, and that still counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
