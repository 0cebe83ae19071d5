/* Stand-in for the stark common library's splash ad manager: only the host callback type that a
   splash ad loader is given (written for this project). */
package stark.common.core.splash;

public class SplashAdManager {

    /** The splash screen that a loader reports to; the loaders reach it as ADBaseSplashActivity$a. */
    public interface Callback {
    }
}
