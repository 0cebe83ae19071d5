/* Stand-in for the stark common library's log helper: to android.util.Log with the tag "LogUtil"
   (written for this project). */
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {

    /** Logs the values, separated by spaces, as an error. */
    public static void e(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value);
        }
        Log.e("LogUtil", sb.toString());
    }
}
