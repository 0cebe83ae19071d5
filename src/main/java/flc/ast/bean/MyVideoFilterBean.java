package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A video filter entry: the filter text handed to the editor (empty for none), a label, the
 * backgrounds for the selected and normal state and a selected mark.
 */
public class MyVideoFilterBean {

    @Keep
    private String filter;

    public String name;

    public int selectedBg;

    public int unselectedBg;

    public boolean selected;

    public MyVideoFilterBean(String filter, String name, int selectedBg, int unselectedBg, boolean selected) {
        this.filter = filter;
        this.name = name;
        this.selectedBg = selectedBg;
        this.unselectedBg = unselectedBg;
        this.selected = selected;
    }

    public String getFilter() {
        return filter;
    }
}
