/* Stand-in for the bottom track view library's clip listener (clip.ClipListener), told by
   com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView when a slider moves; times in ms (written for this project). */
package clip;

public interface ClipListener {
    /** start and end: the kept range of the source; mixStart and mixEnd: the same range on the played timeline (the same at speed 1.0). */
    void clipLeftSliderChange(long trackId, long start, long end, long mixStart, long mixEnd);

    void clipRightSliderChange(long trackId, long start, long end, long mixStart, long mixEnd);

    void splitFirstSliderChange(long trackId, long start, long end, long sLength, long eLength);

    void splitSecondSliderChange(long trackId, long start, long end, long sLength, long eLength);

    void cropFirstLeftSliderChange(long trackId, long start, long end, long sLength, long eLength);

    void cropFirstRightSliderChange(long trackId, long start, long end, long sLength, long eLength);

    void cropSecondLeftSliderChange(long trackId, long start, long end, long sLength, long eLength);

    void cropSecondRightSliderChange(long trackId, long start, long end, long sLength, long eLength);
}
