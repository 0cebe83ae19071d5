/*
 * Lets the user paint mosaic patterns over one image and saves the result as a new PNG. initData
 * loads the image from the static fields, sets up the brush and fills the pattern list. A list
 * click picks the pattern the paint view draws with, and the mode buttons switch between drawing
 * and erasing. saveImg maps the paint layer back onto a full-size copy of the source bitmap. It
 * then writes that copy to the album and the app folder and replaces the edit record.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import matrix.MatrixTransform;
import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyMosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhoAddMosaicBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoAddMosaicActivity extends BaseAc<ActivityPhoAddMosaicBinding> {
    /**
     * Static, so it keeps its value from one launch of this activity to the next; initData reads
     * it.
     */
    public static String imgPath = "";
    /**
     * When not null, initData uses its title as the image path, and saveImg deletes this record
     * before adding the new one.
     */
    public static MyRecordAllBean myRecordBean;
    /**
     * Brush width in pixels; 15 equals the slider formula 5 * 2 + 5 for the starting progress of
     * 5.
     */
    private int paintWidth = 15;
    private MyMosaicAdapter mosaicAdapter;
    /**
     * Index of the selected pattern; it starts at 0 because the first list entry is created with
     * selected set to true.
     */
    private int oldPosition = 0;
    private Bitmap myBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pho_add_mosaic;
    }

    @Override
    public void initView() {
        mDataBinding.mosaicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MyMosaicAdapter();
        mDataBinding.mosaicList.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.panButton.setOnClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            imgPath = myRecordBean.title;
        }
        // With no path, nothing is loaded and the pattern list stays empty.
        if (TextUtils.isEmpty(imgPath)) return;
        myBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.mosaicImage.setImageBitmap(myBitmap);
        mDataBinding.mosaicImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Scaling is turned off so the fit-to-screen matrix stays fixed, since saveImg inverts
        // that matrix to place the paint layer.
        mDataBinding.mosaicImage.setScaleEnabled(false);

        initPen();

        List<MyMosaicBean> mosaicBeanList = new ArrayList<>();
        mosaicBeanList.add(new MyMosaicBean(R.drawable.w, R.drawable.wsw, getString(R.string.MyMosaic1), true));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm3, R.drawable.kp_dm3, getString(R.string.MyMosaic2), false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm4, R.drawable.kp_dm4, getString(R.string.MyMosaic3), false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm5, R.drawable.kp_dm5, getString(R.string.MyMosaic4), false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm6, R.drawable.kp_dm6, getString(R.string.MyMosaic5), false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm7, R.drawable.kp_dm7, getString(R.string.MyMosaic6), false));
        mosaicBeanList.add(new MyMosaicBean(R.drawable.kp_dm2, R.drawable.kp_dm2, getString(R.string.MyMosaic7), false));
        mosaicAdapter.setList(mosaicBeanList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before setting the new one; clicking the selected item clears
        // and then sets the same flag.
        mosaicAdapter.getItem(oldPosition).selected = false;
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).selected = true;
        mosaicAdapter.notifyItemChanged(position);
        Bitmap resBitmap = null;
        // Entry 0 clears the paint view and hands it a fully transparent 400x400 bitmap in place
        // of a pattern.
        if (position == 0) {
            mDataBinding.paintView.reset();
            resBitmap = createColorBitmap(Color.parseColor("#00000000"), 400, 400);
        } else {
            int imgPathM1 = mosaicAdapter.getItem(position).getImgPathM1();
            Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), imgPathM1);
            if (drawable != null) {
                Canvas canvas = new Canvas();
                // Draws the pattern drawable into a new ARGB bitmap at its intrinsic size to get a
                // bitmap for the paint view.
                resBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas.setBitmap(resBitmap);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawable.draw(canvas);
            }
        }
        mDataBinding.paintView.setMosaicBitmap(resBitmap);
    }

    /**
     * Returns a width by height ARGB_8888 bitmap filled with one color; the alpha of that color is
     * kept.
     */
    public static Bitmap createColorBitmap(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);
        return bitmap;
    }

    @Override
    public void onClickCallback(View v) {
        // Acts on the ids of the clicked views: one id finishes the activity, one saves, and two
        // set the paint view to draw or erase and update the button images to match.
        switch (v.getId()) {
            case R.id.ivMosaicBack:
                finish();
                break;
            case R.id.ivMosaicSave:
                saveImg();
                break;
            case R.id.ivPan:
                mDataBinding.changeLayout.setBackgroundResource(R.drawable.xpdk);
                mDataBinding.panButton.setImageResource(R.drawable.hb);
                mDataBinding.eraserButton.setImageResource(R.drawable.xpc);
                mDataBinding.paintView.setEraser(false);
                break;
            case R.id.ivEraser:
                mDataBinding.changeLayout.setBackgroundResource(R.drawable.xpcdkzt);
                mDataBinding.panButton.setImageResource(R.drawable.hbgb);
                mDataBinding.eraserButton.setImageResource(R.drawable.xpdk1);
                mDataBinding.paintView.setEraser(true);
                break;
        }
    }

    private void initPen() {
        mDataBinding.paintView.setWidth(paintWidth);
        // The slider runs from 0 to 50. It is set before the listener is attached, so setting
        // progress 5 does not run the callback.
        mDataBinding.sizeSeekBar.setMax(50);
        mDataBinding.sizeSeekBar.setProgress(5);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a width from 5 to 105; for example, progress 20 gives 20 * 2 +
                // 5 = 45. The brush and the eraser both get this width.
                paintWidth = progress * 2 + 5;
                mDataBinding.paintView.setWidth(paintWidth);
                mDataBinding.paintView.setEraserWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getResources().getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Matrix matrix = mDataBinding.mosaicImage.getImageViewMatrix();
                // Draws on a mutable ARGB_8888 copy of the full-resolution source bitmap, so the
                // displayed bitmap is not changed.
                Bitmap bitmap = Bitmap.createBitmap(myBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);

                float values[] = new float[9];
                matrix.getValues(values);
                MatrixTransform matrixTransform = new MatrixTransform(values);
                // The image view matrix maps bitmap pixels to view pixels, so its inverse maps
                // view pixels back to bitmap pixels.
                matrixTransform = matrixTransform.inverse();

                matrix = new Matrix();
                matrix.setValues(matrixTransform.getValues());

                matrix.getValues(values);
                //values[0]---缩放比例x
                //values[2]---X坐标偏移的距离
                //values[4]---缩放比例y
                //values[5]---Y坐标偏移的距离
                int offX = (int) values[2];//x坐标偏移
                int offY = (int) values[5];//Y坐标偏移
                float scaleX = values[0];//X轴缩放比例，我们需要与X绘制的坐标相乘
                float scaleY = values[4];//Y轴缩放比例，我们需要与Y绘制的坐标相乘
                // save and restore keep the translate and scale from affecting anything drawn
                // after the paint layer.
                canvas.save();
                canvas.translate(offX, offY);
                canvas.scale(scaleX, scaleY);
                if (mDataBinding.paintView.getPaintBit() != null) {
                    canvas.drawBitmap(mDataBinding.paintView.getPaintBit(), 0, 0, null);
                }
                canvas.restore();

                // The same bitmap is written twice: once to the system album and once to a new
                // file path under /MyPicEdit.
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                String outPath = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(bitmap, outPath, Bitmap.CompressFormat.PNG);

                // When editing an existing record, the old record is removed so the new file
                // replaces it. The new record keeps imgPath as its source.
                if (myRecordBean != null) {
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                List<String> originList = new ArrayList<>();
                originList.add(imgPath);
                List<String> extraList = new ArrayList<>();
                EditRecordUtil.addRecord(mContext, "8", outPath, originList, extraList);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean s) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                // Runs after doBackground emits; it closes the progress dialog and goes to
                // HomeActivity.
                startActivity(HomeActivity.class);
            }
        });
    }
}
