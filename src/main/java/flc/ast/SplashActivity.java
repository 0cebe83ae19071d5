package flc.ast;

import android.content.Intent;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: the splash base shows the splash ad, then this opens the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    /**
     * The splash ad position; the ad loader only accepts a string of digits.
     */
    private static final String SPLASH_AD_ID = "1";

    @Override
    protected String getAdId() {
        return SPLASH_AD_ID;
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing the splash means back from the home screen does not return to it.
        finish();
    }
}
