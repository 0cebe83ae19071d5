/*
 * Runs the app's video tools end to end under Robolectric, as a user would. Each run goes from the
 * home screen's video tab, or its tool search, through the picker and an editor to Save. The
 * written file is then checked with ffmpeg and ffprobe, and the record is read from the
 * "VideoEdit" preference. Clips are generated once into target/video-clips and served through
 * DayProvider, which dates them one day apart so the picker shows one day group per clip. open
 * leads through picker and tile to an editor, and saved waits for the record, the return home
 * (kept in homeAgain) and the copies in public storage and MyVideoEdit. Some tests skip the picker
 * and set an editor's static videoPath, listPath and myRecordBean before building it.
 */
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
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.activity.FullPlayActivity;
import flc.ast.activity.SearchToolsActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoBackActivity;
import flc.ast.activity.VideoConvActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoEffectsActivity;
import flc.ast.activity.VideoGIFActivity;
import flc.ast.activity.VideoMosaicActivity;
import flc.ast.activity.VideoPlaybackActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.bean.MyRecordAllBean;

import gzwym.wdxxsg.wdsg.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stark.common.basic.utils.MediaUtil;

/** The video jobs as a user runs them: video tab, picker, editor, Save, the file, its record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoJobsTest {

    /** Clips made once for the whole run (the app's own dirs are new for each test). */
    private static final File CLIPS = new File("target/video-clips");

    /**
     * A clip is reused by name alone: once target/video-clips/<name>.mp4 exists the other
     * arguments are ignored, so a name must always be given the same length, size and audio.
     */
    static String clip(String name, int seconds, String size, boolean audio) throws Exception {
        File kept = new File(CLIPS, name + ".mp4");
        if (!kept.exists()) {
            CLIPS.mkdirs();
            // The clip is made in the app's cache dir and then moved; renameTo returns false when
            // the move fails, which fails the test instead of returning a path with no file.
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
                // Row i is i days (86400 s) older than now, so clips a and b fall on today and
                // yesterday and form two picker groups. The duration comes from MediaUtil on the
                // real file, so a two-second clip shows as "00:02".
                cursor.addRow(new Object[]{paths.get(i), now - i * 86400L, MediaUtil.getDuration(paths.get(i))});
            }
            return cursor;
        }
    }

    static void serve(String... paths) {
        // serveMedia clears inserted and refills the static paths list that DayProvider inherits;
        // DayProvider is then set up under the same "media" authority.
        TestSupport.serveMedia(paths);
        Robolectric.setupContentProvider(DayProvider.class, "media");
    }

    @Before
    public void grant() {
        // Runs before each test: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO cover newer API levels and
        // READ_EXTERNAL_STORAGE covers older ones, so the picker and editors can list and read
        // media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static void frames(long ms) {
        // idleFor moves the main looper's clock forward and runs every task that falls due within
        // ms, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The 20 ms let work that the click posted, or delayed briefly, run before the test goes
        // on.
        frames(20);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String playing(Activity activity, int id) {
        // This is the path last handed to the shadowed VideoView, so a test can see which file an
        // editor shows without real playback.
        return shadowOf((VideoView) activity.findViewById(id)).getVideoPath();
    }

    /** The item view at pos of a list, scrolled into view. */
    static View item(RecyclerView list, int pos) {
        // Scrolling and then idling lays the list out, so a holder is bound at pos before it is
        // looked up.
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
        return picker(home, groups);
    }

    static SelVideoActivity picker(Activity from, int groups) throws Exception {
        SelVideoActivity sel = next(from, SelVideoActivity.class);
        RecyclerView list = sel.findViewById(R.id.srTimeList);
        // groups is the number of day groups in the outer list, such as 2 for two clips served a
        // day apart; the background load gets up to 10 s.
        waitUntil("videos listed", 10000, () -> list.getAdapter().getItemCount() == groups);
        // These extra frames let the inner grids lay out before any tile is read.
        frames(20);
        return sel;
    }

    /** Taps the first video of a day group in the picker. */
    static View tile(SelVideoActivity sel, int group) {
        // Each day group's item holds its own grid, srPhotoList, and tile 0 is its first video.
        RecyclerView grid = item(sel.findViewById(R.id.srTimeList), group).findViewById(R.id.srPhotoList);
        View tile = item(grid, 0);
        tile.performClick();
        frames(20);
        return tile;
    }

    static MyRecordAllBean record(int count) throws Exception {
        // The wait needs exactly count records, so a save that adds two records or none does not
        // pass. Index 0 is taken as the latest save, which the AVI check in the conversion test
        // depends on.
        waitUntil(count + " video records", 20000, () -> records("VideoEdit").size() == count);
        return records("VideoEdit").get(0);
    }

    /** Waits for the editor to go home after its save. */
    static HomeActivity home(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so next can still take it and check
        // that it opens HomeActivity.
        waitUntil("home again", 20000, () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, HomeActivity.class);
    }

    static String format(String path) throws Exception {
        // The ':' separates sections: format_name comes from the format and major_brand from its
        // tags. An AVI has no brand tag and prints just "format_name=avi".
        return probe(path, "format=format_name:format_tags=major_brand");
    }

    /** A frame of the video at the given second, as a picture. */
    static Bitmap frame(String video, double at) throws Exception {
        File png = File.createTempFile("frame", ".png");
        // -ss before -i seeks within the input; one frame is then written as a PNG to a fresh temp
        // file.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-ss", String.valueOf(at), "-i", video,
                "-frames:v", "1", png.getPath()).redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        return TestSupport.decode(png.getPath());
    }

    /** Mean difference of the two pictures' red, green and blue, over a grid of points. */
    static double diff(Bitmap x, Bitmap y) {
        double sum = 0;
        int n = 0;
        // 81 points (9 × 9) at the tenths 1 to 9 of width and height are sampled. The points are
        // proportional, so pictures of different sizes still compare: for a width of 160 the x
        // values are 16, 32, …, 144.
        for (int i = 1; i < 10; i++) {
            for (int j = 1; j < 10; j++) {
                int p = x.getPixel(x.getWidth() * i / 10, x.getHeight() * j / 10);
                int q = y.getPixel(y.getWidth() * i / 10, y.getHeight() * j / 10);
                sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q))
                        + Math.abs(Color.blue(p) - Color.blue(q));
                n++;
            }
        }
        // The result ranges from 0 for identical samples to 765 (3 × 255).
        return sum / n;
    }

    /** The largest gap between a pixel's channels over a grid of points: 0 for a grey picture. */
    static int colourful(Bitmap bitmap) {
        int most = 0;
        for (int i = 1; i < 10; i++) {
            for (int j = 1; j < 10; j++) {
                int p = bitmap.getPixel(bitmap.getWidth() * i / 10, bitmap.getHeight() * j / 10);
                int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                // At each point the largest channel minus the smallest is taken: pure red (255, 0,
                // 0) gives 255 and mid grey (128, 128, 128) gives 0, so the result runs from 0 to
                // 255.
                most = Math.max(most, Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)));
            }
        }
        return most;
    }

    static String frameCount(String path) throws Exception {
        File out = File.createTempFile("probe", ".txt");
        // -count_frames decodes the whole stream to fill nb_read_frames; stdout goes to a temp
        // file.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-count_frames", "-show_entries",
                "stream=width,height,nb_read_frames", "-of", "default=noprint_wrappers=1", path).redirectOutput(out).start();
        p.waitFor();
        // For one video stream the trimmed text looks like
        // "width=640\nheight=360\nnb_read_frames=30".
        return new String(Files.readAllBytes(out.toPath()), "UTF-8").trim();
    }

    /** What the player tells the screen once it is prepared: the video's size. */
    static void prepared(Activity activity, int id, int width, int height) {
        // Robolectric's VideoView does not decode video, so this calls the listener the screen
        // registered, with a MediaPlayer that reports the given width and height.
        shadowOf((VideoView) activity.findViewById(id)).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }
        });
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; x and y are in the view's own coordinates.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void seek(Activity activity, int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    static <T extends Activity> T open(int tile, int groups, Class<T> editor) throws Exception {
        SelVideoActivity sel = picker(tile, groups);
        // Picks the first video of group 0, which is the first served path, dated today.
        tile(sel, 0);
        click(sel, R.id.tvStartEdit);
        return next(sel, editor);
    }

    static String edits() {
        // The folder where the editors keep their copies; saved and the conversion test list its
        // files.
        return new File(TestSupport.app().getExternalFilesDir(null), "MyVideoEdit").getPath();
    }

    /**
     * saved sets this to the HomeActivity reached after a save, so a test can carry on from home.
     */
    static HomeActivity homeAgain;

    /** Waits for a save: its record (count in all), a copy under /MyVideoEdit and in public storage, home again. */
    static MyRecordAllBean saved(Activity editor, int count, String code, String... sources) throws Exception {
        MyRecordAllBean rec = record(count);
        homeAgain = home(editor);
        // time holds a code per editor, as these tests use them: 21 conversion, 22 GIF, 23 speed,
        // 24 splice, 25 cut, 26 effects, 27 reverse and 28 drawing.
        assertEquals(code, rec.time);
        // The sources are compared as an ordered list, so the splice test also checks the order of
        // the clips.
        assertEquals(Arrays.asList(sources), rec.videoPaths);
        File result = new File(rec.title);
        List<File> pub = TestSupport.MediaProvider.inserted;
        // The latest file put into public storage must carry the result's file name.
        assertEquals(result.getName(), pub.get(pub.size() - 1).getName());
        boolean copied = false;
        for (File file : new File(edits()).listFiles()) {
            // A copy in MyVideoEdit is matched by extension and byte length, not by name: for a
            // result ".../x.avi", any ".avi" file of the same length counts.
            copied |= file.getName().endsWith(result.getName().substring(result.getName().lastIndexOf('.')))
                    && file.length() == result.length();
        }
        assertTrue(copied);
        return rec;
    }

    @Test
    public void pickerGroupsByDayAndConversionWritesEachContainer() throws Exception {
        // a lasts 2 s with a tone at 160x120; b lasts 1 s, silent, at 320x240.
        String a = clip("a2s", 2, "160x120", true);
        String b = clip("b1s", 1, "320x240", false);
        // a is dated today and b yesterday, which gives the two groups awaited below.
        serve(a, b);
        SelVideoActivity sel = picker(R.id.tvVideoConv, 2);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        RecyclerView groups = sel.findViewById(R.id.srTimeList);
        // Each group is headed by its date, newest first.
        assertEquals(day.format(new Date()), ((TextView) item(groups, 0).findViewById(R.id.tvTimePho)).getText().toString());
        assertEquals(day.format(new Date(System.currentTimeMillis() - 86400000L)),
                ((TextView) item(groups, 1).findViewById(R.id.tvTimePho)).getText().toString());
        click(sel, R.id.tvStartEdit);
        // Start with nothing picked is refused with the SwlOne message.
        assertEquals(string(R.string.SwlOne), latestToast());
        // Group 1 holds b, whose 1 s shows as "00:01".
        assertEquals("00:01", ((TextView) tile(sel, 1).findViewById(R.id.ivVideoTime)).getText().toString());
        // One pick only: the second replaces the first.
        assertEquals("00:02", ((TextView) tile(sel, 0).findViewById(R.id.ivVideoTime)).getText().toString());
        // The counter shows the single pick through the MostSel1 format.
        assertEquals(String.format(string(R.string.MostSel1), 1), text(sel, R.id.tvSelPhoNum));
        click(sel, R.id.tvStartEdit);
        VideoConvActivity conv = next(sel, VideoConvActivity.class);
        assertEquals(a, playing(conv, R.id.VideoConv));
        assertEquals("/00:02", text(conv, R.id.tvTime2));
        click(conv, R.id.ivConvSave);
        // Save before any format is chosen is refused.
        assertEquals(string(R.string.NotBeenProcessed), latestToast());

        // MP4 and AVI: the two codec paths of the conversion.
        List<String> expected = Arrays.asList("format_name=mov,mp4,m4a,3gp,3g2,mj2\nTAG:major_brand=isom", "format_name=avi");
        // MP4 is reported under the mov family with the isom brand; AVI has no brand line.
        String[] suffix = {"mp4", "avi"};
        for (int i = 0; i < 2; i++) {
            if (i > 0) {
                // The earlier editor went home after its save, so the second round builds a new
                // one from the static videoPath.
                VideoConvActivity.videoPath = a;
                conv = Robolectric.buildActivity(VideoConvActivity.class).setup().get();
            }
            // List entry i chooses the output format: 0 for MP4 and 1 for AVI.
            item(conv.findViewById(R.id.srConvList), i).performClick();
            frames(20);
            click(conv, R.id.ivConvSave);
            // Records add up over the rounds, so round i waits for i + 1 of them, each with code
            // 21 and source a.
            MyRecordAllBean rec = saved(conv, i + 1, "21", a);
            assertTrue(rec.title, rec.title.endsWith("." + suffix[i]));
            assertTrue(format(rec.title), format(rec.title).startsWith(expected.get(i)));
            // Conversion keeps a's 2 s length.
            assertEquals(2.0, duration(rec.title), 0.1);
        }
        // One copy per save in MyVideoEdit: two in all.
        assertEquals(2, new File(edits()).listFiles().length);
    }

    @Test
    public void gifOfALargeVideoIsHalfSizeAtTheChosenRateAndSpeed() throws Exception {
        // The clip lasts 1 s at 1280x720, and the output size below is checked against it.
        String big = clip("big1s", 1, "1280x720", false);
        serve(big);
        VideoGIFActivity gif = open(R.id.tvVideoGIF, 1, VideoGIFActivity.class);
        // The screen is told the video measures 1280x720.
        prepared(gif, R.id.VideoGIF, 1280, 720);
        // Progress 0 sets the starting point that the next comment refers to.
        seek(gif, R.id.sbFrame, 0);
        // The bar's far end, reached from 5 fps, gives 15 fps.
        seek(gif, R.id.sbFrame, Integer.MAX_VALUE);
        // The huge value is clamped to the bar's top, which is progress 2.
        assertEquals(2, ((SeekBar) gif.findViewById(R.id.sbFrame)).getProgress());
        // Progress 1 on the speed bar is what stretches the one-second clip to two seconds below.
        seek(gif, R.id.sbPlaySpeed, 1);
        click(gif, R.id.ivGIFSave);
        MyRecordAllBean rec = saved(gif, 1, "22", big);
        assertTrue(rec.title, rec.title.startsWith(edits()) && rec.title.endsWith(".gif"));
        assertEquals("format_name=gif", probe(rec.title, "format=format_name").trim());
        // 1 s at 0.5x is 2 s, at 15 frames a second.
        assertEquals(2.0, duration(rec.title), 0.1);
        // 640x360 is half of 1280x720, and 30 frames is 2 s × 15 fps.
        assertEquals("width=640\nheight=360\nnb_read_frames=30", frameCount(rec.title));
    }

    @Test
    public void speedCopyIsScaledAndItsRecordReopensAndIsReplaced() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        serve(a);
        VideoSpeedActivity speed = open(R.id.llVideoSpeed, 1, VideoSpeedActivity.class);
        // The full-screen button opens FullPlayActivity on the same clip.
        click(speed, R.id.ivFullScreen);
        FullPlayActivity full = next(speed, FullPlayActivity.class);
        assertEquals(a, playing(full, R.id.VideoPlay));
        // The name shown is the file name, and the time shows the clip's 2 s.
        assertEquals("a2s.mp4", text(full, R.id.tvPlayName));
        assertEquals("00:02", text(full, R.id.tvTime2));
        // An empty path leaves the full-screen player idle through a tap and a stop.
        FullPlayActivity.videoPath = "";
        ActivityController<FullPlayActivity> idle = Robolectric.buildActivity(FullPlayActivity.class).setup();
        click(idle.get(), R.id.VideoPlay);
        // Pausing and stopping the idle player must pass without any error.
        idle.pause().stop();
        click(speed, R.id.ivSpeedSave);
        // Save before any speed change is refused.
        assertEquals(string(R.string.NotBeenProcessed), latestToast());
        // Progress 4 gives 2x, which turns the 2 s source into 1 s.
        seek(speed, R.id.sbSpeed, 4);
        assertEquals(String.format(string(R.string.SpeedValue), 2f), text(speed, R.id.tvCurSpeed));
        click(speed, R.id.ivSpeedSave);
        MyRecordAllBean rec = saved(speed, 1, "23", a);
        HomeActivity home = homeAgain;
        assertEquals(1.0, duration(rec.title), 0.1);

        // The record tab's video edit list reopens the speed editor from the first record, on
        // source a.
        click(home, R.id.tvTabRecord);
        click(home, R.id.llVideoEdit);
        item(home.findViewById(R.id.srVideoList), 0).performClick();
        VideoSpeedActivity again = next(home, VideoSpeedActivity.class);
        assertEquals(a, playing(again, R.id.VideoSpeed));
        // Progress 0 stretches the 2 s source to 4 s, checked below with a 0.15 s tolerance.
        seek(again, R.id.sbSpeed, 0);
        click(again, R.id.ivSpeedSave);
        // The save drops the old record before adding the new one, on another thread: read once.
        waitUntil("record replaced", 20000, () -> {
            List<MyRecordAllBean> now = records("VideoEdit");
            // A single record whose title differs from the old one means the record was replaced,
            // not added.
            return now.size() == 1 && !now.get(0).title.equals(rec.title);
        });
        // saved waits for a count of 1 because the new record replaced the old one.
        assertEquals(4.0, duration(saved(again, 1, "23", a).title), 0.15);
    }

    @Test
    public void spliceAddsMovesDeletesAndJoinsInOrder() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        String b = clip("b1s", 1, "320x240", false);
        String c = clip("c1s", 1, "160x120", false);
        // a, b and c are dated today, yesterday and two days ago, so the picker shows three
        // groups.
        serve(a, b, c);
        // Through the tab's tool search this time.
        HomeActivity home = videoTab();
        click(home, R.id.tvSeaTools);
        SearchToolsActivity search = next(home, SearchToolsActivity.class);
        ((EditText) search.findViewById(R.id.etSearchName)).setText("Video splice");
        item(search.findViewById(R.id.srSearchList), 0).performClick();
        SelVideoActivity sel = picker(search, 3);
        tile(sel, 0);
        click(sel, R.id.tvStartEdit);
        // A single clip is refused with the Sel29 message.
        assertEquals(string(R.string.Sel29), latestToast());
        tile(sel, 1);
        // With two picks the counter uses the MostSel9 format.
        assertEquals(String.format(string(R.string.MostSel9), 2), text(sel, R.id.tvSelPhoNum));
        click(sel, R.id.tvStartEdit);
        VideoMosaicActivity mos = next(sel, VideoMosaicActivity.class);
        // The editor first shows the first pick, a.
        assertEquals(a, playing(mos, R.id.VideoMosaic));

        click(mos, R.id.ivMosAdd);
        // The request is read with peek before picker takes the intent, so the result can be
        // handed back against it later.
        Intent request = shadowOf(mos).peekNextStartedActivityForResult().intent;
        SelVideoActivity add = picker(mos, 3);
        // Group 2 holds c.
        tile(add, 2);
        click(add, R.id.tvStartEdit);
        // In this mode the picker finishes with a result instead of opening an editor.
        assertTrue(add.isFinishing());
        assertEquals(c, shadowOf(add).getResultIntent().getStringExtra("MyMosaicPath"));
        // The result is delivered the way the system would deliver it; the editor then appends c
        // and shows it.
        shadowOf(mos).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        frames(20);
        assertEquals(c, playing(mos, R.id.VideoMosaic));

        RecyclerView clips = mos.findViewById(R.id.srMosList);
        // The list now holds a, b and c.
        assertEquals(3, clips.getAdapter().getItemCount());
        // A clip tapped before a move is no longer the one Delete removes.
        item(clips, 0).findViewById(R.id.tvMosSel).performClick();
        item(clips, 0).findViewById(R.id.ivMosBot).performClick();
        // After the move the list is b, a, c, and Delete leaves all three in place.
        click(mos, R.id.ivMosDel);
        assertEquals(3, clips.getAdapter().getItemCount());
        // Position 2 now holds c.
        item(clips, 2).findViewById(R.id.tvMosSel).performClick();
        assertEquals(c, playing(mos, R.id.VideoMosaic));
        click(mos, R.id.ivMosDel);
        // Deleting c leaves b then a, the order checked by saved.
        assertEquals(2, clips.getAdapter().getItemCount());
        click(mos, R.id.ivMosaicSave);
        MyRecordAllBean rec = saved(mos, 1, "24", b, a);
        // The output lasts 3 s: b's 1 s plus a's 2 s.
        assertEquals(3.0, duration(rec.title), 0.15);
        // The first clip's size: b's.
        assertTrue(frameCount(rec.title), frameCount(rec.title).startsWith("width=320\nheight=240"));
    }

    @Test
    public void cutKeepsTheRangeSetOnTheTrack() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        serve(a);
        VideoCutActivity cut = open(R.id.llVideoCut, 1, VideoCutActivity.class);
        View track = ((ScrollClipVideoTrackView) cut.findViewById(R.id.bottomTrackView)).getClipVideoTrackView();
        // The 12 dp handle is converted to pixels; span is the strip between the two handles.
        float handle = 12 * track.getResources().getDisplayMetrics().density;
        float span = track.getWidth() - 2 * handle;
        // The track must be laid out with a real width, or the taps below would fall outside it.
        assertTrue(span > 0);
        // The taps land at a quarter and three quarters of the span, which on a 2 s clip is 0.5 s
        // and 1.5 s.
        touch(track, MotionEvent.ACTION_DOWN, handle + span * 0.25f, 10);
        touch(track, MotionEvent.ACTION_UP, handle + span * 0.25f, 10);
        touch(track, MotionEvent.ACTION_DOWN, handle + span * 0.75f, 10);
        touch(track, MotionEvent.ACTION_UP, handle + span * 0.75f, 10);
        // The end time of 1.5 s shows as "00:01".
        assertEquals("00:01", text(cut, R.id.tvCutT2));
        click(cut, R.id.ivCutSave);
        MyRecordAllBean rec = saved(cut, 1, "25", a);
        assertEquals(1.0, duration(rec.title), 0.1);
        // It starts at 0.5 s of the source.
        Bitmap first = frame(rec.title, 0);
        // The first output frame is closer to the source's frame at 0.5 s than to its frame at 0
        // s.
        assertTrue(diff(first, frame(a, 0.5)) < diff(first, frame(a, 0)));
    }

    @Test
    public void anEffectMakesAFilteredCopyAndNoEffectIsRefused() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        serve(a);
        VideoEffectsActivity eff = open(R.id.llVideoEffects, 1, VideoEffectsActivity.class);
        RecyclerView list = eff.findViewById(R.id.srEffList);
        // There are 8 entries; entry 0 applies no effect.
        assertEquals(8, list.getAdapter().getItemCount());
        item(list, 1).performClick();
        // The filtered copy is made in the background, and the player switches to it when it is
        // done.
        waitUntil("filtered copy", 20000, () -> !playing(eff, R.id.VideoEff).equals(a));
        assertEquals(2.0, duration(playing(eff, R.id.VideoEff)), 0.1);
        item(list, 0).performClick();
        // Entry 0 switches the player back to the source.
        assertEquals(a, playing(eff, R.id.VideoEff));
        click(eff, R.id.ivEffSave);
        // While the source itself is shown, Save is refused.
        assertEquals(string(R.string.NotBeenProcessed), latestToast());
        // Entry 3 takes the colour out (filter1).
        item(list, 3).performClick();
        waitUntil("grey copy", 20000, () -> !playing(eff, R.id.VideoEff).equals(a));
        String grey = playing(eff, R.id.VideoEff);
        // A filter that fails leaves the grey copy playing, and Save keeps it.
        System.setProperty("ffmpeg.path", "false");
        try {
            item(list, 1).performClick();
            waitUntil("filter failed", 20000, () -> string(R.string.Not_support_it).equals(latestToast()));
        } finally {
            System.clearProperty("ffmpeg.path");
        }
        // The failed filter does not replace what is shown.
        assertEquals(grey, playing(eff, R.id.VideoEff));
        click(eff, R.id.ivEffSave);
        // 1.1 s of looper time lets the save's delayed steps run before saved starts waiting.
        frames(1100);
        MyRecordAllBean rec = saved(eff, 1, "26", a);
        assertTrue(colourful(frame(a, 0.5)) > 100);
        // The source is clearly coloured, and the saved copy is grey to within 16.
        assertTrue(colourful(frame(rec.title, 0.5)) < 16);
    }

    @Test
    public void reverseMakesAReversedCopyAndSaveKeepsTheOneShown() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        serve(a);
        VideoPlaybackActivity pb = open(R.id.llVideoPlayback, 1, VideoPlaybackActivity.class);
        click(pb, R.id.ivInvertSave);
        // Save is refused before anything has been reversed.
        assertEquals(string(R.string.NotBeenProcessed), latestToast());
        click(pb, R.id.ReverseMode);
        waitUntil("reversed", 20000, () -> !playing(pb, R.id.VideoInvert).equals(a));
        String reversed = playing(pb, R.id.VideoInvert);
        assertEquals(2.0, duration(reversed), 0.1);
        Bitmap first = frame(reversed, 0);
        // 1.96 s is the last frame of a 2 s clip at 25 fps (frame 49 of 0 to 49), so the reversed
        // copy starts near the source's end.
        assertTrue(diff(first, frame(a, 1.96)) < diff(first, frame(a, 0)));
        // A second Reverse tap reverses the source again, not the reversed copy.
        click(pb, R.id.ReverseMode);
        waitUntil("reversed twice", 20000, () -> !playing(pb, R.id.VideoInvert).equals(reversed));
        first = frame(playing(pb, R.id.VideoInvert), 0);
        assertTrue(diff(first, frame(a, 1.96)) < diff(first, frame(a, 0)));
        // Normal switches the player back to the source path.
        click(pb, R.id.NormalMode);
        assertEquals(a, playing(pb, R.id.VideoInvert));
        click(pb, R.id.ReverseMode);
        waitUntil("reversed again", 20000, () -> !playing(pb, R.id.VideoInvert).equals(a));
        click(pb, R.id.ivInvertSave);
        frames(1100);
        MyRecordAllBean rec = saved(pb, 1, "27", a);
        // The saved file has the same length as the copy shown, which shows that Save keeps the
        // displayed copy.
        assertEquals(new File(playing(pb, R.id.VideoInvert)).length(), new File(rec.title).length());
    }

    @Test
    public void strokesAreBurnedIntoTheVideoAtItsOwnSize() throws Exception {
        String b = clip("b1s", 1, "320x240", false);
        serve(b);
        VideoBackActivity back = open(R.id.llVideoBack, 1, VideoBackActivity.class);
        // 320x240 is reported so that the drawing maps onto the video's own size.
        prepared(back, R.id.VideoBack, 320, 240);
        // Red (Color3), the widest pen.
        item(back.findViewById(R.id.srColorList), 2).performClick();
        seek(back, R.id.sbColor, 50);
        View drawing = back.findViewById(R.id.myDrawView);
        // A horizontal stroke across the whole view at half height runs through the video's
        // centre.
        float y = drawing.getHeight() / 2f;
        touch(drawing, MotionEvent.ACTION_DOWN, 0, y);
        touch(drawing, MotionEvent.ACTION_MOVE, drawing.getWidth(), y);
        touch(drawing, MotionEvent.ACTION_UP, drawing.getWidth(), y);
        click(back, R.id.ivBackSave);
        MyRecordAllBean rec = saved(back, 1, "28", b);
        // The output keeps the source's 320x240.
        assertTrue(frameCount(rec.title), frameCount(rec.title).startsWith("width=320\nheight=240"));
        // The centre pixel (160, 120) must be strongly red in the output.
        int p = frame(rec.title, 0.5).getPixel(160, 120);
        assertTrue(Integer.toHexString(p), Color.red(p) > 200 && Color.green(p) < 120 && Color.blue(p) < 120);
        int q = frame(b, 0.5).getPixel(160, 120);
        // The same pixel in the source is not that red, so the red in the output comes from the
        // stroke.
        assertTrue(Integer.toHexString(q), !(Color.red(q) > 200 && Color.green(q) < 120 && Color.blue(q) < 120));
    }

    @Test
    public void unprocessedTooFewClipsAndFailedProcessingAreRefused() throws Exception {
        String a = clip("a2s", 2, "160x120", true);
        // No picker and no served media: the static fields are set directly, and myRecordBean is
        // cleared before each build.
        VideoCutActivity.myRecordBean = null;
        VideoCutActivity.videoPath = a;
        VideoCutActivity cut = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        click(cut, R.id.ivCutSave);
        // Save is refused before any range has been set.
        assertEquals(string(R.string.NotBeenProcessed), latestToast());

        VideoMosaicActivity.myRecordBean = null;
        VideoMosaicActivity.listPath = new ArrayList<>(Arrays.asList(a));
        VideoMosaicActivity mos = Robolectric.buildActivity(VideoMosaicActivity.class).setup().get();
        // The only clip is selected: Delete is refused with AtLastOne, and Save with AtLastTwo.
        item(mos.findViewById(R.id.srMosList), 0).findViewById(R.id.tvMosSel).performClick();
        click(mos, R.id.ivMosDel);
        assertEquals(string(R.string.AtLastOne), latestToast());
        click(mos, R.id.ivMosaicSave);
        assertEquals(string(R.string.AtLastTwo), latestToast());

        // A file that is no video: the engine and the editor fail, and the screens say so.
        File bad = new File(TestSupport.app().getCacheDir(), "bad.mp4");
        // The file has a video name but holds plain text.
        Files.write(bad.toPath(), "not a video".getBytes("UTF-8"));
        VideoConvActivity.myRecordBean = null;
        VideoConvActivity.videoPath = bad.getPath();
        VideoConvActivity conv = Robolectric.buildActivity(VideoConvActivity.class).setup().get();
        // Entry 0 chooses MP4.
        item(conv.findViewById(R.id.srConvList), 0).performClick();
        click(conv, R.id.ivConvSave);
        // The conversion fails and shows NotVideoConversion.
        waitUntil("conversion failed", 20000, () -> string(R.string.NotVideoConversion).equals(latestToast()));
        VideoBackActivity.myRecordBean = null;
        VideoBackActivity.videoPath = bad.getPath();
        VideoBackActivity back = Robolectric.buildActivity(VideoBackActivity.class).setup().get();
        // Save without any stroke still processes the file, and fails with SavedFailBack.
        click(back, R.id.ivBackSave);
        waitUntil("drawing failed", 20000, () -> string(R.string.SavedFailBack).equals(latestToast()));
        // Neither failure leaves a record, and the drawing editor does not go home.
        assertEquals(0, records("VideoEdit").size());
        assertEquals(null, shadowOf(back).peekNextStartedActivity());
    }
}
