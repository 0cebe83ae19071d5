/*
 * Shows saved photo and video edit records as two switchable two-column grids and reopens a record
 * in its editing screen when it is tapped. On every resume it reads JSON lists stored under the
 * preference keys PicEdit and VideoEdit. It parses them with Gson into MyRecordAllBean lists and
 * feeds them to two separate MyRecordAdapter instances. Tapping one of the two header layouts
 * highlights it and reveals its grid while hiding the other. Tapping an item looks up the record's
 * time code, stores the record in the matching activity's static myRecordBean field and then
 * starts that activity.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PhoAddBgActivity;
import flc.ast.activity.PhoAddFilterActivity;
import flc.ast.activity.PhoAddMosaicActivity;
import flc.ast.activity.PhoAddTextActivity;
import flc.ast.activity.PhoColorAdjustActivity;
import flc.ast.activity.PhoOneBeautyActivity;
import flc.ast.activity.PhoSplitActivity;
import flc.ast.activity.PhotoClipActivity;
import flc.ast.activity.VideoBackActivity;
import flc.ast.activity.VideoConvActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoEffectsActivity;
import flc.ast.activity.VideoGIFActivity;
import flc.ast.activity.VideoMosaicActivity;
import flc.ast.activity.VideoPlaybackActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.FragmentEditRecordBinding;

import gzwym.wdxxsg.wdsg.R;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class EditRecordFragment extends BaseNoModelFragment<FragmentEditRecordBinding> {

    /**
     * Adapter for the image record grid (picList), filled from the PicEdit preference. It is
     * compared by identity in onItemClickCallback to tell which grid was tapped.
     */
    private MyRecordAdapter myImgAdapter;
    /**
     * Adapter for the video record grid (videoList), filled from the VideoEdit preference.
     */
    private MyRecordAdapter myVideoAdapter;

    /**
     * Maps an image record's time code to an image tool screen, where codes "1" to "8" each pick
     * one activity. For example, a record with time "5" sets PhotoClipActivity.myRecordBean and
     * starts PhotoClipActivity.
     */
    private void gotoImgEditView(MyRecordAllBean myRecordBean) {
        Class<?> cls;
        // The static field is assigned before startActivity so the record is in place when the
        // screen launches. A null time makes this string switch throw NullPointerException.
        switch (myRecordBean.time) {
            case "1":
                PhoSplitActivity.myRecordBean = myRecordBean;
                cls = PhoSplitActivity.class;
                break;
            case "2":
                PhoAddFilterActivity.myRecordBean = myRecordBean;
                cls = PhoAddFilterActivity.class;
                break;
            case "3":
                PhoOneBeautyActivity.myRecordBean = myRecordBean;
                cls = PhoOneBeautyActivity.class;
                break;
            case "4":
                PhoAddTextActivity.myRecordBean = myRecordBean;
                cls = PhoAddTextActivity.class;
                break;
            case "5":
                PhotoClipActivity.myRecordBean = myRecordBean;
                cls = PhotoClipActivity.class;
                break;
            case "6":
                PhoAddBgActivity.myRecordBean = myRecordBean;
                cls = PhoAddBgActivity.class;
                break;
            case "7":
                PhoColorAdjustActivity.myRecordBean = myRecordBean;
                cls = PhoColorAdjustActivity.class;
                break;
            case "8":
                PhoAddMosaicActivity.myRecordBean = myRecordBean;
                cls = PhoAddMosaicActivity.class;
                break;
            // Any other code, including the video codes, returns without navigating.
            default:
                return;
        }

        startActivity(cls);
    }

    /**
     * Same dispatch as for images but over codes "21" to "28"; for example, "23" hands the record
     * to VideoSpeedActivity, and unknown codes do nothing.
     */
    private void gotoVideoEditView(MyRecordAllBean myRecordBean) {
        Class<?> cls;
        switch (myRecordBean.time) {
            case "21":
                VideoConvActivity.myRecordBean = myRecordBean;
                cls = VideoConvActivity.class;
                break;
            case "22":
                VideoGIFActivity.myRecordBean = myRecordBean;
                cls = VideoGIFActivity.class;
                break;
            case "23":
                VideoSpeedActivity.myRecordBean = myRecordBean;
                cls = VideoSpeedActivity.class;
                break;
            case "24":
                VideoMosaicActivity.myRecordBean = myRecordBean;
                cls = VideoMosaicActivity.class;
                break;
            case "25":
                VideoCutActivity.myRecordBean = myRecordBean;
                cls = VideoCutActivity.class;
                break;
            case "26":
                VideoEffectsActivity.myRecordBean = myRecordBean;
                cls = VideoEffectsActivity.class;
                break;
            case "27":
                VideoPlaybackActivity.myRecordBean = myRecordBean;
                cls = VideoPlaybackActivity.class;
                break;
            case "28":
                VideoBackActivity.myRecordBean = myRecordBean;
                cls = VideoBackActivity.class;
                break;
            default:
                return;
        }

        startActivity(cls);
    }

    /**
     * Resets both tab layouts to no background and hides both grids, so callers only need to
     * highlight and show the selected one.
     */
    private void clearView() {
        mDataBinding.videoEditLayout.setBackground(null);
        mDataBinding.imageEditLayout.setBackground(null);

        mDataBinding.picList.setVisibility(View.GONE);
        mDataBinding.videoList.setVisibility(View.GONE);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_record;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        // Both grids use a vertical staggered layout with two columns.
        mDataBinding.picList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        myImgAdapter = new MyRecordAdapter();
        mDataBinding.picList.setAdapter(myImgAdapter);
        // The fragment itself is the click listener for both adapters and both tab layouts.
        // onItemClickCallback and onClickCallback work out which one fired.
        myImgAdapter.setOnItemClickListener(this);

        mDataBinding.videoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        myVideoAdapter = new MyRecordAdapter();
        mDataBinding.videoList.setAdapter(myVideoAdapter);
        myVideoAdapter.setOnItemClickListener(this);

        mDataBinding.imageEditLayout.setOnClickListener(this);
        mDataBinding.videoEditLayout.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == myImgAdapter) {
            gotoImgEditView(myImgAdapter.getItem(position));
        } else if (adapter == myVideoAdapter) {
            gotoVideoEditView(myVideoAdapter.getItem(position));
        }
    }

    @Override
    public void onClickCallback(View v) {
        ViewGroup viewGroup;
        int id = v.getId();
        // Choosing a tab first clears both tabs, then sets the highlight drawable on the chosen
        // layout and picks its grid to reveal.
        if (id == R.id.llImageEdit) {
            clearView();
            mDataBinding.imageEditLayout.setBackgroundResource(R.drawable.shape_bg10_232629);
            viewGroup = mDataBinding.picList;
        } else if (id == R.id.llVideoEdit) {
            clearView();
            mDataBinding.videoEditLayout.setBackgroundResource(R.drawable.shape_bg10_232629);
            viewGroup = mDataBinding.videoList;
        } else {
            // Clicks from any other view change nothing.
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Records are reloaded on every resume rather than once in initData, so the grids follow
        // whatever the preferences hold each time the fragment comes back.
        super.onResume();
        getMyImgRecord();
        getMyVideoRecord();
    }

    private void getMyImgRecord() {
        // An empty or missing PicEdit value skips parsing and leaves both the adapter and the
        // grid's visibility untouched.
        String myImgRecord = SPUtil.getString(mContext, "PicEdit", "");
        if (!TextUtils.isEmpty(myImgRecord)) {
            List<MyRecordAllBean> list = GsonUtils.fromJson(myImgRecord, new TypeToken<List<MyRecordAllBean>>() {
            }.getType());
            // A null or empty parsed list hides the image grid but does not clear items already in
            // the adapter.
            if (list != null && list.size() > 0) {
                myImgAdapter.setList(list);
            } else {
                mDataBinding.picList.setVisibility(View.GONE);
            }
        }
    }

    private void getMyVideoRecord() {
        // Mirrors getMyImgRecord, using the VideoEdit key and the video grid.
        String myVideoRecord = SPUtil.getString(mContext, "VideoEdit", "");
        if (!TextUtils.isEmpty(myVideoRecord)) {
            List<MyRecordAllBean> list = GsonUtils.fromJson(myVideoRecord, new TypeToken<List<MyRecordAllBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                myVideoAdapter.setList(list);
            } else {
                mDataBinding.videoList.setVisibility(View.GONE);
            }
        }
    }
}
