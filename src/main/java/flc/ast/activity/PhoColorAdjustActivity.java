/*
 * Lets the user tune the brightness, saturation and contrast of one image and save the result.
 * initData takes the path from the static myRecordBean or imgPath and decodes it into myBitmap. It
 * then resets the three values and their bars, and only after that attaches the bar listeners.
 * Each bar change maps progress to a real value and rebuilds mRetBitmap from the untouched
 * myBitmap, so adjustments never stack on each other. Tab clicks switch which bar panel is
 * visible, and saving renders the displayed container to a PNG and records it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import adjust.ColorAdjustUtil;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhoColorAdjustBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoColorAdjustActivity extends BaseAc<ActivityPhoColorAdjustBinding> {

    /**
     * Decoded source image; every adjustment starts from it, and this class never recycles it.
     */
    private Bitmap myBitmap;
    /**
     * Latest adjusted bitmap shown in ivImage; each change replaces it and recycles the previous
     * one.
     */
    private Bitmap mRetBitmap;
    /**
     * Current tuning values; 1, 0 and 1 are the neutral values that initLightDate restores.
     */
    private float myBrightness = 1, myContrast, mySaturation = 1;
    /**
     * Set by the caller before the activity starts; when myRecordBean is present, initData
     * replaces imgPath with its title, and saveImg removes that record.
     */
    public static String imgPath = "";
    public static MyRecordAllBean myRecordBean;

    @Override
    public int onCreate() {
        return R.layout.activity_pho_color_adjust;
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            imgPath = myRecordBean.title;
        }
        // With an empty path nothing is loaded and the bar listeners are never attached, so the
        // bars cannot change the image.
        if (imgPath.isEmpty()) return;
        myBitmap = ImageUtils.getBitmap(imgPath);

        Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
        // Runs before AdjustImage, so the setProgress calls that place the bars at neutral reach
        // no listener and no adjusted bitmap is built yet.
        initLightDate();
        AdjustImage();
    }

    /**
     * All three bars follow one pattern: convert progress to the range's real value, store it in
     * its field, then rebuild the image with all three current values. This runs on every progress
     * change, including ones made by setProgress.
     */
    private void AdjustImage() {
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);

                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);

                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);

                updateImageViewBitmap();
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
     * Inverse of calSeekBarRealValue: the value's fraction of the range times the bar maximum,
     * truncated toward zero. For a bar maximum of 100 and a range with min 0 and span 2, value 1
     * gives a fraction of 0.5 and progress 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange range) {
        float per = (realValue - range.getMin()) / range.getRange();
        return (int) (seekBar.getMax() * per);
    }

    /**
     * Linear map from progress to the range; with the same numbers, progress 25 gives 25/100 =
     * 0.25, an offset of 0.5 and a value of 0.5. Multiplying by 1f avoids integer division, which
     * would give 0 for any progress below the maximum.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        float per = progress * 1f / seekBar.getMax();
        float offset = range.getRange() * per;
        return range.getMin() + offset;
    }

    @Override
    public void initView() {
        mDataBinding.ivAdjustBack.setOnClickListener(this);
        mDataBinding.ivAdjustSave.setOnClickListener(this);
        mDataBinding.llArtwork.setOnClickListener(this);
        mDataBinding.llLight.setOnClickListener(this);
        mDataBinding.llRatio.setOnClickListener(this);
        mDataBinding.llSaturate.setOnClickListener(this);
        mDataBinding.sbBrightness.setOnClickListener(this);
        mDataBinding.sbContrast.setOnClickListener(this);
        mDataBinding.sbSaturation.setOnClickListener(this);
    }

    /**
     * Puts all four tabs in their unselected look and hides the three bar panels; each tab click
     * calls this first and then highlights only its own tab.
     */
    private void clearView() {
        mDataBinding.rlArtwork.setBackground(null);
        mDataBinding.rlLight.setBackground(null);
        mDataBinding.rlRatio.setBackground(null);
        mDataBinding.rlSaturate.setBackground(null);
        mDataBinding.ivArtwork.setImageResource(R.drawable.wsw);
        mDataBinding.ivLight.setImageResource(R.drawable.ldgb);
        mDataBinding.ivRatio.setImageResource(R.drawable.dbdgb);
        mDataBinding.ivSaturate.setImageResource(R.drawable.bhdgb);
        mDataBinding.tvArtwork.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.tvLight.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.tvRatio.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.tvSaturate.setTextColor(Color.parseColor("#B4B4B4"));
        mDataBinding.llLightBar.setVisibility(View.GONE);
        mDataBinding.llRatioBar.setVisibility(View.GONE);
        mDataBinding.llSaturateBar.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdjustBack:
                finish();
                break;
            case R.id.ivAdjustSave:
                saveImg();
                break;
            case R.id.llArtwork:
                clearView();
                mDataBinding.rlArtwork.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivArtwork.setImageResource(R.drawable.w);
                mDataBinding.tvArtwork.setTextColor(Color.parseColor("#E5C608"));
                // Original tab: restores the neutral values and bar positions, then reloads the
                // source from the path, replacing whatever adjusted bitmap was shown.
                initLightDate();
                Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
                break;
            case R.id.llLight:
                clearView();
                mDataBinding.rlLight.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivLight.setImageResource(R.drawable.lddk);
                mDataBinding.tvLight.setTextColor(Color.parseColor("#E5C608"));
                mDataBinding.llLightBar.setVisibility(View.VISIBLE);
                break;
            case R.id.llRatio:
                clearView();
                mDataBinding.rlRatio.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivRatio.setImageResource(R.drawable.dbddk);
                mDataBinding.tvRatio.setTextColor(Color.parseColor("#E5C608"));
                mDataBinding.llRatioBar.setVisibility(View.VISIBLE);
                break;
            case R.id.llSaturate:
                clearView();
                mDataBinding.rlSaturate.setBackgroundResource(R.drawable.xzz);
                mDataBinding.ivSaturate.setImageResource(R.drawable.bhddk);
                mDataBinding.tvSaturate.setTextColor(Color.parseColor("#E5C608"));
                mDataBinding.llSaturateBar.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Sets the three values to neutral, moves each bar to the matching progress through
     * calSeekBarProgress, and points mRetBitmap back at the source bitmap.
     */
    private void initLightDate() {
        //重置数据
        mRetBitmap = myBitmap;
        myBrightness = 1;
        mySaturation = 1;
        myContrast = 0;

        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Captures rlImgContainer as drawn rather than myBitmap, so the saved PNG is exactly what is
     * on screen. The file goes to a generated path under /MyPicEdit. When an existing record is
     * being edited, that record is removed first. A new record is then added with the tag "7", the
     * new path, the source path as its only title and no contents, and the bitmap is also saved to
     * the album.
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

                EditRecordUtil.addRecord(mContext, "7", path, titles, contents);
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


    /**
     * Each rebuild starts from myBitmap with all three current values. The previous result is
     * recycled only after ivImage shows the new one, and only when it is neither the source nor
     * already recycled. If adjust returns null, the old bitmap stays shown and is kept.
     */
    private void updateImageViewBitmap() {
        Bitmap last = mRetBitmap;
        mRetBitmap = ColorAdjustUtil.adjust(myBitmap, myBrightness, mySaturation, myContrast);
        if (mRetBitmap != null) {
            mDataBinding.ivImage.setImageBitmap(mRetBitmap);

            if (last != null && !last.isRecycled() && last != myBitmap) {
                last.recycle();
            }
        }
    }
}
