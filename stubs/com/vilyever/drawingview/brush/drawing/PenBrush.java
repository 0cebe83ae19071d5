/* Stand-in for the vilyever drawing library's pen brush: stroke colour and width (written for this project). */
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

/** Read by DrawingView when a stroke starts, so changes apply to the next stroke. */
public class PenBrush {

    private int color = Color.BLACK;
    private float size = 5f;

    /** A black pen 5 px wide. */
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
