/* Stand-in for the picture-editing library's zoomable image view: the fitted picture of its base; no pinch zoom, as every caller turns scaling off or never fits (written for this project). */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
