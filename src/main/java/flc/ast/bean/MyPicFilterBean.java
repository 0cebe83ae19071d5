package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A picture filter option with its name, icon resource, preview resource and selected mark.
 */
public class MyPicFilterBean {
    @Keep
    private String filterName;
    public int imgRes;
    public int previewRes;
    public boolean selected;

    public MyPicFilterBean(String filterName, int imgRes, int previewRes, boolean selected) {
        this.filterName = filterName;
        this.imgRes = imgRes;
        this.previewRes = previewRes;
        this.selected = selected;
    }

    public String getFilterName() {
        return filterName;
    }

}
