/* Stand-in for the stark common library's work-path helper: where the camera writes a new
   video (written for this project). */
package stark.common.basic.utils;

public class WorkPathUtil {

    /** A path for a new .mp4 under the app's external files dir "/MyCameraVideo", named from the time (the one caller passes a null name). */
    public static String generateVideoFilePath(String name) {
        return FileUtil.generateFilePath("/MyCameraVideo", ".mp4");
    }
}
