/* Stand-in for the jigsaw library's straight templates: N rectangles by theme (written for this project). */
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rectangular areas for a piece count. Theme 0: one column per piece; theme 1: one row per piece;
 * theme 2: a grid of ceil(sqrt(count)) columns, its last row's pieces stretched to the full width.
 */
public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int count, int theme) {
        super(count, theme);
    }

    @Override
    public List<float[]> getAreas() {
        List<float[]> areas = new ArrayList<>();
        if (theme == 1) {
            for (int i = 0; i < count; i++) {
                areas.add(rect(0f, (float) i / count, 1f, (float) (i + 1) / count));
            }
        } else if (theme == 2) {
            int columns = (int) Math.ceil(Math.sqrt(count));
            int rows = (count + columns - 1) / columns;
            for (int i = 0; i < count; i++) {
                int row = i / columns;
                int inRow = row == rows - 1 ? count - columns * (rows - 1) : columns;
                int col = i % columns;
                areas.add(rect((float) col / inRow, (float) row / rows, (float) (col + 1) / inRow, (float) (row + 1) / rows));
            }
        } else {
            for (int i = 0; i < count; i++) {
                areas.add(rect((float) i / count, 0f, (float) (i + 1) / count, 1f));
            }
        }
        return areas;
    }

    private static float[] rect(float left, float top, float right, float bottom) {
        return new float[]{left, top, right, top, right, bottom, left, bottom};
    }
}
