/*
 * Shows three pages in one content frame, one per tab label. Each label's click reaches
 * onClickCallback, which passes the label and its page to showTab; showTab swaps the page in and
 * recolours all three labels. The three page fragments are made once with the activity and reused,
 * so going back to a tab puts the same instance back in the frame.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditRecordFragment;
import flc.ast.fragment.ImgEditFragment;
import flc.ast.fragment.VideoEditFragment;

import gzwym.wdxxsg.wdsg.R;

/**
 * Main screen: image tools, video tools and edit records, one tab each, starting on image tools.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Made once per activity; each later pick of this tab hands this same instance to replace.
     */
    private final Fragment imgEditFragment = new ImgEditFragment();
    private final Fragment videoEditFragment = new VideoEditFragment();
    private final Fragment editRecordFragment = new EditRecordFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The activity is the listener for all three labels; onClickCallback tells them apart by
        // view id.
        mDataBinding.tvTabImg.setOnClickListener(this);
        mDataBinding.tvTabVideo.setOnClickListener(this);
        mDataBinding.tvTabRecord.setOnClickListener(this);
        // Selects the image tab at start, so the frame has a page and the image label is
        // highlighted before any tap.
        showTab(mDataBinding.tvTabImg, imgEditFragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvTabImg:
                showTab(mDataBinding.tvTabImg, imgEditFragment);
                break;
            case R.id.tvTabVideo:
                showTab(mDataBinding.tvTabVideo, videoEditFragment);
                break;
            case R.id.tvTabRecord:
                showTab(mDataBinding.tvTabRecord, editRecordFragment);
                break;
        }
    }

    /**
     * Puts the tab's page in the content area and highlights only that tab.
     */
    private void showTab(View tab, Fragment fragment) {
        // replace removes whatever page sits in flHomeContent before adding this one; commit
        // schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, fragment).commit();
        // Each label is compared to the tapped view by reference, so exactly one label gets
        // #E5C608 and the other two get #B4B4B4.
        mDataBinding.tvTabImg.setTextColor(Color.parseColor(tab == mDataBinding.tvTabImg ? "#E5C608" : "#B4B4B4"));
        mDataBinding.tvTabVideo.setTextColor(Color.parseColor(tab == mDataBinding.tvTabVideo ? "#E5C608" : "#B4B4B4"));
        mDataBinding.tvTabRecord.setTextColor(Color.parseColor(tab == mDataBinding.tvTabRecord ? "#E5C608" : "#B4B4B4"));
    }
}
