/*
 * Pairs a name, kept through code shrinking, with a VideoFormat and a selected mark, all stored
 * exactly as passed to the constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.media.video.VideoFormat;

public class MyConvBean {

    @Keep
    private String ConvName;
    public VideoFormat format;
    public boolean selected;

    public MyConvBean(String convName, VideoFormat format, boolean selected) {
        ConvName = convName;
        this.format = format;
        this.selected = selected;
    }

    public String getConvName() {
        return ConvName;
    }
}
