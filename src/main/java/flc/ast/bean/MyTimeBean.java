package flc.ast.bean;

import androidx.annotation.Keep;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

/**
 * One day of media in the picker: the day's label and the photos or videos taken that day.
 */
public class MyTimeBean {

    @Keep
    private String timeName;

    /**
     * This list stays mutable, because the converter appends each day's items to it.
     */
    public List<SelectMediaEntity> mediaList;

    public MyTimeBean(String timeName, List<SelectMediaEntity> mediaList) {
        this.timeName = timeName;
        this.mediaList = mediaList;
    }

    public String getTimeName() {
        return timeName;
    }
}
