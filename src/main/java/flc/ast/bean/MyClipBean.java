package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A crop ratio entry: icons for the selected and normal state, a label, the width-over-height
 * ratio (-1 for free crop) and a selected mark.
 */
public class MyClipBean {

    @Keep
    private int selectedImg;

    public int img;

    public String name;

    /**
     * Width over height; for example, 16:9 gives about 1.78.
     */
    public float ratio;

    public boolean selected;

    public MyClipBean(int selectedImg, int img, String name, float ratio, boolean selected) {
        this.selectedImg = selectedImg;
        this.img = img;
        this.name = name;
        this.ratio = ratio;
        this.selected = selected;
    }

    public int getSelectedImg() {
        return selectedImg;
    }

}
