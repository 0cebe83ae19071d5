/*
 * Looks up the 26 views of the layout behind ActivityPhoColorAdjustBinding and keeps only a dirty
 * flag, since no variables are declared. sViewsWithIds assigns each view ID a slot from 1 to 26,
 * and mapBindings fills a 27-element array starting from the root. The private constructor casts
 * those slots into the parent constructor's arguments. After setRootTag, invalidateAll leaves one
 * dirty bit set and requests a rebind; executeBindings later clears that bit and binds nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzwym.wdxxsg.wdsg.R;

public class ActivityPhoColorAdjustBindingImpl extends ActivityPhoColorAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdjustBack, 1);
        sViewsWithIds.put(R.id.ivAdjustSave, 2);
        sViewsWithIds.put(R.id.rlPicLightView, 3);
        sViewsWithIds.put(R.id.ivPicLightImg, 4);
        sViewsWithIds.put(R.id.llShowLight, 5);
        sViewsWithIds.put(R.id.sbLight, 6);
        sViewsWithIds.put(R.id.llShowRatio, 7);
        sViewsWithIds.put(R.id.sbRatio, 8);
        sViewsWithIds.put(R.id.llShowSaturate, 9);
        sViewsWithIds.put(R.id.sbSaturate, 10);
        sViewsWithIds.put(R.id.llArtwork, 11);
        sViewsWithIds.put(R.id.rlShow1, 12);
        sViewsWithIds.put(R.id.ivArtworkImg, 13);
        sViewsWithIds.put(R.id.tvArtworkWZ, 14);
        sViewsWithIds.put(R.id.llLight, 15);
        sViewsWithIds.put(R.id.rlShow2, 16);
        sViewsWithIds.put(R.id.ivLightImg, 17);
        sViewsWithIds.put(R.id.tvLightWZ, 18);
        sViewsWithIds.put(R.id.llRatio, 19);
        sViewsWithIds.put(R.id.rlShow3, 20);
        sViewsWithIds.put(R.id.ivRatioImg, 21);
        sViewsWithIds.put(R.id.tvRatioWZ, 22);
        sViewsWithIds.put(R.id.llSaturate, 23);
        sViewsWithIds.put(R.id.rlShow4, 24);
        sViewsWithIds.put(R.id.ivSaturateImg, 25);
        sViewsWithIds.put(R.id.tvSaturateWZ, 26);
    }

    public ActivityPhoColorAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped slots plus slot 0 for the root RelativeLayout; null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityPhoColorAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type rather than by slot: seven ImageViews, seven
        // LinearLayouts, five RelativeLayouts, three SeekBars, then four TextViews. Each index has
        // to be checked against the put calls above; for example, R.id.sbLight is slot 6 and goes
        // in as the first SeekBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so the data binding library can later find the
        // binding from that view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and a first rebind is requested.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it; any nonzero value counts as pending.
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

    /**
     * The super constructor receives a local field count of 0, so no observable is registered and
     * every change is ignored.
     */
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
