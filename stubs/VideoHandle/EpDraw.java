/* Stand-in for EpMedia's EpDraw (VideoHandle): a picture laid over a video, scaled to width x height at x,y; a still picture, as the one caller passes isAnimation false (written for this project). */
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final int width;
    final int height;

    public EpDraw(String picPath, int x, int y, int width, int height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Not stood in: the one caller passes 0. */
    public void setRotate(int rotate) {
    }
}
