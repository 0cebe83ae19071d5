/*
 * Shows the video tools tab and turns each tap into a destination. The fragment registers itself
 * as the click listener for nine views, and onClickCallback dispatches on the view id. The search
 * entry opens SearchToolsActivity. Every other id sets a kind code and a multi-pick flag on
 * SelVideoActivity's static fields, then opens that activity. A view added to initView needs a
 * matching branch, because an unmatched id does nothing.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.SearchToolsActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentVideoEditBinding;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Home page for video tools; each tool opens video selection with a kind code that
 * EditRecordFragment later maps back to an editor.
 */
public class VideoEditFragment extends BaseNoModelFragment<FragmentVideoEditBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        // The layout inflated for this page. Its views reach the code through mDataBinding, typed
        // as FragmentVideoEditBinding.
        return R.layout.fragment_video_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Gives both event containers of the binding to EventStatProxy together with the host
        // activity, before any click listener is attached.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        // Every listener is the fragment itself, so all taps arrive in onClickCallback and are
        // told apart only by id.
        mDataBinding.tvSeaTools.setOnClickListener(this);
        mDataBinding.tvVideoConv.setOnClickListener(this);
        mDataBinding.tvVideoGIF.setOnClickListener(this);
        mDataBinding.llVideoSpeed.setOnClickListener(this);
        mDataBinding.llVideoMosaic.setOnClickListener(this);
        mDataBinding.llVideoCut.setOnClickListener(this);
        mDataBinding.llVideoEffects.setOnClickListener(this);
        mDataBinding.llVideoPlayback.setOnClickListener(this);
        mDataBinding.llVideoBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSeaTools) {
            // This is the one branch that sets no kind and leaves SelVideoActivity's statics as
            // they were.
            startActivity(SearchToolsActivity.class);
        } else if (id == R.id.tvVideoConv) {
            // Kind codes run from 21 to 28 in branch order. All of them are above 8, so
            // EditRecordUtil.getKey files their records under VideoEdit. For example, "21" parses
            // to 21, which is more than 8, giving VideoEdit.
            gotoSelVideo(21, false);
        } else if (id == R.id.tvVideoGIF) {
            gotoSelVideo(22, false);
        } else if (id == R.id.llVideoSpeed) {
            gotoSelVideo(23, false);
        } else if (id == R.id.llVideoMosaic) {
            // Splicing is the only video tool that takes several clips.
            gotoSelVideo(24, true);
        } else if (id == R.id.llVideoCut) {
            gotoSelVideo(25, false);
        } else if (id == R.id.llVideoEffects) {
            gotoSelVideo(26, false);
        } else if (id == R.id.llVideoPlayback) {
            gotoSelVideo(27, false);
        } else if (id == R.id.llVideoBack) {
            gotoSelVideo(28, false);
        }
    }

    /**
     * Writes both static fields before startActivity; SelVideoActivity keeps them until the next
     * call overwrites them.
     */
    private void gotoSelVideo(int kind, boolean isMore) {
        // Both statics are written before startActivity, so the activity being started reads this
        // tool's values and not the previous tool's.
        SelVideoActivity.isMore = isMore;
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }
}
