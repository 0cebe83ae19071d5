/*
 * Shows each PuzzleLayout as a small SquarePuzzleView preview that does not respond to touch. It
 * highlights the row whose adapter position equals selectedPosition. The highlight is decided only
 * at bind time, so after changing selectedPosition the caller must refresh both the old and the
 * new row for the change to appear.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MySplitAdapter extends StkProviderMultiAdapter<PuzzleLayout> {

    /**
     * Adapter position of the highlighted layout. It starts at 0, so the first entry is
     * highlighted until it is changed.
     */
    public int selectedPosition;

    public MySplitAdapter() {
        this.selectedPosition = 0;
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SplitProvider());
    }

    public class SplitProvider extends BaseItemProvider<PuzzleLayout> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_split;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, PuzzleLayout item) {
            PuzzleView puzzleView = (SquarePuzzleView) viewHolder.getView(R.id.puzzleView);
            puzzleView.setNeedDrawLine(true);
            puzzleView.setNeedDrawOuterLine(true);
            // Touch is turned off so the preview only draws the layout and ignores drags inside
            // the list row.
            puzzleView.setTouchEnable(false);
            puzzleView.setPuzzleLayout(item);
            String bgColor;
            if (selectedPosition == viewHolder.getAdapterPosition()) {
                viewHolder.setBackgroundResource(R.id.tvSplitItemSel, R.drawable.xzz);
                viewHolder.setBackgroundResource(R.id.tvSplitBJ, R.drawable.shape_bg12_ffdb00);

                puzzleView.setLineColor(Color.parseColor("#FFFFFF"));
                bgColor = "#FFDB00";
            } else {
                // Clearing the background removes a selection mark that a recycled holder may
                // still carry from a highlighted row.
                viewHolder.getView(R.id.tvSplitItemSel).setBackground(null);
                viewHolder.setBackgroundResource(R.id.tvSplitBJ, R.drawable.shape_bg12_eff1f4);

                puzzleView.setLineColor(Color.parseColor("#80000000"));
                bgColor = "#EFF1F4";
            }
            puzzleView.setBackgroundColor(Color.parseColor(bgColor));
        }
    }
}
