/*
 * Groups an id kept through code shrinking with time and title strings and lists of video and
 * audio paths; the lists are stored by reference, not copied.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyRecordAllBean {
    @Keep
    private String RecordId;
    public String time;
    public String title;
    public List<String> videoPaths;
    public List<String> audioPaths;

    public MyRecordAllBean(String id, String time, String title, List<String> videoPaths, List<String> audioPaths) {
        RecordId = id;
        this.time = time;
        this.title = title;
        this.videoPaths = videoPaths;
        this.audioPaths = audioPaths;
    }

    public String getRecordId() {
        return RecordId;
    }
}
