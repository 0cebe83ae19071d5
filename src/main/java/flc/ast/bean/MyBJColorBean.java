/*
 * Holds a color string, kept through code shrinking, and a boxed selected mark that may be null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyBJColorBean {
    @Keep
    private String MyTextColor;
    public Boolean selected;

    public MyBJColorBean(String myTextColor, Boolean selected) {
        MyTextColor = myTextColor;
        this.selected = selected;
    }

    public String getMyTextColor() {
        return MyTextColor;
    }

}
