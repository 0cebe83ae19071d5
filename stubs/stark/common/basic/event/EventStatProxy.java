/* Stand-in for the stark common library's ad/stat host: a plain host with no ads, so the banner
   holders it is given stay empty (written for this project). */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Banner type 1 into the holder: none to show. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Banner type 5 into the holder: none to show. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
