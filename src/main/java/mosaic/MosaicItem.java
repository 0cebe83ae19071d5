package mosaic;

/**
 * One clip in the splice list: the video path shown as a thumbnail and whether it is marked.
 */
public class MosaicItem {

    public String image;
    /**
     * Both fields are public and not final, so they can change after construction.
     */
    public boolean selected;

    public MosaicItem(String image, boolean selected) {
        this.image = image;
        this.selected = selected;
    }
}
