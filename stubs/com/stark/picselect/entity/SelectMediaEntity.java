/* Stand-in for the stark picture picker's media entity: one image or video from MediaStore (written for this project). */
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private String path;
    /** Length in ms; 0 for images. */
    private long duration;
    /** When the file was added to MediaStore, in ms since the epoch. */
    private long dateAdded;
    /** Picked in the picker; starts false. */
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
