package flc.ast;

import static flc.ast.TestSupport.duration;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.probe;
import static flc.ast.TestSupport.records;
import static flc.ast.TestSupport.string;
import static flc.ast.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoConvActivity;
import flc.ast.bean.MyRecordAllBean;

import gzwym.wdxxsg.wdsg.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stark.common.basic.utils.MediaUtil;

/** The video jobs as a user runs them: video tab, picker, editor, Save, the file, its record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoJobsTest {

    /** Clips made once for the whole run (the app's own dirs are new for each test). */
    private static final File CLIPS = new File("target/video-clips");

    static String clip(String name, int seconds, String size, boolean audio) throws Exception {
        File kept = new File(CLIPS, name + ".mp4");
        if (!kept.exists()) {
            CLIPS.mkdirs();
            assertTrue(new File(TestSupport.makeVideo(name, seconds, size, audio)).renameTo(kept));
        }
        return kept.getAbsolutePath();
    }

    /** MediaStore videos one day apart (newest first), with their real durations. */
    public static class DayProvider extends TestSupport.MediaProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "date_added", "duration"});
            long now = System.currentTimeMillis() / 1000;
            for (int i = 0; i < paths.size(); i++) {
                cursor.addRow(new Object[]{paths.get(i), now - i * 86400L, MediaUtil.getDuration(paths.get(i))});
            }
            return cursor;
        }
    }

    static void serve(String... paths) {
        TestSupport.serveMedia(paths);
        Robolectric.setupContentProvider(DayProvider.class, "media");
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static void frames(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        frames(20);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String playing(Activity activity, int id) {
        return shadowOf((VideoView) activity.findViewById(id)).getVideoPath();
    }

    /** The item view at pos of a list, scrolled into view. */
    static View item(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        frames(20);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static HomeActivity videoTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tvTabVideo);
        return home;
    }

    /** Opens the picker from a tile of the video tab and waits for its day groups. */
    static SelVideoActivity picker(int tile, int groups) throws Exception {
        HomeActivity home = videoTab();
        click(home, tile);
        SelVideoActivity sel = next(home, SelVideoActivity.class);
        RecyclerView list = sel.findViewById(R.id.srTimeList);
        waitUntil("videos listed", 10000, () -> list.getAdapter().getItemCount() == groups);
        frames(20);
        return sel;
    }

    /** Taps the first video of a day group in the picker. */
    static View tile(SelVideoActivity sel, int group) {
        RecyclerView grid = item(sel.findViewById(R.id.srTimeList), group).findViewById(R.id.srPhotoList);
        View tile = item(grid, 0);
        tile.performClick();
        frames(20);
        return tile;
    }

    static MyRecordAllBean record(int count) throws Exception {
        waitUntil(count + " video records", 20000, () -> records("VideoEdit").size() == count);
        return records("VideoEdit").get(0);
    }

    /** Waits for the editor to go home after its save. */
    static HomeActivity home(Activity from) throws Exception {
        waitUntil("home again", 20000, () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, HomeActivity.class);
    }

    static String format(String path) throws Exception {
        return probe(path, "format=format_name:format_tags=major_brand");
    }

    @Test
    public void pickerGroupsByDayAndConversionWritesEachContainer() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        String b = clip("b1s", 1, "320x240", false);
        serve(a, b);
        SelVideoActivity sel = picker(R.id.tvVideoConv, 2);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        RecyclerView groups = sel.findViewById(R.id.srTimeList);
        assertEquals(day.format(new Date()), ((TextView) item(groups, 0).findViewById(R.id.tvTimePho)).getText().toString());
        assertEquals(day.format(new Date(System.currentTimeMillis() - 86400000L)),
                ((TextView) item(groups, 1).findViewById(R.id.tvTimePho)).getText().toString());
        click(sel, R.id.tvStartEdit);
        assertEquals(string(R.string.SwlOne), latestToast());
        assertEquals("00:01", ((TextView) tile(sel, 1).findViewById(R.id.ivVideoTime)).getText().toString());
        // One pick only: the second replaces the first.
        assertEquals("00:02", ((TextView) tile(sel, 0).findViewById(R.id.ivVideoTime)).getText().toString());
        assertEquals(String.format(string(R.string.MostSel1), 1), text(sel, R.id.tvSelPhoNum));
        click(sel, R.id.tvStartEdit);
        VideoConvActivity conv = next(sel, VideoConvActivity.class);
        assertEquals(a, playing(conv, R.id.VideoConv));
        assertEquals("/00:02", text(conv, R.id.tvTime2));
        click(conv, R.id.ivConvSave);
        assertEquals(string(R.string.NotBeenProcessed), latestToast());

        List<String> expected = Arrays.asList("format_name=mov,mp4,m4a,3gp,3g2,mj2\nTAG:major_brand=isom",
                "format_name=avi", "format_name=matroska,webm", "format_name=mov,mp4,m4a,3gp,3g2,mj2\nTAG:major_brand=3gp",
                "format_name=mov,mp4,m4a,3gp,3g2,mj2\nTAG:major_brand=qt");
        String[] suffix = {"mp4", "avi", "mkv", "3gp", "mov"};
        for (int i = 0; i < 5; i++) {
            if (i > 0) {
                VideoConvActivity.videoPath = a;
                conv = Robolectric.buildActivity(VideoConvActivity.class).setup().get();
            }
            item(conv.findViewById(R.id.srConvList), i).performClick();
            frames(20);
            click(conv, R.id.ivConvSave);
            MyRecordAllBean rec = record(i + 1);
            home(conv);
            assertEquals("21", rec.time);
            assertEquals(Arrays.asList(a), rec.videoPaths);
            assertTrue(rec.title, rec.title.endsWith("." + suffix[i]));
            assertTrue(format(rec.title), format(rec.title).startsWith(expected.get(i)));
            assertEquals(2.0, duration(rec.title), 0.1);
            assertEquals(new File(rec.title).getName(), TestSupport.MediaProvider.inserted.get(i).getName());
        }
        File[] edits = new File(TestSupport.app().getExternalFilesDir(null), "MyVideoEdit").listFiles();
        assertEquals(5, edits.length);
    }
}
