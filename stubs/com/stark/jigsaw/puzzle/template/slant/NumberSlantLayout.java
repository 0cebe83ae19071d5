/* Stand-in for the jigsaw library's slant templates: N areas split by slanted dividers (written for this project). */
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-sided areas for a piece count. Theme 0: columns whose dividers lean (further right at the
 * top than at the bottom); theme 1: rows whose dividers lean (lower on the left than on the right).
 * Each divider is shifted by a quarter of a piece's share at either end, so no two dividers cross.
 */
public class NumberSlantLayout extends PuzzleLayout {

    public NumberSlantLayout(int count, int theme) {
        super(count, theme);
    }

    @Override
    public List<float[]> getAreas() {
        List<float[]> areas = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float startA = divider(i, 1);
            float startB = divider(i, -1);
            float endA = divider(i + 1, 1);
            float endB = divider(i + 1, -1);
            if (theme == 1) {
                // Rows: A is the divider's left end, B its right end.
                areas.add(new float[]{0f, startA, 1f, startB, 1f, endB, 0f, endA});
            } else {
                // Columns: A is the divider's top end, B its bottom end.
                areas.add(new float[]{startA, 0f, endA, 0f, endB, 1f, startB, 1f});
            }
        }
        return areas;
    }

    /** Position of divider i (0 and count are the straight outer edges) at the end given by sign. */
    private float divider(int i, int sign) {
        if (i == 0 || i == count) {
            return (float) i / count;
        }
        return (i + sign * 0.25f) / count;
    }
}
