/* Stand-in for EpMedia's EpVideo (VideoHandle): a source video with ffmpeg filters and pictures to draw over it (written for this project). */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String path;
    final List<String> filters = new ArrayList<>();
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    /** An ffmpeg video filter, e.g. "hue=s=0"; several are chained in order. */
    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
