/*
 * Runs each image editor end to end on a 360x640 dp screen. A test taps a tile on the image tools
 * tab, picks photos in SelPhotoActivity through its day list and per-day grids, works the editor's
 * controls and saves. save checks the outcome every editor shares: a return to HomeActivity, the
 * success toast, a PNG in MyPicEdit, exactly one new album insert and a new PicEdit record whose
 * time field holds the editor's code from "1" to "8". Colour checks compare against the colours
 * passed to TestSupport.makePicture, and near allows each channel to differ by less than 8. The
 * last test reopens an editor from the records tab.
 */
package flc.ast;

import static flc.ast.TestSupport.decode;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.makePicture;
import static flc.ast.TestSupport.records;
import static flc.ast.TestSupport.string;
import static flc.ast.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PhoAddBgActivity;
import flc.ast.activity.PhoAddFilterActivity;
import flc.ast.activity.PhoAddMosaicActivity;
import flc.ast.activity.PhoAddTextActivity;
import flc.ast.activity.PhoColorAdjustActivity;
import flc.ast.activity.PhoOneBeautyActivity;
import flc.ast.activity.PhoSplitActivity;
import flc.ast.activity.PhotoClipActivity;
import flc.ast.activity.SelPhotoActivity;
import flc.ast.adapter.MyPicFilterAdapter;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.MyRecordAllBean;

import gzwym.wdxxsg.wdsg.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import record.EditRecordUtil;

