package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera filter option pairing a thumbnail resource with the Filter to apply and a selected
 * mark.
 */
public class MyShotFilterBean {
    @Keep
    private int filterImg;
    public Filter filter;
    public boolean selected;

    public MyShotFilterBean(int filterImg, Filter filter, boolean selected) {
        this.filterImg = filterImg;
        this.filter = filter;
        this.selected = selected;
    }

    public int getFilterImg() {
        return filterImg;
    }

}
