/*
 * Applies one of ten filters to the image at imgPath, or the title of a saved record when
 * myRecordBean is set, previews it and saves the result. initData decodes the image once into
 * mImgBitmap, builds the list where each item pairs a label with a filterType code, preselects the
 * item at index FilterNum and applies its filter. setFilter copies mImgBitmap on a background
 * thread and passes the copy with the code to PhotoProcessing.a, so each filter starts from the
 * loaded image rather than the previous result, which replaces mFilterBitmap and the preview.
 * Saving captures rlFilterContainer, replaces any reopened record with a new one tagged "2",
 * copies it to the album and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyPicFilterAdapter;
import flc.ast.bean.MyPicFilterBean;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhoAddFilterBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoAddFilterActivity extends BaseAc<ActivityPhoAddFilterBinding> {

    /**
     * Source image path, set by the caller; an empty value makes initData return before any
     * decoding.
     */
    public static String imgPath = "";
    /**
     * List index to preselect, not a filter code: FilterNum 2 selects the third item, whose
     * filterType is 3; getItem needs it within 0–9, the ten items built in initData.
     */
    public static int FilterNum;

    /**
     * Latest filtered result shown in the preview; it starts as the same bitmap as mImgBitmap
     * until a filter job returns.
     */
    private Bitmap mFilterBitmap;
    private MyPicFilterAdapter filterAdapter;
    /**
     * Image as decoded from imgPath; setFilter only reads it through a copy, so it stays the base
     * for every filter.
     */
    private Bitmap mImgBitmap;
    public static MyRecordAllBean myRecordBean;
    /**
     * Index of the selected item, seeded from FilterNum in initData.
     */
    private int oldPosition;
    @Override
    public int onCreate() {
        return R.layout.activity_pho_add_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MyPicFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.ivFilterBack.setOnClickListener(this);
        mDataBinding.ivFilterSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivFilterBack) {
            finish();
        } else if (v.getId() == R.id.ivFilterSave) {
            saveImg();
        }
    }

    @Override
    public void initData() {
        // When set, the record's title replaces imgPath, and save removes that record before
        // adding the new one.
        if (myRecordBean != null) {
            imgPath = myRecordBean.title;
        }
        if (imgPath.isEmpty()) {
            return;
        }
        Bitmap bitmap = ImageUtils.getBitmap(imgPath);
        mFilterBitmap = bitmap;
        mImgBitmap = bitmap;
        mDataBinding.ivFilterImg.setImageBitmap(mImgBitmap);
        oldPosition = FilterNum;
        List<MyPicFilterBean> filterList = new ArrayList<>();
        // The third argument is the code given to the filter call; list order does not follow code
        // order, e.g. index 2 carries 3 and index 4 carries 2.
        filterList.add(new MyPicFilterBean(getString(R.string.Filter1), R.drawable.wsw, 0, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter2), R.drawable.filter2, 1, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter3), R.drawable.filter5, 3, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter4), R.drawable.filter4, 5, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter5), R.drawable.filter3, 2, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter6), R.drawable.filter6, 10, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter7), R.drawable.filter7, 6, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter8), R.drawable.filter8, 7, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter9), R.drawable.filter9, 8, false));
        filterList.add(new MyPicFilterBean(getString(R.string.Filter10), R.drawable.filter10, 9, false));
        filterAdapter.setList(filterList);

        // Marks and applies the preselected item only after setList, since getItem reads the list
        // just set.
        filterAdapter.getItem(oldPosition).selected = true;
        setFilter(filterAdapter.getItem(oldPosition).filterType);
        filterAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old flag before setting the new one, so clicking the current item keeps it
        // selected and reapplies its filter.
        filterAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyDataSetChanged();
        // Each click starts its own background job with a progress dialog shown until the result
        // arrives.
        setFilter(filterAdapter.getItem(position).filterType);
    }

    private void saveImg() {
        showDialog(getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures the container as shown, so the saved picture is the filtered preview
                // rather than the unfiltered source.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlFilterContainer);
                String outPutImagePath = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(bitmap, outPutImagePath, Bitmap.CompressFormat.PNG);
                if (myRecordBean != null) {
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                ArrayList<String> videos = new ArrayList<>();
                videos.add(imgPath);
                ArrayList<String> images = new ArrayList<>();
                // Same save path as the background screen, but this record is tagged "2" and keeps
                // the source path in the videos list.
                EditRecordUtil.addRecord(mContext, "2", outPutImagePath, videos, images);
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(outPutImagePath);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                startActivity(HomeActivity.class);
            }
        });
    }

    private void setFilter(int type) {
        showDialog(getString(R.string.InProgress));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // A mutable ARGB_8888 copy is made so the filter never touches mImgBitmap, keeping
                // each filter based on the loaded image.
                Bitmap bitmap = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap);
                PhotoProcessing.a(createBitmap, type);
                emitter.onNext(createBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result leaves the previous preview and mFilterBitmap unchanged; only the
                // dialog is dismissed.
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.ivFilterImg.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }
}
