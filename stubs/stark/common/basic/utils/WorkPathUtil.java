/* Stand-in for the stark common library's work-path helper: where the camera writes a new
   video (written for this project). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {

    /** A path for a new .mp4 under the app's external files dir "/MyCameraVideo"; named from name, or from the time when name is null. */
    public static String generateVideoFilePath(String name) {
        if (name == null) {
            return FileUtil.generateFilePath("/MyCameraVideo", ".mp4");
        }
        File folder = new File(Utils.getApp().getExternalFilesDir(null), "/MyCameraVideo");
        folder.mkdirs();
        return new File(folder, name + ".mp4").getPath();
    }
}
