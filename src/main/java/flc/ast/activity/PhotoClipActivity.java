/*
 * Crops one image, named by imgPath or by a saved record's title, to a rectangle that can be
 * locked to an aspect ratio picked from a horizontal list. The image is shown fit to screen with
 * zoom off. When saving, the crop view's rectangle, which is in view coordinates, is mapped back
 * to bitmap pixels through the inverted image matrix. The cut is saved as a PNG, recorded as an
 * edit with its source path, copied to the album, and the screen returns to HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import matrix.MatrixTransform;
import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyClipAdapter;
import flc.ast.bean.MyClipBean;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhotoClipBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoClipActivity extends BaseAc<ActivityPhotoClipBinding> {

    /**
     * Set by the caller before launch; an empty value makes initData stop before loading anything.
     */
    public static String imgPath = "";

    /**
     * When set, its title replaces imgPath, and its record is removed on save.
     */
    public static MyRecordAllBean myRecordBean = null;

    private MyClipAdapter clipAdapter;

    private Bitmap mImgBitmap;

    /**
     * Index of the ratio item currently marked selected; starts at 0 because the first item is
     * built selected.
     */
    private int oldCutPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_clip;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomContainer);
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);

        mDataBinding.cropList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        clipAdapter = new MyClipAdapter();
        mDataBinding.cropList.setAdapter(clipAdapter);
        clipAdapter.setOnItemClickListener(this);

        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.saveView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myRecordBean != null){
            imgPath = myRecordBean.title;
        }
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.cutImageView.setImageBitmap(mImgBitmap);
        mDataBinding.cutImageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // With scaling off, the image matrix holds only the fit-to-screen transform, which saveImg
        // inverts to reach bitmap pixels.
        mDataBinding.cutImageView.setScaleEnabled(false);

        initCut();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Only one item carries the selected flag: the previous one is cleared before the new one
        // is set, which also holds when the same item is tapped again.
        clipAdapter.getItem(oldCutPos).selected = false;

        oldCutPos = position;
        MyClipBean myClipBean = clipAdapter.getItem(position);
        myClipBean.selected = true;
        clipAdapter.notifyDataSetChanged();
        // The crop rectangle is rebuilt inside the bitmap's on-screen bounds with the item's
        // width-to-height ratio, e.g. 4/3 for the fourth item.
        mDataBinding.cropView.setRatioCropRect(mDataBinding.cutImageView.getBitmapRect(), myClipBean.ratio);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivClipBack) {
            finish();
        } else if (id == R.id.ivClipSave) {
            saveImg();
        }
    }

    private void initCut() {

        // getBitmapRect is read in a posted runnable because the view has no size and no fitted
        // matrix until layout; the first crop covers the whole displayed image.
        mDataBinding.cutImageView.post(new Runnable() {

            @Override
            public void run() {
                RectF rectF = mDataBinding.cutImageView.getBitmapRect();
                mDataBinding.cropView.setCropRect(rectF);
            }
        });

        List<MyClipBean> myCutBeans = new ArrayList<>();
        // The first item, with ratio -1, is the only one built selected and the only non-positive
        // ratio; the rest are 1, 2, 4/3 and 3/4.
        myCutBeans.add(new MyClipBean(R.drawable.w, R.drawable.wsw, getString(R.string.MyClip1), -1.0f, true));
        myCutBeans.add(new MyClipBean(R.drawable.zydk, R.drawable.zygb, getString(R.string.MyClip2), 1.0f, false));
        myCutBeans.add(new MyClipBean(R.drawable.zfbdk, R.drawable.zfxgb, getString(R.string.MyClip3), 2.0f, false));
        myCutBeans.add(new MyClipBean(R.drawable.sisandk, R.drawable.sisangb, getString(R.string.MyClip4), 4.0f / 3, false));
        myCutBeans.add(new MyClipBean(R.drawable.sansidk, R.drawable.sansigb, getString(R.string.MyClip5), 3.0f / 4, false));
        clipAdapter.setList(myCutBeans);
    }

    private void saveImg() {
        showDialog(getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<String>() {

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                RectF cropRect = mDataBinding.cropView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.cutImageView.getImageViewMatrix();
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // The on-screen matrix is inverted and applied to the crop rectangle to map it
                // from view coordinates to bitmap pixels before cutting.
                MatrixTransform imgTransformNm = new MatrixTransform(values).inverse();
                float[] matrixValues = imgTransformNm.getValues();
                Matrix invertM = new Matrix();
                invertM.setValues(matrixValues);
                // Example: with a fit scale of 0.5 and a vertical offset of 100, the view
                // rectangle (50,150)-(250,350) maps to bitmap pixels (100,100)-(500,500).
                invertM.mapRect(cropRect);

                // The casts truncate the mapped edges to whole pixels; Bitmap.createBitmap throws
                // if the resulting rectangle reaches past mImgBitmap.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());

                String path = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);

                // Removing the old record first makes a re-edit replace it rather than add a
                // second one.
                if (myRecordBean != null){
                    //更新重新编辑的记录
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                List<String> originList = new ArrayList<>();
                originList.add(imgPath);
                List<String> extraList = new ArrayList<>();
                // Type 5 records the new PNG with the single source path and an empty extra list.
                EditRecordUtil.addRecord(mContext, "5", path, originList, extraList);
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // The emitted value is only a completion signal; accept ignores it.
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                startActivity(HomeActivity.class);
            }
        });
    }
}
