/*
 * Gives typed access to seven views of the ActivityPhoSplic layout, including a PuzzleView from
 * com.stark.jigsaw. A subclass finds the views and passes them to the constructor, which stores
 * each one in a final field that never changes afterwards.
 */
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

public abstract class ActivityPhoSplicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container bottomContainer;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView saveView;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final RelativeLayout freeLayout;
    @NonNull
    public final StkRecycleView freeList;

    /**
     * Parameter order is the contract with the subclass's casts. The two ImageViews are
     * interchangeable to the compiler, so swapping them would compile yet give backView and
     * saveView each other's view.
     */
    public ActivityPhoSplicBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container container5, ImageView ivSplicingBack, ImageView ivSplicingSave, PuzzleView myPuzzleView, RelativeLayout rlFreeView, StkRecycleView srFreeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomContainer = container5;
        this.backView = ivSplicingBack;
        this.saveView = ivSplicingSave;
        this.puzzleView = myPuzzleView;
        this.freeLayout = rlFreeView;
        this.freeList = srFreeList;
    }
}
