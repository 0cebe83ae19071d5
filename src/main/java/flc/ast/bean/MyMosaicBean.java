package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A mosaic style entry: a drawable id, a brush size, an optional path and a selected mark.
 */
public class MyMosaicBean {

    @Keep
    private int imgPathM1;

    public int size;

    public String path;

    public boolean selected;

    public MyMosaicBean(int imgPathM1, int size, String path, boolean selected) {
        this.imgPathM1 = imgPathM1;
        this.size = size;
        this.path = path;
        this.selected = selected;
    }

    public int getImgPathM1() {
        return imgPathM1;
    }

}
