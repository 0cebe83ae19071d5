/*
 * Places the image at imgPath, or the title of a saved record when myRecordBean is set, over a
 * background picked from a horizontal list, and saves the result. initData loads the image and
 * fills the list with seven options, the first preselected and meaning no background. Item clicks
 * move the single selection tracked by oldPosition and set or clear the background view. Saving
 * renders rlBgContainer to a bitmap on a background thread, writes it as PNG, replaces any
 * reopened record with a new one, copies it to the album and then opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyMosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhoAddBgBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoAddBgActivity extends BaseAc<ActivityPhoAddBgBinding> {

    /**
     * Source image path, set by the caller; an empty value makes initData return before anything
     * is shown.
     */
    public static String imgPath = "";
    /**
     * When set, its title replaces imgPath in initData and the record itself is removed on save,
     * so the new record takes its place.
     */
    public static MyRecordAllBean myRecordBean;
    private MyMosaicAdapter bjAdapter;
    /**
     * Index of the selected list item; it starts at 0 to match the first entry, which initData
     * builds as selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pho_add_bg;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBgBack.setOnClickListener(this);
        mDataBinding.ivBgSave.setOnClickListener(this);

        mDataBinding.rvBgList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bjAdapter = new MyMosaicAdapter();
        mDataBinding.rvBgList.setAdapter(bjAdapter);
        bjAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBgBack) {
            finish();
        } else if (v.getId() == R.id.ivBgSave) {
            saveImg();
        }
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            imgPath = myRecordBean.title;
        }
        if (imgPath.isEmpty()) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivBgImg);
        // Clears the background of the container view, separate from the image drawable that list
        // clicks set on the same view.
        mDataBinding.ivBgBackground.setBackground(null);
        List<MyMosaicBean> bjList = new ArrayList<>();
        // The first entry is the only one built as selected, and the only one whose two drawables
        // differ; position 0 in onItemClickCallback treats it as "no background".
        bjList.add(new MyMosaicBean(R.drawable.w, R.drawable.wsw, getString(R.string.MyMosaic1), true));
        bjList.add(new MyMosaicBean(R.drawable.bk1, R.drawable.bk1, getString(R.string.MyMosaic2), false));
        bjList.add(new MyMosaicBean(R.drawable.bk2, R.drawable.bk2, getString(R.string.MyMosaic3), false));
        bjList.add(new MyMosaicBean(R.drawable.bk3, R.drawable.bk3, getString(R.string.MyMosaic4), false));
        bjList.add(new MyMosaicBean(R.drawable.bk4, R.drawable.bk4, getString(R.string.MyMosaic5), false));
        bjList.add(new MyMosaicBean(R.drawable.bk5, R.drawable.bk5, getString(R.string.MyMosaic6), false));
        bjList.add(new MyMosaicBean(R.drawable.bk6, R.drawable.bk6, getString(R.string.MyMosaic7), false));
        bjAdapter.setList(bjList);
    }

    private void saveImg() {
        showDialog(getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures the container as laid out on screen, so the saved picture combines the
                // foreground image with the chosen background.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlBgContainer);
                String outPutImagePath = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(bitmap, outPutImagePath, Bitmap.CompressFormat.PNG);
                if (myRecordBean != null) {
                    // The old record is removed before the new one is added, so a reopened edit
                    // leaves one record, not two.
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                ArrayList<String> videos = new ArrayList<>();
                // The source image path is stored in the list passed as videos, with an empty
                // images list; this screen tags its record "6".
                videos.add(imgPath);
                ArrayList<String> images = new ArrayList<>();
                EditRecordUtil.addRecord(mContext, "6", outPutImagePath, videos, images);
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(outPutImagePath);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                // Opens HomeActivity after a successful save instead of only closing this screen.
                startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item before marking the new one, so clicking the current item leaves it
        // selected; e.g. from 0, a click on 3 clears 0, sets 3 and shows that item's getImgPathM1
        // drawable.
        bjAdapter.getItem(oldPosition).selected = false;
        bjAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        bjAdapter.getItem(position).selected = true;
        bjAdapter.notifyItemChanged(position);
        if (position == 0) {
            // Position 0 removes the background drawable and reloads the foreground image from
            // imgPath.
            mDataBinding.ivBgBackground.setImageDrawable(null);
            Glide.with(this).load(imgPath).into(mDataBinding.ivBgImg);
        } else {
            mDataBinding.ivBgBackground.setImageResource(bjAdapter.getItem(position).getImgPathM1());
        }
    }
}
