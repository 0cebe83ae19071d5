/* Stand-in for the stark common library's splash callback, the class that the ad plug-in casts its
   callback to: a source-visible class with this exact name and a plain field this$0, the splash
   screen (written for this project). */
package stark.common.core.splash;

public class ADBaseSplashActivity$a implements SplashAdManager.Callback {

    public final ADBaseSplashActivity this$0;

    public ADBaseSplashActivity$a(ADBaseSplashActivity this$0) {
        this.this$0 = this$0;
    }
}
