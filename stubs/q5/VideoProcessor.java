/* Stand-in for the video engine's interface (q5.VideoProcessor); r5.ReverseTaskHost does the work with ffmpeg (written for this project). */
package q5;

import java.util.List;

import stark.common.basic.media.video.VideoFormat;

public interface VideoProcessor {
    /** A reversed copy (picture and sound), mp4. */
    void reverse(String path, ReverseCallback callback);

    /** A copy converted to the container of format. */
    void reverse(String path, VideoFormat format, ReverseCallback callback);

    /** The part from startMs to endMs. */
    void cutVideo(String path, long startMs, long endMs, ReverseCallback callback);

    /** An animated GIF of width x height at frameRate fps, played speed times as fast. */
    void reverseGif(String path, int width, int height, int frameRate, float speed, ReverseCallback callback);

    /** The clips joined in order, at the first clip's size. */
    void reverseMosaic(List<String> paths, ReverseCallback callback);

    /** A copy played speed times as fast. */
    void changeSpeed(String path, float speed, ReverseCallback callback);
}
