/* Stand-in for the jigsaw library's puzzle layout: a template of N areas in the unit square (written for this project). */
package com.stark.jigsaw.puzzle;

import java.util.List;

/**
 * A puzzle template: one area per piece, in piece order. Each area is a polygon given as
 * {x0, y0, x1, y1, ...} in the unit square (0..1 on both axes); {@link PuzzleView} scales it to
 * its own size.
 */
public abstract class PuzzleLayout {

    protected final int count;
    protected final int theme;

    protected PuzzleLayout(int count, int theme) {
        this.count = count;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public abstract List<float[]> getAreas();
}
