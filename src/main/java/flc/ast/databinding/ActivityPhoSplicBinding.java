package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the splicing screen; the fields are final and set once in the constructor.
 */
public abstract class ActivityPhoSplicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivSplicingBack;
    @NonNull
    public final ImageView ivSplicingSave;
    @NonNull
    public final PuzzleView myPuzzleView;
    @NonNull
    public final RelativeLayout rlFreeView;
    @NonNull
    public final StkRecycleView srFreeList;

    /**
     * The parameter order must match the casts passed by the Impl; two ImageViews sit next to each
     * other, so swapping them would still compile but bind the back and save views the wrong way
     * round.
     */
    public ActivityPhoSplicBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container container5, ImageView ivSplicingBack, ImageView ivSplicingSave, PuzzleView myPuzzleView, RelativeLayout rlFreeView, StkRecycleView srFreeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivSplicingBack = ivSplicingBack;
        this.ivSplicingSave = ivSplicingSave;
        this.myPuzzleView = myPuzzleView;
        this.rlFreeView = rlFreeView;
        this.srFreeList = srFreeList;
    }
}
