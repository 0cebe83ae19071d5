/* Stand-in for EpMedia's OnEditorListener (VideoHandle): EpEditor calls it on the main thread (written for this project). */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress from 0 to 1 */
    void onProgress(float progress);
}
