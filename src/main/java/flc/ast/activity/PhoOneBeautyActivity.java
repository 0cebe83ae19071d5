/*
 * Applies a combined smoothing and whitening pass to one image and saves the displayed result.
 * initData loads the bitmap into mImgBitmap, from the static path or from myRecordBean's title
 * when that is set, and mImgBitmap stays the unchanged original. The two bars do nothing while
 * they are dragged. Releasing either bar runs doBeautyTask with both current values on a copy in
 * the background. The Original tab zeroes both bars and shows mImgBitmap again, and saving renders
 * the image container to a PNG, updates the edit records and the album, then returns home.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhoOneBeautyBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoOneBeautyActivity extends BaseAc<ActivityPhoOneBeautyBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Original bitmap; only read after loading, so the Original tab and the zero settings can show
     * it again.
     */
    private Bitmap mImgBitmap = null;
    public static String imgPath = "";
    public static MyRecordAllBean myRecordBean;

    @Override
    public int onCreate() {
        return R.layout.activity_pho_one_beauty;
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            imgPath = myRecordBean.title;
        }
        // With an empty path nothing is loaded or shown.
        if (imgPath.isEmpty()) return;
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.ivPhoto.setImageBitmap(mImgBitmap);
    }


    private void clearView() {
        mDataBinding.rlArtwork.setBackground(null);
        mDataBinding.rlSkin.setBackground(null);
        mDataBinding.rlGrinding.setBackground(null);
        mDataBinding.ivArtwork.setImageResource(R.drawable.wsw);
        mDataBinding.ivSkin.setImageResource(R.drawable.meiyan_meibai);
        mDataBinding.ivGrinding.setImageResource(R.drawable.mopi);
        mDataBinding.tvArtwork.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.tvSkin.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.tvGrinding.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.llSkinBar.setVisibility(View.GONE);
        mDataBinding.llGrindingBar.setVisibility(View.GONE);
    }

    /**
     * Saves the view capture rather than mImgBitmap, so the PNG matches what is shown. When
     * editing an existing record, that record is removed before a new one is added with the tag
     * "3", the new path and the source path.
     */
    private void saveImg() {
        showDialog(getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlImgContainer);
                String path = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);

                if (myRecordBean != null) {
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                ArrayList<String> titles = new ArrayList<>();
                titles.add(imgPath);
                ArrayList<String> contents = new ArrayList<>();

                EditRecordUtil.addRecord(mContext, "3", path, titles, contents);
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, this.mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.event1Container);
        mDataBinding.ivOneBack.setOnClickListener(this);
        mDataBinding.ivOneSave.setOnClickListener(this);
        mDataBinding.llArtwork.setOnClickListener(this);
        mDataBinding.llSkin.setOnClickListener(this);
        mDataBinding.llGrinding.setOnClickListener(this);
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
        mDataBinding.sbWhite.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivOneBack:
                finish();
                break;
            case R.id.ivOneSave:
                saveImg();
                break;
            case R.id.llArtwork:
                clearView();
                mDataBinding.rlArtwork.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivArtwork.setImageResource(R.drawable.w);
                mDataBinding.tvArtwork.setTextColor(Color.parseColor("#E5C608"));
                // setProgress reaches only onProgressChanged, which is empty, so resetting the
                // bars starts no processing; the original is then shown directly.
                mDataBinding.sbSmooth.setProgress(0);
                mDataBinding.sbWhite.setProgress(0);
                mDataBinding.ivPhoto.setImageBitmap(mImgBitmap);
                break;
            case R.id.llSkin:
                clearView();
                mDataBinding.rlSkin.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivSkin.setImageResource(R.drawable.meyandk);
                mDataBinding.tvSkin.setTextColor(Color.parseColor("#E5C608"));
                mDataBinding.llSkinBar.setVisibility(View.VISIBLE);
                break;
            case R.id.llGrinding:
                clearView();
                mDataBinding.rlGrinding.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivGrinding.setImageResource(R.drawable.mopigb);
                mDataBinding.tvGrinding.setTextColor(Color.parseColor("#E5C608"));
                mDataBinding.llGrindingBar.setVisibility(View.VISIBLE);
                break;

        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Processing runs only when a drag ends, giving one background task per release instead of one
     * per progress step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }

    /**
     * Both bars at zero is the neutral case: the original is shown and no dialog or background
     * task starts. With smoothing at 40 and whitening at 0, processing still runs, because only
     * one value needs to be non-zero.
     */
    public void doBeautyTask() {
        // Progress is read here, before the task starts, so the background step uses the values at
        // the moment of release and never reads the views.
        int smoothV = mDataBinding.sbSmooth.getProgress();
        int whiteV = mDataBinding.sbWhite.getProgress();
        if (smoothV == 0 && whiteV == 0) {
            mDataBinding.ivPhoto.setImageBitmap(mImgBitmap);
            return;
        }

        showDialog(getString(R.string.InProgress));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The processing call returns nothing and retBm itself is emitted, so it works on
                // a mutable ARGB_8888 copy and mImgBitmap stays the original.
                Bitmap retBm = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(retBm, smoothV, whiteV);
                emitter.onNext(retBm);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result leaves the current image in place; the dialog is closed either
                // way.
                if (bitmap != null) mDataBinding.ivPhoto.setImageBitmap(bitmap);
            }
        });
    }
}
