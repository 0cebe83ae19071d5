/* Stand-in for the video engine's callback (q5.ReverseCallback); calls arrive on the main thread (written for this project). */
package q5;

public interface ReverseCallback {
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onError(String msg);
}
