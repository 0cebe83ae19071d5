package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A picture filter option with its name, icon resource, PhotoProcessing filter type and selected mark.
 */
public class MyPicFilterBean {
    @Keep
    private String filterName;
    public int imgRes;
    public int filterType;
    public boolean selected;

    public MyPicFilterBean(String filterName, int imgRes, int filterType, boolean selected) {
        this.filterName = filterName;
        this.imgRes = imgRes;
        this.filterType = filterType;
        this.selected = selected;
    }

    public String getFilterName() {
        return filterName;
    }

}
