package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;

/** Camera results for the tests (their constructors are package-private) and the view's listeners. */
public final class CameraResults {

    private CameraResults() {
    }

    public static PictureResult picture(byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.size = new Size(width, height);
        // The format is always JPEG, so tests must pass JPEG bytes.
        stub.format = PictureFormat.JPEG;
        return new PictureResult(stub);
    }

    public static VideoResult video(File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        return new VideoResult(stub);
    }

    /** The listener the screen added (the view keeps them in a package-private list). */
    public static CameraListener listener(CameraView view) {
        // Returns the most recently added listener; any added earlier are not returned.
        return view.mListeners.get(view.mListeners.size() - 1);
    }
}
