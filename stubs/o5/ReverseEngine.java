/* Stand-in for the video engine's holder (o5.ReverseEngine): the one engine object (written for this project). */
package o5;

import q5.VideoProcessor;
import r5.ReverseTaskHost;

public class ReverseEngine {
    public static VideoProcessor instance = new ReverseTaskHost();
}
