/*
 * Lets the user pick photos from the device's media, shown in time groups, and then opens one of
 * several editors with the picks. Loading waits for the permission request to be granted; the
 * query runs in RxUtil's background callback and its result fills the vertical group list. Taps in
 * that list reach the photoSelectListener, which keeps listShow (the picked paths, in pick order)
 * in step with each entity's checked flag. The static isMore and kind fields are read but never
 * written here: isMore chooses between picking up to nine photos and picking one, and kind chooses
 * the editor. A horizontal strip shows listShow, tapping an item there unpicks it, and gotoEdit
 * hands the picks to the editor through that editor's static fields before starting it.
 */
package flc.ast.activity;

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

public class SelPhotoActivity extends BaseAc<ActivitySelPhotoBinding> {

    /**
     * Picked paths in the order they were picked; kind 1 hands this same list object to the split
     * editor rather than a copy.
     */
    private List<String> listShow = new ArrayList<>();
    private TimePhotoAdapter timeAdapter;
    private SelPhotoAdapter selPhoAdapter;
    /**
     * Static, so it must be set before this screen opens; true allows two to nine picks, false
     * exactly one.
     */
    public static boolean isMore;
    /**
     * Editor selector for gotoEdit, where only 1 to 8 start an editor; the default -1 makes the
     * start button do nothing once the count check passes.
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
        // Must run before any photo is tapped: the adapter ignores taps while it is false.
        timeAdapter.checkable = true;
        timeAdapter.hideVideoTime = true;
        // listShow is always empty at this point, so the label starts with a count of 0.
        mDataBinding.tvSelCount.setText(isMore ? String.format(getString(R.string.MostSel9), listShow.size()) :
                String.format(getString(R.string.MostSel1), listShow.size()));
        timeAdapter.photoSelectListener = new TimePhotoAdapter.PhotoSelectListener() {
            @Override
            public void onPhotoSelected(String pathCheck, boolean havChecked) {
                // havChecked tells whether the photo was already in the selection: true drops its
                // path from listShow, false tries to add it.
                if (isMore) {
                    if (havChecked) {
                        listShow.remove(pathCheck);
                    } else {
                        // The cap is checked before adding, so nine picks is the most listShow can
                        // reach here; for example, with 9 picked a tenth tap only shows the toast
                        // and the count stays 9.
                        if (listShow.size() >= 9) {
                            ToastUtils.showShort(R.string.SelLast9);
                            // The adapter ticked the refused photo before this call and redraws
                            // its tile after it, so it is unticked here.
                            for (MyTimeBean myTimeBean : timeAdapter.getValidData()) {
                                for (SelectMediaEntity entity : myTimeBean.mediaList) {
                                    if (entity.getPath().equals(pathCheck)) {
                                        entity.setChecked(false);
                                    }
                                }
                            }
                        } else {
                            listShow.add(pathCheck);
                        }
                    }
                    mDataBinding.tvSelCount.setText(String.format(getString(R.string.MostSel9), listShow.size()));
                } else {
                    // Single selection: only the tapped photo stays checked
                    listShow.clear();
                    // Every group is walked because the previous pick may sit in a different group
                    // from the tapped photo, and it must be unchecked as well.
                    for (MyTimeBean myTimeBean : timeAdapter.getValidData()) {
                        for (int i = 0; i < myTimeBean.mediaList.size(); i++) {
                            if (myTimeBean.mediaList.get(i).getPath().equals(pathCheck)) {
                                listShow.add(pathCheck);
                                myTimeBean.mediaList.get(i).setChecked(true);
                            } else {
                                myTimeBean.mediaList.get(i).setChecked(false);
                            }
                        }
                    }
                    mDataBinding.tvSelCount.setText(String.format(getString(R.string.MostSel1), listShow.size()));
                    // A full refresh is needed here because tiles other than the tapped one
                    // changed state.
                    timeAdapter.notifyDataSetChanged();
                }
                // Runs for both modes, so the strip and its visibility always follow listShow and
                // the strip is hidden once nothing is picked.
                selPhoAdapter.setList(listShow);
                mDataBinding.rvSelPhoto.setVisibility(listShow.size() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        mDataBinding.rvSelPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        selPhoAdapter = new SelPhotoAdapter();
        mDataBinding.rvSelPhoto.setAdapter(selPhoAdapter);
        selPhoAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelBack.setOnClickListener(this);
        mDataBinding.tvStartEdit.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps on the strip are handled here; taps on the group list arrive through
        // photoSelectListener.
        if (adapter == selPhoAdapter) {
            // The entity is matched by path in every group, so its tile in the main list loses its
            // tick before the path leaves listShow.
            for (MyTimeBean myTimeBean : timeAdapter.getValidData()) {
                for (int i = 0; i < myTimeBean.mediaList.size(); i++) {
                    if (myTimeBean.mediaList.get(i).getPath().equals(selPhoAdapter.getItem(position))) {
                        myTimeBean.mediaList.get(i).setChecked(false);
                    }
                }
            }
            timeAdapter.notifyDataSetChanged();
            // remove(Object) drops the first matching path, and the strip, visibility and count
            // label are then rebuilt from listShow.
            listShow.remove(selPhoAdapter.getItem(position));
            selPhoAdapter.setList(listShow);
            selPhoAdapter.notifyDataSetChanged();
            mDataBinding.rvSelPhoto.setVisibility(listShow.size() > 0 ? View.VISIBLE : View.GONE);
            mDataBinding.tvSelCount.setText(isMore ? String.format(getString(R.string.MostSel9), listShow.size()) :
                    String.format(getString(R.string.MostSel1), listShow.size()));
        }
    }

    @Override
    public void initData() {
        // Media are loaded only from the permission callback, so if the permission is refused the
        // list stays as it was.
        getPermission();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyTimeBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyTimeBean>> emitter) {
                List<MyTimeBean> dataList = new ArrayList<>();
                // Runs inside RxUtil's background callback; the list emitted below is the one
                // accept receives.
                List<SelectMediaEntity> totalEntities = MediaQueryHelper.queryMedia(mContext, 1);
                // With no media found, an empty list is emitted and accept hides the list view.
                if (totalEntities.size() > 0) {
                    dataList.addAll(MediaBeanConverter.toTimeBeans(totalEntities));
                }
                emitter.onNext(dataList);
            }

            @Override
            public void accept(List<MyTimeBean> data) {
                if (data != null && data.size() > 0) {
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
                        // onGranted is the only path that leads to getData.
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
                if (isMore) {
                    // Multi mode needs two to nine picks; for example, 1 pick shows the toast
                    // while 5 picks open the editor.
                    if (listShow.size() < 2 || listShow.size() > 9) {
                        ToastUtils.showShort(R.string.Sel29);
                    } else {
                        gotoEdit();
                    }
                } else {
                    // Single mode starts the editor only with exactly one pick.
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
     * Maps kind to an editor, sets that editor's static input and clears its myRecordBean to null,
     * then starts it; kinds 2 to 8 read listShow.get(0), which the count checks in onClickCallback
     * keep non-empty.
     */
    private void gotoEdit() {
        Class<?> clazz;
        switch (kind) {
            case 1: {
                clazz = PhoSplitActivity.class;
                // A plain reference assignment, so the split editor sees the very list this screen
                // keeps editing.
                PhoSplitActivity.listRel = listShow;
                PhoSplitActivity.myRecordBean = null;
                break;
            }
            case 2: {
                clazz = PhoAddFilterActivity.class;
                PhoAddFilterActivity.imgPath = listShow.get(0);
                PhoAddFilterActivity.myRecordBean = null;
                break;
            }
            case 3: {
                clazz = PhoOneBeautyActivity.class;
                PhoOneBeautyActivity.imgPath = listShow.get(0);
                PhoOneBeautyActivity.myRecordBean = null;
                break;
            }
            case 4: {
                clazz = PhoAddTextActivity.class;
                PhoAddTextActivity.imgPath = listShow.get(0);
                PhoAddTextActivity.myRecordBean = null;
                break;
            }
            case 5: {
                clazz = PhotoClipActivity.class;
                PhotoClipActivity.imgPath = listShow.get(0);
                PhotoClipActivity.myRecordBean = null;
                break;
            }
            case 6: {
                clazz = PhoAddBgActivity.class;
                PhoAddBgActivity.imgPath = listShow.get(0);
                PhoAddBgActivity.myRecordBean = null;
                break;
            }
            case 7: {
                clazz = PhoColorAdjustActivity.class;
                PhoColorAdjustActivity.imgPath = listShow.get(0);
                PhoColorAdjustActivity.myRecordBean = null;
                break;
            }
            case 8: {
                clazz = PhoAddMosaicActivity.class;
                PhoAddMosaicActivity.imgPath = listShow.get(0);
                PhoAddMosaicActivity.myRecordBean = null;
                break;
            }
            default:
                return;
        }
        // Reached only for kinds 1 to 8; any other kind has already returned without starting
        // anything.
        startActivity(clazz);
    }
}
