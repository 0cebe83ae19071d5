/* Stand-in for the stark common library's video container formats, each with its file suffix
   (written for this project). */
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"),
    AVI(".avi"),
    MKV(".mkv"),
    THREE_GP(".3gp"),
    MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix with its dot, like ".mp4"; ffmpeg picks the container from it. */
    public String getSuffix() {
        return suffix;
    }
}