/** Each image job as a user runs it: image tools tab, photo picker, editor, Save, file, record, home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ImageJobsTest {

    @Before
    public void grant() {
        // Grants both the per-type media permissions and the older storage permission, so the
        // picker can read photos under either permission scheme.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // ---- helpers ----

    /** Opens the picker from a tile of the image tools tab and waits for its photo list. */
    static SelPhotoActivity picker(int tile, String... photos) throws Exception {
        // The fake media store is filled before home is built, so the picker's query finds these
        // photos.
        TestSupport.serveMedia(photos);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        SelPhotoActivity picker = TestSupport.next(home, SelPhotoActivity.class);
        RecyclerView days = picker.findViewById(R.id.srTimeList);
        // The picker loads its list asynchronously. At least one day row means the query has
        // returned.
        waitUntil("photo list", 5000, () -> days.getAdapter().getItemCount() > 0);
        return picker;
    }

    /** Picks the given photos in the picker and goes on to the editor. */
    static <T extends Activity> T edit(int tile, Class<T> editor, String... photos) throws Exception {
        SelPhotoActivity picker = picker(tile, photos);
        for (String photo : photos) {
            tap(picker, photo);
        }
        picker.findViewById(R.id.tvStartEdit).performClick();
        return TestSupport.next(picker, editor);
    }

    /**
     * Measures and lays out a RecyclerView at 3000x3000 px, so every item of the short lists used
     * here gets a view holder. Without layout, findViewHolderForAdapterPosition returns null.
     */
    static RecyclerView layout(View view) {
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 3000);
        return list;
    }

    /** Clicks item position of a list as the user's tap on it would. */
    static void item(Activity activity, int listId, int position) {
        // Idling after the click lets posted work, such as adapter refreshes and new bitmaps,
        // reach the views before the caller checks them.
        layout(activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker's entity for a path and the grid holding it. */
    static SelectMediaEntity entity(Activity picker, String path) {
        // Walks each day row's photo grid. On a match it stores the index in the grid's tag and
        // the grid in the day list's tag, and tap reads both back.
        RecyclerView days = layout(picker.findViewById(R.id.srTimeList));
        for (int d = 0; d < days.getChildCount(); d++) {
            RecyclerView grid = layout(days.getChildAt(d).findViewById(R.id.srPhotoList));
            List<SelectMediaEntity> data = ((PhotoAdapter) grid.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getPath().equals(path)) {
                    grid.setTag(i);
                    days.setTag(grid);
                    return data.get(i);
                }
            }
        }
        // fail throws AssertionError, so the null return is never reached.
        fail("no tile for " + path);
        return null;
    }

    static void tap(Activity picker, String path) {
        entity(picker, path);
        // Uses the grid and index that entity left in the tags. The click goes through the view
        // holder, so the adapter's own listener handles it as it would a real tap.
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.srTimeList).getTag();
        grid.findViewHolderForAdapterPosition((Integer) grid.getTag()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves, checks the file, its album copy, the toast and the way home; returns the new record. */
    static MyRecordAllBean save(Activity editor, int saveId, String code) throws Exception {
        // Records the album count first, so a test that saves twice still sees exactly one insert
        // per save.
        int album = TestSupport.MediaProvider.inserted.size();
        editor.findViewById(saveId).performClick();
        // Saving completes after the click returns, so the test polls for up to 10 s. Peek leaves
        // the intent for the check on the next line.
        waitUntil("save", 10000, () -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(string(R.string.SavedSuccess), latestToast());
        // EditRecordUtil.addRecord puts a new record at index 0, so get(0) is the one this save
        // added.
        MyRecordAllBean record = records("PicEdit").get(0);
        // The code is stored in time and the saved file in title. For example, a crop save has
        // time "5" and title pointing at a .png in MyPicEdit.
        assertEquals(code, record.time);
        File file = new File(record.title);
        assertEquals(new File(TestSupport.app().getExternalFilesDir(null), "MyPicEdit"), file.getParentFile());
        assertTrue(file.getName().endsWith(".png"));
        assertEquals(album + 1, TestSupport.MediaProvider.inserted.size());
        assertTrue(TestSupport.MediaProvider.inserted.get(album).length() > 0);
        return record;
    }

    static Bitmap shown(ImageView view) {
        // Returns null when there is no drawable or it is not a BitmapDrawable, for example before
        // the picture has loaded.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** Waits until the view shows a bitmap other than last, and returns it. */
    static Bitmap next(ImageView view, Bitmap last) throws Exception {
        // Compares by identity, so any newly set bitmap counts as new. With last as null it waits
        // for the first bitmap.
        waitUntil("new picture", 5000, () -> shown(view) != null && shown(view) != last);
        return shown(view);
    }

    static boolean near(int a, int b) {
        // Each channel must differ by less than 8, which leaves room for rounding in filters and
        // scaling.
        return Math.abs(Color.red(a) - Color.red(b)) < 8 && Math.abs(Color.green(a) - Color.green(b)) < 8
                && Math.abs(Color.blue(a) - Color.blue(b)) < 8;
    }

    static boolean has(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (near(bitmap.getPixel(x, y), colour)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sum of r+g+b over the picture, per pixel. */
    static double light(Bitmap bitmap) {
        // Gives the average brightness per pixel on a 0 to 765 scale. A white pixel adds 765 and a
        // black one adds 0.
        double sum = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                sum += Color.red(p) + Color.green(p) + Color.blue(p);
            }
        }
        return sum / bitmap.getWidth() / bitmap.getHeight();
    }

    /** The largest step in red between neighbouring pixels of a row. */
    static int detail(Bitmap bitmap) {
        // Blurring spreads hard edges over several pixels and lowers this maximum, which
        // beautyWhitensAndSmooths relies on.
        int max = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 1; x < bitmap.getWidth(); x++) {
                max = Math.max(max, Math.abs(Color.red(bitmap.getPixel(x, y)) - Color.red(bitmap.getPixel(x - 1, y))));
            }
        }
        return max;
    }

    static void drag(View view, float x1, float y1, float x2, float y2) {
        // Sends one down, ten evenly spaced moves and one up, 1 ms apart, all carrying the down
        // time t as their downTime.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Opaque pixels of a column, counted down the given range. */
    static int thickness(Bitmap bitmap, int x, int fromY, int toY) {
        // Counts pixels more than half opaque, alpha above 128. A stroke 15 px thick across the
        // column gives about 15.
        int n = 0;
        for (int y = fromY; y < toY; y++) {
            n += Color.alpha(bitmap.getPixel(x, y)) > 128 ? 1 : 0;
        }
        return n;
    }

    // ---- the picker ----

    @Test
    public void pickerListsByDayAndKeepsItsLimits() throws Exception {
        // Ten 40x40 photos with red rising by 20 each, one more than the splice limit of nine.
        String[] photos = new String[10];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = makePicture("p" + i, 40, 40, Color.rgb(20 * i, 0, 0), Color.BLUE);
        }
        SelPhotoActivity picker = picker(R.id.llPicSplicing, photos);
        RecyclerView days = layout(picker.findViewById(R.id.srTimeList));
        // All the photos are dated today, so they fall into a single day row headed with today's
        // date.
        assertEquals(1, days.getAdapter().getItemCount());
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"),
                ((TextView) days.getChildAt(0).findViewById(R.id.tvTimePho)).getText().toString());
        TextView count = picker.findViewById(R.id.tvSelPhoNum);
        // splice: fewer than 2 cannot go on, a tenth pick is refused
        tap(picker, photos[0]);
        assertTrue(entity(picker, photos[0]).isChecked());
        picker.findViewById(R.id.tvStartEdit).performClick();
        assertEquals(string(R.string.Sel29), latestToast());
        assertNull(shadowOf(picker).peekNextStartedActivity());
        // Taps photos 1 to 9 after photos[0]. The tap on photos[9] would be the tenth pick, so it
        // is refused with a toast and the count stays at 9.
        for (int i = 1; i < 10; i++) {
            tap(picker, photos[i]);
        }
        assertEquals(string(R.string.SelLast9), latestToast());
        assertEquals(String.format(string(R.string.MostSel9), 9), count.getText().toString());
        assertFalse(entity(picker, photos[9]).isChecked());
        // tapping a picked thumbnail (the first, photos[0]) unpicks it
        item(picker, R.id.srSelImg, 0);
        assertFalse(entity(picker, photos[0]).isChecked());
        assertEquals(String.format(string(R.string.MostSel9), 8), count.getText().toString());
        // a picked photo tapped again is unpicked too
        tap(picker, photos[8]);
        assertFalse(entity(picker, photos[8]).isChecked());
        // With photos[0] and photos[8] unpicked, photos 1 to 7 remain in pick order. That is
        // subList(1, 8), the list listRel must hold.
        picker.findViewById(R.id.tvStartEdit).performClick();
        TestSupport.next(picker, PhoSplitActivity.class);
        assertEquals(Arrays.asList(photos).subList(1, 8), PhoSplitActivity.listRel);

        // single mode keeps exactly one, and goes on only with one
        picker = picker(R.id.llAddFilter, photos[0], photos[1]);
        picker.findViewById(R.id.tvStartEdit).performClick();
        assertEquals(string(R.string.SwlOne), latestToast());
        // In single mode a second tap moves the pick from photos[0] to photos[1] instead of
        // refusing it.
        tap(picker, photos[0]);
        tap(picker, photos[1]);
        assertFalse(entity(picker, photos[0]).isChecked());
        assertTrue(entity(picker, photos[1]).isChecked());
        assertEquals(String.format(string(R.string.MostSel1), 1), ((TextView) picker.findViewById(R.id.tvSelPhoNum)).getText().toString());
        picker.findViewById(R.id.tvStartEdit).performClick();
        TestSupport.next(picker, PhoAddFilterActivity.class);
        assertEquals(photos[1], PhoAddFilterActivity.imgPath);
    }

    // ---- the editors ----

    @Test
    public void spliceShowsEveryPhotoOnTheChosenTemplate() throws Exception {
        // Each photo is drawn in one colour only, so its presence on the board and in the saved
        // file can be tested by colour alone.
        int[] colours = {Color.rgb(220, 30, 30), Color.rgb(30, 220, 30), Color.rgb(30, 30, 220)};
        String[] photos = new String[3];
        for (int i = 0; i < 3; i++) {
            photos[i] = makePicture("s" + i, 60, 60, colours[i], colours[i]);
        }
        PhoSplitActivity split = edit(R.id.llPicSplicing, PhoSplitActivity.class, photos);
        RecyclerView templates = split.findViewById(R.id.srFreeList);
        assertEquals(5, templates.getAdapter().getItemCount());
        View board = split.findViewById(R.id.rlFreeView);
        // Waits for the last photo's colour, since the pieces appear on the board asynchronously.
        waitUntil("pieces", 10000, () -> has(ImageUtils.view2Bitmap(board), colours[2]));
        Bitmap before = ImageUtils.view2Bitmap(board);
        // the template drawn first is the one the list highlights
        item(split, R.id.srFreeList, 0);
        // Tapping the template that is already highlighted leaves the board pixel-identical, while
        // any other template changes it.
        assertTrue(before.sameAs(ImageUtils.view2Bitmap(board)));
        item(split, R.id.srFreeList, 1);
        assertFalse(before.sameAs(ImageUtils.view2Bitmap(board)));
        MyRecordAllBean record = save(split, R.id.ivSplicingSave, "1");
        // videoPaths keeps the source photos in the order they were picked.
        assertEquals(Arrays.asList(photos), record.videoPaths);
        Bitmap saved = decode(record.title);
        for (int colour : colours) {
            assertTrue(has(saved, colour));
        }
        // a file that cannot be read as a picture is left out, and the others still show
        File bad = new File(TestSupport.app().getCacheDir(), "bad.png");
        Files.write(bad.toPath(), "not a picture".getBytes("UTF-8"));
        PhoSplitActivity.listRel = Arrays.asList(photos[0], bad.getPath());
        // listRel is set directly and the editor built without the picker. The board must still
        // show the readable photo next to the unreadable file.
        View board2 = Robolectric.buildActivity(PhoSplitActivity.class).setup().get().findViewById(R.id.rlFreeView);
        waitUntil("readable piece", 10000, () -> has(ImageUtils.view2Bitmap(board2), colours[0]));
    }

    @Test
    public void presetTileAndFilterEntriesChangeThePicture() throws Exception {
        String photo = makePicture("f", 60, 40, Color.rgb(200, 120, 40), Color.rgb(40, 90, 160));
        Bitmap original = decode(photo);
        // rvFilters3 opens the filter editor with list entry 3 already selected.
        PhoAddFilterActivity preset = edit(R.id.rvFilters3, PhoAddFilterActivity.class, photo);
        ImageView presetView = preset.findViewById(R.id.ivFilterImg);
        assertTrue(((MyPicFilterAdapter) ((RecyclerView) preset.findViewById(R.id.srFilterList)).getAdapter()).getItem(3).selected);
        // the preset (entry 3 warms the picture) is shown and saved without a tap
        waitUntil("preset", 5000, () -> !shown(presetView).sameAs(original));
        // The saved file holds entry 3's output for the (200, 120, 40) colour, without any tap on
        // the list.
        assertTrue(has(decode(save(preset, R.id.ivFilterSave, "2").title), Color.rgb(245, 131, 24)));
        // the plain filter tool opens on the original, whichever preset came before
        PhoAddFilterActivity filter = edit(R.id.llAddFilter, PhoAddFilterActivity.class, photo);
        ImageView view = filter.findViewById(R.id.ivFilterImg);
        assertTrue(((MyPicFilterAdapter) ((RecyclerView) filter.findViewById(R.id.srFilterList)).getAdapter()).getItem(0).selected);
        Bitmap last = shown(view);
        item(filter, R.id.srFilterList, 0);
        last = next(view, last);
        // Entry 0 gives back the original pixels, even after the preset tile was used.
        assertTrue(last.sameAs(original));
        item(filter, R.id.srFilterList, 2);
        next(view, last);
        MyRecordAllBean record = save(filter, R.id.ivFilterSave, "2");
        assertEquals(Arrays.asList(photo), record.videoPaths);
        // entry 2 inverts the colours
        Bitmap saved = decode(record.title);
        // Inversion maps each channel c to 255 − c. So (200, 120, 40) becomes (55, 135, 215), and
        // the original colour must be gone.
        assertTrue(has(saved, Color.rgb(55, 135, 215)));
        assertFalse(has(saved, Color.rgb(200, 120, 40)));
    }

    @Test
    public void beautyWhitensAndSmooths() throws Exception {
        String photo = makePicture("b", 80, 40, Color.rgb(120, 80, 60), Color.rgb(60, 80, 120));
        PhoOneBeautyActivity beauty = edit(R.id.llOneBeauty, PhoOneBeautyActivity.class, photo);
        ImageView view = beauty.findViewById(R.id.ivPicImg);
        // The view starts with the photo's own pixels. Each bar is applied by calling
        // onStopTrackingTouch by hand, as a finger release would, because setProgress alone does
        // not end a touch.
        Bitmap original = shown(view);
        assertTrue(original.sameAs(decode(photo)));
        Bitmap before = ImageUtils.view2Bitmap(beauty.findViewById(R.id.rlPicSkinView));
        SeekBar white = beauty.findViewById(R.id.sbSkin);
        SeekBar smooth = beauty.findViewById(R.id.sbGrinding);
        // llSkin selects the whitening bar before it is moved. llGrinding selects the smoothing
        // bar further down.
        beauty.findViewById(R.id.llSkin).performClick();
        white.setProgress(60);
        beauty.onStopTrackingTouch(white);
        Bitmap whitened = next(view, original);
        // Whitening at 60 must raise average brightness by more than 30 on the 0 to 765 scale.
        assertTrue(light(whitened) > light(original) + 30);
        white.setProgress(0);
        beauty.findViewById(R.id.llGrinding).performClick();
        smooth.setProgress(80);
        beauty.onStopTrackingTouch(smooth);
        Bitmap smoothed = next(view, whitened);
        // Smoothing at 80 must cut the largest red step to under 80% of the original's.
        assertTrue(detail(smoothed) < detail(original) * 0.8);
        smooth.setProgress(0);
        beauty.onStopTrackingTouch(smooth);
        // With both bars back at 0, the view shows the very bitmap object it started with, not a
        // recomputed copy.
        assertTrue(shown(view) == original);
        white.setProgress(60);
        beauty.onStopTrackingTouch(white);
        next(view, original);
        MyRecordAllBean record = save(beauty, R.id.ivOneSave, "3");
        assertEquals(Arrays.asList(photo), record.videoPaths);
        // Compared with the whole skin view captured before any change, with 10 of headroom on the
        // 765 scale.
        assertTrue(light(decode(record.title)) > light(before) + 10);
    }

    @Test
    public void textIsDrawnInTheChosenColourAndEmptyTextIsRefused() throws Exception {
        String photo = makePicture("t", 80, 40, Color.rgb(30, 60, 90), Color.rgb(90, 60, 30));
        PhoAddTextActivity text = edit(R.id.llAddText, PhoAddTextActivity.class, photo);
        ImageView picture = text.findViewById(R.id.ivPicTextImg);
        // Waits for the picture to load before saving is tried.
        next(picture, null);
        // Saving with no text gives a toast and nothing else: no navigation and no PicEdit record.
        text.findViewById(R.id.ivTextSave).performClick();
        assertEquals(string(R.string.PleaseEnterText), latestToast());
        assertNull(shadowOf(text).peekNextStartedActivity());
        assertTrue(records("PicEdit").isEmpty());
        View sticker = text.findViewById(R.id.PicStickerView);
        ((EditText) text.findViewById(R.id.etPicText)).setText("Hello");
        // Colour entry 3 is #8BFF86. The sticker preview also draws white, which must not reach
        // the saved file, where only the text colour and the photo remain.
        item(text, R.id.srColorList, 3);
        int colour = Color.parseColor("#8BFF86");
        Bitmap drawn = ImageUtils.view2Bitmap(sticker);
        assertTrue(has(drawn, colour));
        assertTrue(has(drawn, Color.WHITE));
        MyRecordAllBean record = save(text, R.id.ivTextSave, "4");
        Bitmap saved = decode(record.title);
        assertTrue(has(saved, colour));
        assertTrue(has(saved, Color.rgb(30, 60, 90)));
        assertFalse(has(saved, Color.WHITE));
    }

    @Test
    public void cropSetsTheFrameAndSavesThatRegion() throws Exception {
        String photo = makePicture("c", 200, 100, Color.RED, Color.BLUE);
        PhotoClipActivity clip = edit(R.id.llPhotoClip, PhotoClipActivity.class, photo);
        // getBitmapRect is where the picture sits in view coordinates. The crop frame starts equal
        // to it.
        RectF picture = ((ImageViewTouch) clip.findViewById(R.id.ivCutImg)).getBitmapRect();
        CropImageView crop = clip.findViewById(R.id.cropImgView);
        assertEquals(picture, crop.getCropRect());
        // A ratio below 0 marks the free entry, whose frame is the whole picture. Ratio 1 is
        // square: it must fit inside the picture and fill it along at least one side, within a
        // pixel.
        float[] ratios = {-1, 1};
        for (int i = 0; i < ratios.length; i++) {
            item(clip, R.id.srCorpList, i);
            RectF frame = crop.getCropRect();
            if (ratios[i] < 0) {
                assertEquals(picture, frame);
            } else {
                assertEquals(ratios[i], frame.width() / frame.height(), 0.01);
                assertTrue(frame.left >= picture.left - 0.5f && frame.right <= picture.right + 0.5f
                        && frame.top >= picture.top - 0.5f && frame.bottom <= picture.bottom + 0.5f);
                assertTrue(frame.width() >= picture.width() - 1 || frame.height() >= picture.height() - 1);
            }
        }
        // a corner dragged down through the screen's scroll view follows the finger
        item(clip, R.id.srCorpList, 0);
        int[] at = new int[2];
        crop.getLocationInWindow(at);
        // Drags the top-left corner 50 px down in window coordinates. The events go to the decor
        // view so they pass through the screen's scroll view before reaching the frame.
        drag(clip.getWindow().getDecorView(), at[0] + picture.left, at[1] + picture.top, at[0] + picture.left, at[1] + picture.top + 50);
        assertEquals(picture.top + 50, crop.getCropRect().top, 1);
        item(clip, R.id.srCorpList, 1);
        // A square frame on the 200x100 picture saves about 100x100 px. It straddles both colours,
        // with red near its left edge and blue near its right.
        MyRecordAllBean record = save(clip, R.id.ivClipSave, "5");
        Bitmap saved = decode(record.title);
        assertEquals(100, saved.getWidth(), 1);
        assertEquals(100, saved.getHeight(), 1);
        assertEquals(Color.RED, saved.getPixel(5, 50));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 5, 50));
    }

    @Test
    public void backgroundShowsAroundThePicture() throws Exception {
        int colour = Color.rgb(40, 40, 200);
        String photo = makePicture("g", 100, 100, colour, colour);
        PhoAddBgActivity bg = edit(R.id.llAddBg, PhoAddBgActivity.class, photo);
        next(bg.findViewById(R.id.ivBgImg), null);
        View box = bg.findViewById(R.id.rlBgView);
        ImageView background = bg.findViewById(R.id.ivBgImgShow);
        // Pixel (2, 2) lies near the box corner, outside the picture, so it shows whatever
        // background is set.
        int plain = ImageUtils.view2Bitmap(box).getPixel(2, 2);
        // Background entry 2 uses drawable bk2, so its top-left pixel is the colour expected at
        // that corner.
        int edge = BitmapFactory.decodeResource(bg.getResources(), R.drawable.bk2).getPixel(0, 0);
        item(bg, R.id.srBjList, 2);
        assertTrue(near(ImageUtils.view2Bitmap(box).getPixel(2, 2), edge));
        // Entry 0 clears the background drawable, and the corner goes back to the colour it had at
        // first.
        item(bg, R.id.srBjList, 0);
        assertNull(background.getDrawable());
        waitUntil("picture again", 5000, () -> ImageUtils.view2Bitmap(box).getPixel(2, 2) == plain);
        item(bg, R.id.srBjList, 2);
        MyRecordAllBean record = save(bg, R.id.ivBgSave, "6");
        Bitmap saved = decode(record.title);
        assertTrue(near(saved.getPixel(2, 2), edge));
        // The centre of the saved file still shows the photo's own colour.
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), colour));
    }

    @Test
    public void colourBarsAdjustFromTheOriginal() throws Exception {
        String photo = makePicture("a", 60, 40, Color.rgb(100, 150, 200), Color.rgb(200, 150, 100));
        Bitmap original = decode(photo);
        PhoColorAdjustActivity adjust = edit(R.id.llColorAdjust, PhoColorAdjustActivity.class, photo);
        ImageView view = adjust.findViewById(R.id.ivPicLightImg);
        Bitmap loaded = next(view, null);
        Bitmap before = ImageUtils.view2Bitmap(adjust.findViewById(R.id.rlPicLightView));
        SeekBar light = adjust.findViewById(R.id.sbLight);
        SeekBar saturate = adjust.findViewById(R.id.sbSaturate);
        SeekBar contrast = adjust.findViewById(R.id.sbRatio);
        // The light bar's starting value is its neutral point. Saturation and contrast are neutral
        // at half their maximum, as the reset checks below show.
        int neutral = light.getProgress();
        adjust.findViewById(R.id.llLight).performClick();
        light.setProgress(neutral + 30);
        assertTrue(light(shown(view)) > light(original) + 30);
        light.setProgress(neutral);
        // Back at neutral, the shown bitmap must equal the original pixel for pixel, which holds
        // only if every change is applied to the original rather than to the previous result.
        assertTrue(shown(view).sameAs(original));
        // Saturation 0 makes the three channels equal.
        saturate.setProgress(0);
        int grey = shown(view).getPixel(5, 5);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        saturate.setProgress(saturate.getMax() / 2);
        contrast.setProgress(contrast.getMax());
        // Full contrast at neutral saturation pushes the (100, 150, 200) pixel apart: blue above
        // 240 and red below 80.
        assertTrue(Color.blue(shown(view).getPixel(5, 5)) > 240 && Color.red(shown(view).getPixel(5, 5)) < 80);
        // llArtwork puts all three bars back at neutral and shows the unadjusted picture at its
        // loaded width.
        adjust.findViewById(R.id.llArtwork).performClick();
        assertEquals(neutral, light.getProgress());
        assertEquals(saturate.getMax() / 2, saturate.getProgress());
        assertEquals(contrast.getMax() / 2, contrast.getProgress());
        waitUntil("original again", 5000, () -> shown(view) != null && shown(view).getWidth() == loaded.getWidth());
        light.setProgress(neutral + 30);
        MyRecordAllBean record = save(adjust, R.id.ivAdjustSave, "7");
        assertTrue(light(decode(record.title)) > light(before) + 10);
    }

    @Test
    public void mosaicStrokesLandOnTheOriginal() throws Exception {
        int red = Color.rgb(200, 40, 40);
        String photo = makePicture("m", 200, 100, red, Color.rgb(40, 40, 200));
        PhoAddMosaicActivity mosaic = edit(R.id.llAddMosaic, PhoAddMosaicActivity.class, photo);
        RectF pic = ((ImageViewTouch) mosaic.findViewById(R.id.ivMosaicImg)).getBitmapRect();
        MosaicPaintView paint = mosaic.findViewById(R.id.mosaicPaintView);
        // Mosaic entry 1 paints with drawable kp_dm3, so its top-left pixel is the colour expected
        // under a stroke.
        int pattern = BitmapFactory.decodeResource(mosaic.getResources(), R.drawable.kp_dm3).getPixel(0, 0);
        item(mosaic, R.id.srMosaicList, 1);
        float y = pic.centerY();
        drag(paint, pic.left + pic.width() * 0.2f, y, pic.left + pic.width() * 0.8f, y);
        Bitmap strokes = paint.getPaintBit();
        assertTrue(near(strokes.getPixel((int) pic.centerX(), (int) y), pattern));
        // The default brush gives a stroke about 15 px thick, within 2, across the centre column.
        assertEquals(15, thickness(strokes, (int) pic.centerX(), (int) (y - 40), (int) (y + 40)), 2);
        ((SeekBar) mosaic.findViewById(R.id.sbMosaic)).setProgress(20);
        float y2 = pic.top + pic.height() / 4;
        drag(paint, pic.left + pic.width() * 0.2f, y2, pic.left + pic.width() * 0.8f, y2);
        assertEquals(45, thickness(strokes, (int) pic.centerX(), (int) pic.top, (int) (y - 20)), 2);
        // the eraser takes the left part of the middle stroke away
        mosaic.findViewById(R.id.ivEraser).performClick();
        // The eraser runs from 10% of the width to 30 px left of centre. The point at 30% on the
        // middle line must therefore become fully transparent.
        drag(paint, pic.left + pic.width() * 0.1f, y, pic.centerX() - 30, y);
        assertEquals(0, Color.alpha(strokes.getPixel((int) (pic.left + pic.width() * 0.3f), (int) y)));
        MyRecordAllBean record = save(mosaic, R.id.ivMosaicSave, "8");
        Bitmap saved = decode(record.title);
        // The file keeps the 200x100 size. The middle line's right part (150, 50) and the upper
        // stroke (100, 25) carry the pattern, while the erased (60, 50) and the untouched (60, 90)
        // stay plain red.
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertTrue(near(saved.getPixel(150, 50), pattern));
        assertTrue(near(saved.getPixel(100, 25), pattern));
        assertEquals(red, saved.getPixel(60, 50));
        assertEquals(red, saved.getPixel(60, 90));
    }

    // ---- records ----

    @Test
    public void recordReopensItsEditorAndSavingReplacesIt() throws Exception {
        String photo = makePicture("r", 200, 100, Color.RED, Color.BLUE);
        TestSupport.serveMedia();
        // A crop record with code "5" is stored directly, with the photo as both its file and its
        // source, then opened from the records tab.
        EditRecordUtil.addRecord(TestSupport.app(), "5", photo, Arrays.asList(photo), new ArrayList<>());
        MyRecordAllBean old = records("PicEdit").get(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item(home, R.id.srPicList, 0);
        PhotoClipActivity clip = TestSupport.next(home, PhotoClipActivity.class);
        // Both the record's file and its source are the photo, so the editor must show exactly its
        // pixels.
        assertTrue(shown(clip.findViewById(R.id.ivCutImg)).sameAs(decode(photo)));
        MyRecordAllBean record = save(clip, R.id.ivClipSave, "5");
        // Saving a reopened record replaces it. One PicEdit record remains, with a new id and a
        // new file.
        assertEquals(1, records("PicEdit").size());
        assertNotEquals(old.getRecordId(), record.getRecordId());
        assertNotEquals(photo, record.title);
        // Cleared so that the record does not stay in this static for later tests.
        PhotoClipActivity.myRecordBean = null;
    }
}
