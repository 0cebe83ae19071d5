/*
 * Drives HomeActivity through clicks and text input under Robolectric to test the tool search
 * screen and the records tab. Each test reads the results from adapter item counts, view
 * visibility, the next intent an activity started, static fields on the two picker activities, and
 * the history JSON kept under key MyHisTools in the stk_sp preferences. Static kind fields outlive
 * a single test, so they are reset before each one.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SearchToolsActivity;
import flc.ast.activity.SelPhotoActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.bean.MyToolsBean;

import gzwym.wdxxsg.wdsg.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import record.EditRecordUtil;

@RunWith(RobolectricTestRunner.class)
public class SearchAndRecordsTest {

    @Before
    public void reset() {
        // Resetting to -1 means a kind set by an earlier test cannot satisfy a later assertion.
        SelPhotoActivity.kind = -1;
        SelVideoActivity.kind = -1;
    }

    private static HomeActivity home() {
        // setup() runs create, start and resume; idling then runs work posted during those steps
        // before the screen is used.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static SearchToolsActivity openSearch() {
        HomeActivity home = home();
        home.findViewById(R.id.rlSearchTools).performClick();
        // Clicking rlSearchTools on the home screen is how the search screen is reached here, not
        // by building it directly.
        return TestSupport.next(home, SearchToolsActivity.class);
    }

    /** Lays the list out and clicks its row at position. */
    private static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates view holders only after measure and layout; a 4000-pixel height
        // cap leaves room for every row these lists hold, and a position that was not laid out
        // gives a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    private static String started(Activity activity) {
        // Each call removes the intent it returns, so consecutive calls see successive launches;
        // null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String history() {
        // Returns an empty string when no history has been saved yet.
        return TestSupport.app().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getString("MyHisTools", "");
    }

    @Test
    public void searchFiltersToolsOpensPickerAndClearsHistory() {
        SearchToolsActivity search = openSearch();
        EditText box = search.findViewById(R.id.etSearchName);
        box.setText("Video");
        assertEquals(View.VISIBLE, search.findViewById(R.id.llSearchShow).getVisibility());
        // Setting the text filters the list at once with no search click; 8, 1 and 2 are how many
        // tools match "Video", "GIF" and "splice".
        assertEquals(8, adapter(search, R.id.srSearchList).getItemCount());
        box.setText("GIF");
        assertEquals(1, adapter(search, R.id.srSearchList).getItemCount());
        box.setText("splice");
        assertEquals(2, adapter(search, R.id.srSearchList).getItemCount());
        // Row 1 of the "splice" results opens the video picker with kind 24 and isMore set.
        clickRow(search, R.id.srSearchList, 1);
        assertEquals(SelVideoActivity.class.getName(), started(search));
        assertEquals(24, SelVideoActivity.kind);
        assertTrue(SelVideoActivity.isMore);
        // A pick clears the box and shows the history list holding the one picked tool.
        assertEquals("", box.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.llShowHis).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.srSHisList).getVisibility());
        assertEquals(1, adapter(search, R.id.srSHisList).getItemCount());

        // The box is empty at this point, so searching shows the SearchTools prompt as a toast.
        search.findViewById(R.id.ivSearchNow).performClick();
        assertEquals(TestSupport.string(R.string.SearchTools), TestSupport.latestToast());
        search.findViewById(R.id.ivClearHis).performClick();
        // Clearing stores an empty JSON array rather than removing the key, and hides the history
        // list.
        assertEquals("[]", history());
        assertEquals(View.GONE, search.findViewById(R.id.srSHisList).getVisibility());
    }

    @Test
    public void pickedToolEntersHistoryOnce() {
        SearchToolsActivity search = openSearch();
        EditText box = search.findViewById(R.id.etSearchName);
        box.setText("Photo filter");
        clickRow(search, R.id.srSearchList, 0);
        assertEquals(SelPhotoActivity.class.getName(), started(search));
        assertEquals(2, SelPhotoActivity.kind);
        assertFalse(SelPhotoActivity.isMore);
        // Picking "Photo filter" again tests that a repeated pick adds no second history entry.
        box.setText("Photo filter");
        clickRow(search, R.id.srSearchList, 0);
        // Setting kind back to -1 makes the next assertion prove that the history row itself set
        // kind to 2.
        SelPhotoActivity.kind = -1;
        clickRow(search, R.id.srSHisList, 0);
        assertEquals(SelPhotoActivity.class.getName(), started(search));
        assertEquals(2, SelPhotoActivity.kind);
        box.setText("Video cut");
        clickRow(search, R.id.srSearchList, 0);
        assertEquals(SelVideoActivity.class.getName(), started(search));
        assertEquals(25, SelVideoActivity.kind);
        // The saved history keeps picks in order, oldest first: "Photo filter" at index 0 and the
        // video tool with icon value 25 at index 1.
        MyToolsBean[] kept = com.blankj.utilcode.util.GsonUtils.fromJson(history(), MyToolsBean[].class);
        assertEquals(2, kept.length);
        assertEquals("Photo filter", kept[0].getToolsName());
        assertEquals(25, kept[1].iconRes);
        assertEquals(2, adapter(search, R.id.srSHisList).getItemCount());
    }

    @Test
    public void recordsTabSwitchesListsAndAnUnknownCodeOpensNothing() throws Exception {
        String picture = TestSupport.makePicture("rec", 40, 30, Color.RED, Color.GREEN);
        // The record is saved before HomeActivity starts, so the records tab lists it when first
        // shown.
        EditRecordUtil.addRecord(TestSupport.app(), "0", picture, Arrays.asList(picture), Collections.<String>emptyList());
        HomeActivity home = home();
        home.findViewById(R.id.tvTabRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching to the video list and back to images checks that the two lists toggle in both
        // directions.
        home.findViewById(R.id.llVideoEdit).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.srPicList).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.srVideoList).getVisibility());
        home.findViewById(R.id.llImageEdit).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.srPicList).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.srVideoList).getVisibility());
        assertEquals(1, adapter(home, R.id.srPicList).getItemCount());
        clickRow(home, R.id.srPicList, 0);
        // Clicking the row built from this stored record starts no activity.
        assertNull(started(home));
    }
}
