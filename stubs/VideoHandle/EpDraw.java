/* Stand-in for EpMedia's EpDraw (VideoHandle): a picture laid over a video, scaled to width x height at x,y (written for this project). */
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final int width;
    final int height;
    /** true for an animated GIF, which then loops over the video */
    final boolean isAnimation;
    int rotate;

    public EpDraw(String picPath, int x, int y, int width, int height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.isAnimation = isAnimation;
    }

    /** Degrees, clockwise. */
    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
