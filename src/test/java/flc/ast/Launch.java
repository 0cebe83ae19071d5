/*
 * Launches the app's launcher activity under Robolectric and keeps building whichever activity the
 * current one started, until none is started. It then prints the last activity and renders its
 * decor view into a PNG. The loop passes one pending intent to the next pass, and idling the main
 * looper between passes lets work posted during setup start the next activity before it is looked
 * for.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the program under Robolectric as the launcher does, follows the activities it opens,
 * prints the one it lands on and writes a picture of that screen to target/screen.png.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The intent's component name is loaded as a class on the test classpath; a class that
            // is not an Activity makes asSubclass throw.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs messages queued during setup, so an activity started from a posted or delayed
            // handler is still caught below.
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the next started intent removes it from the shadow's queue; null ends the
            // loop and leaves the last built activity in place.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Landed on: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the w360dp-h640dp
        // qualifiers on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }
}
