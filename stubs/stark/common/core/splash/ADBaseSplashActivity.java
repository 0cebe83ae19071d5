/* Stand-in for the stark common library's splash screen: shows a FrameLayout and has the ad
   plug-in app.ad.SplashAdLoader load the splash ad for getAdId() into it; the plug-in calls
   goToMainActivity() when the splash is over (written for this project). */
package stark.common.core.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import q8.BaseSplashAdLoader;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        BaseSplashAdLoader loader;
        try {
            loader = (BaseSplashAdLoader) Class.forName("app.ad.SplashAdLoader").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no splash ad loader", e);
        }
        loader.loadSplashAd(this, container, getAdId(), new ADBaseSplashActivity$a(this));
    }

    /** Leaves the splash for the app's main screen. */
    public abstract void goToMainActivity();

    /** The splash ad position id. */
    protected abstract String getAdId();
}
