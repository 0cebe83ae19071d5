/* Stand-in for the picture-editing library's colour tuning ranges: each value runs from getMin() to getMin() + getRange(), with the neutral value (brightness 1, saturation 1, contrast 0) in the middle (written for this project). */
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
