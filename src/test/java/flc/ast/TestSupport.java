/*
 * Makes sample media in the app's cache dir, reads results back with ffprobe and BitmapFactory,
 * and recovers what the app left behind: toast text and saved records. MediaProvider answers
 * MediaStore queries from the static paths list that serveMedia fills. It also keeps in inserted
 * the files the app puts into public storage, so a later openFile on the returned uri reaches the
 * same file. Both lists are static and outlive a single test, so serveMedia empties them before
 * each use. Helpers that read the screen idle the main looper first, so work posted to it has run
 * before anything is checked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyRecordAllBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared helpers for the job tests: media the tests make, a MediaStore provider, waiting and reading results. */
public final class TestSupport {

    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, letting background (Rx, ffmpeg) work go on. */
    public static void waitUntil(String what, long timeoutMs, Callable<Boolean> condition) throws Exception {
        // The deadline is fixed once, but the condition is still checked after every idle, so a
        // condition that already holds returns even with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Results that background threads post back land on the main looper; without idling
            // here such results would never run and the condition could not turn true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // fail throws an AssertionError, which ends the loop; the check comes after the
            // condition, so the last chance to pass is never skipped.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // The 20 ms pause gives background threads and outside processes time to progress
            // between polls.
            Thread.sleep(20);
        }
    }

    /** Builds and starts the activity that {@code from} asked for, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Idling first makes sure a startActivity that was posted to the main looper has actually
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity is handed out once; peekNextStartedActivity only looks.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, passing along the intent with
        // its extras.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A PNG picture: left half in one colour, right half in another. */
    public static String makePicture(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        // Each half is a float width: for width 100, x from 0 to 50 gets left and 50 to 100 gets
        // right.
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(right);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        File file = new File(app().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and the pixels decode back as
            // drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** A short clip made by ffmpeg's test source, with a tone when {@code audio}. */
    public static String makeVideo(String name, int seconds, String size, boolean audio) throws Exception {
        // Any earlier file of the same name is overwritten, as the command passes -y.
        File file = new File(app().getCacheDir(), name + ".mp4");
        List<String> cmd = new ArrayList<>();
        // For makeVideo("a2s", 2, "160x120", true) the command is ffmpeg -y -v error -f lavfi -i
        // testsrc=duration=2:size=160x120:rate=25 -f lavfi -i sine=duration=2 -shortest -pix_fmt
        // yuv420p <cache>/a2s.mp4, which gives 50 frames with a tone.
        String[] video = {"ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=" + size + ":rate=25"};
        for (String s : video) {
            cmd.add(s);
        }
        if (audio) {
            // -shortest ends the output with the shorter input, so the tone never makes the clip
            // longer than the picture.
            String[] tone = {"-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest"};
            for (String s : tone) {
                cmd.add(s);
            }
        }
        // ffmpeg applies options to the file that follows them, so the pixel format and the output
        // path come after every input.
        String[] out = {"-pix_fmt", "yuv420p", file.getPath()};
        for (String s : out) {
            cmd.add(s);
        }
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // A non-zero exit fails the test here, instead of leaving a broken or absent clip to cause
        // a confusing failure later.
        assertEquals("ffmpeg failed", 0, process.waitFor());
        return file.getPath();
    }

    /** Runs ffprobe and returns its output for the given entries, e.g. "format=duration,format_name". */
    public static String probe(String path, String entries) throws Exception {
        // noprint_wrappers=1 prints one key=value line per entry with no section headers. Because
        // stderr is merged in, any ffprobe error message also ends up in the returned text.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the text is complete when it is
        // returned.
        String text = new String(readAll(process.getInputStream()), "UTF-8");
        process.waitFor();
        return text;
    }

    /** The duration of a media file in seconds, by ffprobe. */
    public static double duration(String path) throws Exception {
        String text = probe(path, "format=duration");
        // Only one entry is asked for, so everything after the first '=' is the number:
        // "duration=2.023000" gives 2.023.
        return Double.parseDouble(text.substring(text.indexOf('=') + 1).trim());
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // The loop stops when read returns -1 at the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Serves the given files as MediaStore rows (images or videos by extension), newest first. */
    public static void serveMedia(String... paths) {
        // Both lists are static and may still hold an earlier test's entries, so they are cleared
        // before the new paths are added.
        MediaProvider.paths.clear();
        MediaProvider.inserted.clear();
        for (String path : paths) {
            MediaProvider.paths.add(path);
        }
        // Registered under the MediaStore authority "media", so the app's media queries, inserts
        // and file opens reach this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** The text of the latest toast (utilcodex puts its text in a TextView of the toast's view). */
    public static String latestToast() {
        // Idle first so that a toast shown from posted code already exists.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast made only from text has no custom view; ShadowToast keeps that text instead.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return findText(toast.getView());
    }

    /**
     * Walks the views depth-first in child order and returns the first TextView's text, or null
     * when the tree has none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    public static String string(int id) {
        return app().getString(id);
    }

    /** The records saved under "PicEdit" or "VideoEdit". */
    public static List<MyRecordAllBean> records(String key) {
        String json = app().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getString(key, null);
        // A missing key means nothing has been saved yet, and that gives an empty list rather than
        // null.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the generic element type, so Gson builds MyRecordAllBean objects
        // rather than plain maps.
        return new Gson().fromJson(json, new TypeToken<List<MyRecordAllBean>>() {
        }.getType());
    }

    public static int red(Bitmap bitmap, int x, int y) {
        // The red channel of the pixel, from 0 to 255.
        return Color.red(bitmap.getPixel(x, y));
    }

    /** A MediaStore stand-in for the tests: the image and video tables, newest first. */
    public static class MediaProvider extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A uri path that contains "video" selects the video table; any other path selects the
            // image table.
            boolean video = uri.getPath().contains("video");
            // A null projection gets these four default columns.
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "date_added", "duration"};
            MatrixCursor cursor = new MatrixCursor(columns);
            // date_added is counted in seconds.
            long now = System.currentTimeMillis() / 1000;
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                // A .png path is listed only in the image table and any other extension only in
                // the video table, so each path appears in exactly one table.
                if (path.endsWith(".png") == video) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case "_id":
                            // The id comes from the position in the whole list, so one table's ids
                            // can skip numbers: paths a.png, b.mp4, c.png give image ids 1 and 3
                            // and video id 2.
                            row[c] = i + 1;
                            break;
                        case "_data":
                            row[c] = path;
                            break;
                        case "date_added":
                            // The first path gets the current time and each later one is a second
                            // older, so rows come out newest first in list order.
                            row[c] = now - i;
                            break;
                        case "duration":
                            // Every video row reports 3000 whatever the file's real length; image
                            // rows report 0.
                            row[c] = video ? 3000 : 0;
                            break;
                        default:
                            // Any other requested column is null.
                            row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** Files put into public storage (the album), each under its display name. */
        public static final List<File> inserted = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No file is created here; only its path under cache/public is recorded, named by the
            // _display_name value.
            File dir = new File(getContext().getCacheDir(), "public");
            dir.mkdirs();
            inserted.add(new File(dir, values.getAsString("_display_name")));
            // The first insert is index 0 and returns the uri with /1000 appended; the second
            // returns /1001.
            return uri.buildUpon().appendPath(String.valueOf(1000 + inserted.size() - 1)).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // This reverses the numbering that insert uses: the segment 1001 minus 1000 picks
            // index 1.
            File file = inserted.get(Integer.parseInt(uri.getLastPathSegment()) - 1000);
            // parseMode turns the mode string, such as "w" or "rw", into ParcelFileDescriptor
            // flags.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is removed; 0 rows are reported.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Nothing is changed; 0 rows are reported.
            return 0;
        }
    }
}
