/*
 * Describes a tool entry: a name kept through code shrinking, an icon resource id, and new and hot
 * flags, all set by the constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyToolsBean {
    @Keep
    private String toolsName;
    public int iconRes;
    public boolean isNew;
    public boolean isHot;

    public MyToolsBean(String toolsName, int iconRes, boolean isNew, boolean isHot) {
        this.toolsName = toolsName;
        this.iconRes = iconRes;
        this.isNew = isNew;
        this.isHot = isHot;
    }

    public String getToolsName() {
        return toolsName;
    }
}
