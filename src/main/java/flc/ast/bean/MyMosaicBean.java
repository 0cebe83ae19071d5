package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A mosaic style entry: the drawable id to apply (also shown when selected), the drawable id
 * shown otherwise, a label and a selected mark.
 */
public class MyMosaicBean {

    @Keep
    private int imgPathM1;

    public int img;

    public String name;

    public boolean selected;

    public MyMosaicBean(int imgPathM1, int img, String name, boolean selected) {
        this.imgPathM1 = imgPathM1;
        this.img = img;
        this.name = name;
        this.selected = selected;
    }

    public int getImgPathM1() {
        return imgPathM1;
    }

}
