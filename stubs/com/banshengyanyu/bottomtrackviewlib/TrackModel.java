/* Stand-in for the bottom track view library's TrackModel: the modes of a clip track (written for this project). */
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    /** OPERATION: the user can move the sliders. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: two sliders keep one range of the video. */
    public enum ClipMode {
        CLIP
    }
}
