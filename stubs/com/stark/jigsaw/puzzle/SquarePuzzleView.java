/* Stand-in for the jigsaw library's square puzzle view (written for this project). */
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/** A {@link PuzzleView} whose height is measured equal to its width. */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
