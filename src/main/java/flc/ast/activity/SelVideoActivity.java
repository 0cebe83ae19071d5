/*
 * Asks for media permission, then loads every video, groups them by day and shows them in a
 * ticking list, with a horizontal strip that mirrors the picks. listShow holds the picks: the tick
 * listener, the strip's item taps and the start button all read or change it. After each change
 * the count label, the strip and the strip's visibility are refreshed from it. The static isMore
 * and kind must be set by the caller before start, because the count label, the limits and the
 * target screen all depend on them.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import convert.MediaBeanConverter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPhotoAdapter;
import flc.ast.adapter.TimePhotoAdapter;
import flc.ast.bean.MyTimeBean;
import flc.ast.databinding.ActivitySelPhotoBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQueryHelper;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lets the user pick videos from a date-grouped list, on the photo picker's layout, and hands the
 * picks to the video editor chosen by kind. In multi mode (splicing) 2 to 9 are needed; in single
 * mode exactly one. Kind 29 returns the one picked path to the caller instead.
 */
public class SelVideoActivity extends BaseAc<ActivitySelPhotoBinding> {

    /**
     * Picked paths in the order they were tapped. Index 0 is the path the single-video editors
     * receive.
     */
    private List<String> listShow = new ArrayList<>();
    private TimePhotoAdapter timeAdapter;
    private SelPhotoAdapter selVideoAdapter;
    /**
     * Static, so the caller sets it before starting this screen.
     */
    public static boolean isMore;
    /**
     * 21 to 28 pick the video editor in gotoEdit; 29 hands the path back as "MyMosaicPath".
     */
    public static int kind = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.rvTimePhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        timeAdapter = new TimePhotoAdapter();
        mDataBinding.rvTimePhoto.setAdapter(timeAdapter);
        timeAdapter.checkable = true;
        // Videos show their length on each tile.
        timeAdapter.hideVideoTime = false;
        // Shows a count of 0 before any data loads. The text format depends on isMore, which is
        // why isMore has to be set before this screen opens.
        setSelCount();
        // checked is the state before the tap: true means the video was already picked and this
        // tap removes it (the adapter has already flipped its check mark).
        timeAdapter.photoSelectListener = new TimePhotoAdapter.PhotoSelectListener() {
            @Override
            public void onPhotoSelected(String pathCheck, boolean checked) {
                // Example in multi mode: with 3 picked, tapping one of them removes it and leaves
                // 2; with 9 picked, tapping a new one takes the refusal branch.
                if (isMore) {
                    if (checked) {
                        listShow.remove(pathCheck);
                    } else if (listShow.size() >= 9) {
                        // The count stays at 9 and listShow is unchanged.
                        ToastUtils.showShort(R.string.SelLast9);
                        // The adapter ticked the refused video before this call and redraws its
                        // tile after it.
                        uncheck(pathCheck);
                    } else {
                        listShow.add(pathCheck);
                    }
                } else {
                    // Single selection: a new pick clears the marks on every other video.
                    listShow.clear();
                    // Tapping the video that is already picked leaves the list empty, so single
                    // mode can end with nothing picked.
                    if (!checked) {
                        // Walks every day group, so a pick in one day clears the ticks in all
                        // other days.
                        for (MyTimeBean myTimeBean : timeAdapter.getValidData()) {
                            for (SelectMediaEntity entity : myTimeBean.mediaList) {
                                if (!entity.getPath().equals(pathCheck)) {
                                    entity.setChecked(false);
                                }
                            }
                        }
                        listShow.add(pathCheck);
                    }
                    // Redraws every tile, because ticks changed outside the tapped tile.
                    timeAdapter.notifyDataSetChanged();
                }
                // These three steps run after every tap in both modes, so the label, the strip and
                // its visibility always match listShow.
                setSelCount();
                selVideoAdapter.setList(listShow);
                mDataBinding.rvSelPhoto.setVisibility(listShow.size() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        mDataBinding.rvSelPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        selVideoAdapter = new SelPhotoAdapter();
        mDataBinding.rvSelPhoto.setAdapter(selVideoAdapter);
        // Taps on the strip come back to onItemClickCallback, which tells this adapter apart by
        // reference.
        selVideoAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelBack.setOnClickListener(this);
        mDataBinding.tvStartEdit.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping a thumbnail in the picked strip removes it and unchecks it in the main list.
        if (adapter == selVideoAdapter) {
            String path = selVideoAdapter.getItem(position);
            // Clears the tick in the grouped list and redraws it before removing the path, so the
            // list and the strip stay in step.
            uncheck(path);
            timeAdapter.notifyDataSetChanged();
            listShow.remove(path);
            selVideoAdapter.setList(listShow);
            mDataBinding.rvSelPhoto.setVisibility(listShow.size() > 0 ? View.VISIBLE : View.GONE);
            setSelCount();
        }
    }

    @Override
    public void initData() {
        // Nothing is queried until onGranted calls getData.
        getPermission();
    }

    /**
     * Clears the tick on every entry whose path equals the given one, across all day groups. It
     * does not redraw; callers either notify the adapter themselves or rely on the adapter's own
     * redraw.
     */
    private void uncheck(String path) {
        for (MyTimeBean myTimeBean : timeAdapter.getValidData()) {
            for (SelectMediaEntity entity : myTimeBean.mediaList) {
                if (entity.getPath().equals(path)) {
                    entity.setChecked(false);
                }
            }
        }
    }

    /**
     * The format string takes one number, the current size of listShow.
     */
    private void setSelCount() {
        mDataBinding.tvSelCount.setText(isMore ? String.format(getString(R.string.MostSel9), listShow.size()) :
                String.format(getString(R.string.MostSel1), listShow.size()));
    }

    private void getData() {
        // doBackground runs the query and the grouping; accept then fills the list with the
        // result.
        RxUtil.create(new RxUtil.Callback<List<MyTimeBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyTimeBean>> emitter) {
                // Type 2 queries videos.
                emitter.onNext(MediaBeanConverter.toTimeBeans(MediaQueryHelper.queryMedia(mContext, 2)));
            }

            @Override
            public void accept(List<MyTimeBean> data) {
                // An empty result hides the list instead of showing it empty.
                if (data.size() > 0) {
                    timeAdapter.setList(data);
                    mDataBinding.rvTimePhoto.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvTimePhoto.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSelBack:
                finish();
                break;
            case R.id.tvStartEdit:
                // Multi mode needs 2 to 9 picks: with 1 pick the Sel29 toast shows, with 5
                // gotoEdit runs.
                if (isMore) {
                    if (listShow.size() < 2 || listShow.size() > 9) {
                        ToastUtils.showShort(R.string.Sel29);
                    } else {
                        gotoEdit();
                    }
                } else {
                    // Single mode needs exactly one pick; zero picks show the SwlOne toast.
                    if (listShow.size() == 1) {
                        gotoEdit();
                    } else {
                        ToastUtils.showShort(R.string.SwlOne);
                    }
                }
                break;
        }
    }

    /**
     * Writes the target screen's static input before starting it. Setting myRecordBean to null
     * means the target starts a new edit: VideoSpeedActivity, for one, then uses videoPath as
     * given and removes no old record when it saves.
     */
    private void gotoEdit() {
        Class<?> clazz;
        switch (kind) {
            case 21:
                clazz = VideoConvActivity.class;
                // Single-video editors read only the first pick.
                VideoConvActivity.videoPath = listShow.get(0);
                VideoConvActivity.myRecordBean = null;
                break;
            case 22:
                clazz = VideoGIFActivity.class;
                VideoGIFActivity.videoPath = listShow.get(0);
                VideoGIFActivity.myRecordBean = null;
                break;
            case 23:
                clazz = VideoSpeedActivity.class;
                VideoSpeedActivity.videoPath = listShow.get(0);
                VideoSpeedActivity.myRecordBean = null;
                break;
            case 24:
                clazz = VideoMosaicActivity.class;
                // A copy, because the splice screen adds clips to its own list.
                VideoMosaicActivity.listPath = new ArrayList<>(listShow);
                VideoMosaicActivity.myRecordBean = null;
                break;
            case 25:
                clazz = VideoCutActivity.class;
                VideoCutActivity.videoPath = listShow.get(0);
                VideoCutActivity.myRecordBean = null;
                break;
            case 26:
                clazz = VideoEffectsActivity.class;
                VideoEffectsActivity.videoPath = listShow.get(0);
                VideoEffectsActivity.myRecordBean = null;
                break;
            case 27:
                clazz = VideoPlaybackActivity.class;
                VideoPlaybackActivity.videoPath = listShow.get(0);
                VideoPlaybackActivity.myRecordBean = null;
                break;
            case 28:
                clazz = VideoBackActivity.class;
                VideoBackActivity.videoPath = listShow.get(0);
                VideoBackActivity.myRecordBean = null;
                break;
            case 29:
                // The splice screen started this for a result and appends the returned clip.
                setResult(RESULT_OK, new Intent().putExtra("MyMosaicPath", listShow.get(0)));
                finish();
                return;
            // Any other kind, including the default -1, does nothing and the screen stays open.
            default:
                return;
        }
        // Kinds 21 to 28 reach this line with clazz set; 29 and unknown kinds have already
        // returned.
        startActivity(clazz);
    }
}
