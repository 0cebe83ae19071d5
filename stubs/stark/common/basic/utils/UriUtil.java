/* Stand-in for the stark common library's Uri helper (written for this project). */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {

    /** A file Uri for the file at path. */
    public static Uri path2Uri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
