/* Stand-in for the stark common library's file helper: new, unique file paths under the app's
   external files dir (written for this project). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    private static long lastMillis;

    /**
     * A new file path in the folder dir (like "/MyPicEdit", made if missing) under the app's external
     * files dir, named from the current time in ms, ending with suffix (like ".png").
     */
    public static String generateFilePath(String dir, String suffix) {
        return generateFilePath(dir, suffix, null);
    }

    /** The same, with the name starting with the name of the file srcPath when one is given. */
    public static String generateFilePath(String dir, String suffix, String srcPath) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null), dir);
        folder.mkdirs();
        String prefix = srcPath == null ? "" : FileUtils.getFileNameNoExtension(srcPath) + "_";
        return new File(folder, prefix + nextMillis() + suffix).getPath();
    }

    /** The current time in ms, moved on so that no two calls get the same value. */
    private static synchronized long nextMillis() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return lastMillis;
    }
}
