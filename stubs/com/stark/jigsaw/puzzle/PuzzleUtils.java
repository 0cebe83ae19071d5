/* Stand-in for the jigsaw library's template lookup (written for this project). */
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleUtils {

    /**
     * Every template for pieceCount pieces: straight themes 0 (columns), 1 (rows) and, from 3
     * pieces on, 2 (grid; for 2 pieces it would repeat the columns), then slant themes 0 and 1.
     * For 3 pieces the slant themes come first, as the first template drawn for 3 is slant theme 0.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        layouts.add(new NumberStraightLayout(pieceCount, 0));
        layouts.add(new NumberStraightLayout(pieceCount, 1));
        if (pieceCount > 2) {
            layouts.add(new NumberStraightLayout(pieceCount, 2));
        }
        layouts.add(new NumberSlantLayout(pieceCount, 0));
        layouts.add(new NumberSlantLayout(pieceCount, 1));
        if (pieceCount == 3) {
            Collections.rotate(layouts, 2);
        }
        return layouts;
    }

    /** Category 0 is a slant template, any other a straight one (as PhoSplitActivity passes them). */
    public static PuzzleLayout getPuzzleLayout(int category, int count, int theme) {
        if (category == 0) {
            return new NumberSlantLayout(count, theme);
        }
        return new NumberStraightLayout(count, theme);
    }
}
