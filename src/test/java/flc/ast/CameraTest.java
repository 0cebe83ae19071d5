/*
 * Drives the camera screen under Robolectric. With camera and audio permission granted, it opens
 * CameraShotActivity from the home tab's tvGoPhotos. Fake picture and video results are pushed
 * into the CameraView's listener, and the test checks what ShootFinishActivity receives through
 * its static pathCamera and isVideo fields. Another case clicks each camera control and checks the
 * CameraView state and icon it sets. The last case builds ShootFinishActivity directly to share
 * and save a picture and then a clip.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraResults;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import flc.ast.activity.CameraShotActivity;
import flc.ast.activity.ShootFinishActivity;
import flc.ast.bean.MyShotFilterBean;

import gzwym.wdxxsg.wdsg.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Before
    public void grant() {
        // Granted to the application before every test, since taking pictures and recording video
        // need these two permissions.
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static CameraShotActivity openCamera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home fragment finish attaching, so tvGoPhotos exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tvGoPhotos).performClick();
        return TestSupport.next(home, CameraShotActivity.class);
    }

    /** True when the ImageView shows the drawable resource res. */
    private static boolean shows(View view, int res) {
        // Drawables loaded from the same resource share one ConstantState. An identity match
        // therefore means the same resource, without comparing pixels.
        return ((ImageView) view).getDrawable().getConstantState() == view.getResources().getDrawable(res, null).getConstantState();
    }

    @Test
    public void pictureAndVideoShotsOpenTheResult() throws Exception {
        CameraShotActivity camera = openCamera();
        // CameraResults.listener takes the last listener the view holds, which is the one the
        // screen added. Results go straight into it rather than through a real camera.
        CameraListener listener = CameraResults.listener((CameraView) camera.findViewById(R.id.cameraView));
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64x48 solid red JPEG at quality 95 is fed in as the capture. The screen must write it
        // out as a PNG, which the checks on mime type, width and centre colour confirm.
        shot.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        listener.onPictureTaken(CameraResults.picture(jpeg.toByteArray(), 64, 48));
        // Saving finishes asynchronously, so the test polls for up to 10 s. Peek leaves the intent
        // queued for the TestSupport.next call below.
        TestSupport.waitUntil("saved picture", 10000, () -> shadowOf(camera).peekNextStartedActivity() != null);
        String saved = ShootFinishActivity.pathCamera;
        assertFalse(ShootFinishActivity.isVideo);
        assertTrue(saved, saved.endsWith(".png") && new File(saved).getParentFile().getName().equals("MyImgPath"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(saved, options);
        assertEquals("image/png", options.outMimeType);
        assertEquals(64, options.outWidth);
        // Pixel (32, 24) is the centre of the 64x48 shot. A red value above 200 leaves room for
        // JPEG loss.
        assertTrue(TestSupport.red(TestSupport.decode(saved), 32, 24) > 200);
        ShootFinishActivity finish = TestSupport.next(camera, ShootFinishActivity.class);
        assertEquals(View.VISIBLE, finish.findViewById(R.id.isImg).getVisibility());

        // A video result is passed on as the clip's own path, with no copy, which is why
        // pathCamera must equal clip exactly.
        String clip = TestSupport.makeVideo("camclip", 2, "160x120", false);
        listener.onVideoTaken(CameraResults.video(new File(clip)));
        assertTrue(ShootFinishActivity.isVideo);
        assertEquals(clip, ShootFinishActivity.pathCamera);
        TestSupport.next(camera, ShootFinishActivity.class);
    }

    @Test
    public void controlsSwitchModeFlashGridRatioTapAndFilter() {
        CameraShotActivity camera = openCamera();
        CameraView cameraView = camera.findViewById(R.id.cameraView);
        TextView tv1 = camera.findViewById(R.id.tv1);
        TextView tv2 = camera.findViewById(R.id.tv2);
        View shotButton = camera.findViewById(R.id.ivShot);
        // tv1 flips the mode and its own label. In video mode it reads "Photo" and tv2 reads
        // "Video"; the shot button icon and the visibility of the video row and ivTopCtrl follow
        // the mode.
        tv1.performClick();
        assertTrue(CameraShotActivity.isVideo);
        assertEquals(Mode.VIDEO, cameraView.getMode());
        assertEquals("Photo", tv1.getText().toString());
        assertEquals("Video", tv2.getText().toString());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.llVideoShow).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.ivTopCtrl).getVisibility());
        assertTrue(shows(shotButton, R.drawable.dbf));
        tv1.performClick();
        assertFalse(CameraShotActivity.isVideo);
        assertEquals(Mode.PICTURE, cameraView.getMode());
        assertEquals("Video", tv1.getText().toString());
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.llVideoShow).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.ivTopCtrl).getVisibility());
        assertTrue(shows(shotButton, R.drawable.kac));

        // The flash alternates between TORCH and OFF, with a separate icon for each state.
        View flash = camera.findViewById(R.id.ivFlashLamp);
        flash.performClick();
        assertEquals(Flash.TORCH, cameraView.getFlash());
        assertTrue(shows(flash, R.drawable.sgd));
        flash.performClick();
        assertEquals(Flash.OFF, cameraView.getFlash());
        assertTrue(shows(flash, R.drawable.gbsgd));

        // The grid alternates between DRAW_PHI and OFF.
        camera.findViewById(R.id.ivGridLines).performClick();
        assertEquals(Grid.DRAW_PHI, cameraView.getGrid());
        camera.findViewById(R.id.ivGridLines).performClick();
        assertEquals(Grid.OFF, cameraView.getGrid());

        View frame = camera.findViewById(R.id.rlCameraSize);
        // The equal-ratio button toggles 150 px of padding above and below the camera frame, and a
        // second click takes it back to 0.
        camera.findViewById(R.id.ivEqualRatio).performClick();
        assertEquals(150, frame.getPaddingTop());
        assertEquals(150, frame.getPaddingBottom());
        camera.findViewById(R.id.ivEqualRatio).performClick();
        assertEquals(0, frame.getPaddingTop());

        // ivTopCtrl, which is hidden in video mode, toggles tap-to-snapshot on the camera view.
        camera.findViewById(R.id.ivTopCtrl).performClick();
        assertEquals(GestureAction.TAKE_PICTURE_SNAPSHOT, cameraView.getGestureAction(Gesture.TAP));
        camera.findViewById(R.id.ivTopCtrl).performClick();
        assertEquals(GestureAction.NONE, cameraView.getGestureAction(Gesture.TAP));

        camera.findViewById(R.id.ivFilters).performClick();
        RecyclerView list = camera.findViewById(R.id.srFilList);
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out by hand, 1000 px wide and at most 200 high, so view
        // holders exist for the position clicked below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        flc.ast.adapter.MyShotFilterAdapter adapter = (flc.ast.adapter.MyShotFilterAdapter) list.getAdapter();
        // Seven filters, with the first selected by default. Picking entry 2 moves the single
        // selection to it and sets that bean's filter object on the camera view.
        assertEquals(7, adapter.getItemCount());
        assertTrue(adapter.getItem(0).selected);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        MyShotFilterBean picked = adapter.getItem(2);
        assertTrue(picked.selected);
        assertFalse(adapter.getItem(0).selected);
        assertSame(picked.filter, cameraView.getFilter());

        // Switches to video mode before leaving, so reopening shows whether the static isVideo is
        // reset.
        tv1.performClick();
        camera.findViewById(R.id.ivCameraBack).performClick();
        assertTrue(camera.isFinishing());
        // The next camera screen starts in photo mode, as it shows, whatever the last one ended in.
        openCamera();
        assertFalse(CameraShotActivity.isVideo);
    }

    private static Intent shared(ShootFinishActivity finish) {
        // ShootShave opens a chooser wrapping ACTION_SEND whose stream is the file Uri of
        // pathCamera. Callers check the mime type that comes back.
        finish.findViewById(R.id.ShootShave).performClick();
        Intent chooser = shadowOf(finish).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(ShootFinishActivity.pathCamera)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        return send;
    }

    @Test
    public void shotResultSharesAndSaves() throws Exception {
        // serveMedia is called again before the video half, and each half reads inserted.get(0) as
        // its own album copy.
        TestSupport.serveMedia();
        ShootFinishActivity.isVideo = false;
        // The statics are set before the activity is built, because the screen picks its mode and
        // file from them as it starts.
        ShootFinishActivity.pathCamera = TestSupport.makePicture("shot", 80, 60, Color.RED, Color.BLUE);
        ShootFinishActivity finish = Robolectric.buildActivity(ShootFinishActivity.class).setup().get();
        ImageView image = finish.findViewById(R.id.isImg);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, finish.findViewById(R.id.isVideo).getVisibility());
        TestSupport.waitUntil("picture shown", 10000, () -> image.getDrawable() != null);
        assertEquals("image/*", shared(finish).getType());
        finish.findViewById(R.id.llSaveAlbum).performClick();
        // Saving finishes the screen, so isFinishing signals that the album copy and the toast are
        // done.
        TestSupport.waitUntil("picture saved", 10000, finish::isFinishing);
        assertEquals(TestSupport.string(R.string.SavedSuccess), TestSupport.latestToast());
        File album = TestSupport.MediaProvider.inserted.get(0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        assertNotNull(BitmapFactory.decodeFile(album.getPath(), options));
        assertEquals("image/png", options.outMimeType);

        TestSupport.serveMedia();
        ShootFinishActivity.isVideo = true;
        ShootFinishActivity.pathCamera = TestSupport.makeVideo("shotclip", 2, "160x120", false);
        finish = Robolectric.buildActivity(ShootFinishActivity.class).setup().get();
        assertEquals(View.VISIBLE, finish.findViewById(R.id.isVideo).getVisibility());
        assertEquals(View.GONE, finish.findViewById(R.id.isImg).getVisibility());
        // The 2-second clip is shown as 00:02, in minutes and seconds.
        assertEquals("00:02", ((TextView) finish.findViewById(R.id.tvShootTime)).getText().toString());
        assertEquals("video/*", shared(finish).getType());
        finish.findViewById(R.id.llSaveAlbum).performClick();
        ShootFinishActivity done = finish;
        TestSupport.waitUntil("video saved", 20000, done::isFinishing);
        assertEquals(TestSupport.string(R.string.SavedSuccess), TestSupport.latestToast());
        // The clip is copied byte for byte. Exactly one .mp4 must be in MyImgPath, and both it and
        // the album entry must match the source length.
        long size = new File(ShootFinishActivity.pathCamera).length();
        File[] copies = new File(TestSupport.app().getExternalFilesDir(null), "MyImgPath").listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, copies.length);
        assertEquals(size, copies[0].length());
        assertEquals(size, TestSupport.MediaProvider.inserted.get(0).length());
    }
}
