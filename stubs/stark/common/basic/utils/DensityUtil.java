/* Stand-in for the stark common library's screen-size helper (written for this project). */
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /** The screen width in px. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in px. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
