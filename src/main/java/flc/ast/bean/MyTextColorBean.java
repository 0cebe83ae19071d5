/*
 * Holds an int color, kept through code shrinking, and a boxed selected mark that may be null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTextColorBean {

    @Keep
    private int MyTextColor;

    public Boolean selected;

    public MyTextColorBean(int myTextColor, Boolean selected) {
        MyTextColor = myTextColor;
        this.selected = selected;
    }

    public int getMyTextColor() {
        return MyTextColor;
    }

}
