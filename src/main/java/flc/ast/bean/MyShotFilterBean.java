package flc.ast.bean;

import androidx.annotation.Keep;

import filter.ShotFilter;

/**
 * A camera filter option pairing a thumbnail resource with the ShotFilter to apply and a selected
 * mark.
 */
public class MyShotFilterBean {
    @Keep
    private int filterImg;
    public ShotFilter filter;
    public boolean selected;

    public MyShotFilterBean(int filterImg, ShotFilter filter, boolean selected) {
        this.filterImg = filterImg;
        this.filter = filter;
        this.selected = selected;
    }

    public int getFilterImg() {
        return filterImg;
    }

}
