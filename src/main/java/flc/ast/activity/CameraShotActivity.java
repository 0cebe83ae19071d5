/*
 * Runs a camera screen that takes photos and records videos with selectable filters. initData
 * resets state, asks for camera and microphone permission and builds the filter strip. Only after
 * permission is granted does initCameraView set the picture size and register the camera listener.
 * Each button click goes through onClickCallback, which toggles panels, flash, grid,
 * tap-to-snapshot, padding, facing or the photo/video mode. A finished photo is saved as PNG and a
 * finished video keeps its file. Either path is then passed to ShootFinishActivity through its
 * static fields. While recording, a Handler ticks a seconds counter once per second.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import flc.ast.BaseAc;
import flc.ast.adapter.MyShotFilterAdapter;
import flc.ast.bean.MyShotFilterBean;
import flc.ast.databinding.ActivityCameraShotBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Grid;

import gzwym.wdxxsg.wdsg.R;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class CameraShotActivity extends BaseAc<ActivityCameraShotBinding> {

    //滤镜适配器
    private MyShotFilterAdapter filterAdapter;
    //是否开启闪光灯
    private boolean isOpenFlash = false;
    //上一次滤镜点击项的位置
    private int oldPosition = 0;
    //保存等比例拍摄模式
    private boolean isChangeRote = false;
    //记录录制时间
    private int mRecordTime;
    /**
     * Created in initData; it posts mUpdateRecordTimeTask and removes it, so the same instance
     * must be used for both.
     */
    private Handler mHandler;
    //是否为视频模式
    public static boolean isVideo;

    /**
     * Returns the layout resource the base class inflates into mDataBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_camera_shot;
    }

    /**
     * Every control registers this activity as its listener; the actions are chosen by view id in
     * onClickCallback.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivCameraBack.setOnClickListener(this);
        mDataBinding.ivInvert.setOnClickListener(this);
        mDataBinding.CameraEdit.setOnClickListener(this);
        mDataBinding.ivGridLines.setOnClickListener(this);
        mDataBinding.ivEqualRatio.setOnClickListener(this);
        mDataBinding.ivTopCtrl.setOnClickListener(this);
        mDataBinding.ivFlashLamp.setOnClickListener(this);
        mDataBinding.ivFilters.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The static isVideo flag is reset here, so each new screen starts in photo mode whatever
        // an earlier instance left.
        mHandler = new Handler();
        mRecordTime = 0;
        isVideo = false;
        // The permission request comes before the filter list is built; the camera itself is
        // configured only in the grant callback.
        getPermission();
        List<MyShotFilterBean> list = new ArrayList<>();
        // Only this first entry starts selected, matching oldPosition = 0. Positions do not follow
        // the Filters order: position 1 uses values()[6], and positions 2 to 6 use values()[1] to
        // values()[5].
        list.add(new MyShotFilterBean(R.drawable.wsw, Filters.values()[0].newInstance(), true));
        list.add(new MyShotFilterBean(R.drawable.filter1, Filters.values()[6].newInstance(), false));
        list.add(new MyShotFilterBean(R.drawable.filter2, Filters.values()[1].newInstance(), false));
        list.add(new MyShotFilterBean(R.drawable.filter3, Filters.values()[2].newInstance(), false));
        list.add(new MyShotFilterBean(R.drawable.filter4, Filters.values()[3].newInstance(), false));
        list.add(new MyShotFilterBean(R.drawable.filter5, Filters.values()[4].newInstance(), false));
        list.add(new MyShotFilterBean(R.drawable.filter6, Filters.values()[5].newInstance(), false));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MyShotFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        // Filter taps arrive in onItemClickCallback with the adapter position.
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(list);
    }

    /**
     * 点击图片视频模式
     */
    private void clickPicVideoMode(String string) {
        // The argument is the label of the tapped tab. Tapping tv1 while it reads Video sets
        // isVideo to true, tv2 to Video and tv1 to TakePho, so tv2 always names the current mode
        // and tv1 the other one.
        isVideo = !string.equals(getString(R.string.TakePho));
        mDataBinding.tv2.setText(string.equals(getString(R.string.TakePho)) ? getString(R.string.TakePho) : getString(R.string.Video));
        mDataBinding.tv1.setText(string.equals(getString(R.string.TakePho)) ? getString(R.string.Video) : getString(R.string.TakePho));
        mDataBinding.llRecordTime.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
        if (isVideo) {
            // The tap-to-snapshot control is hidden in video mode and shown again for photos.
            mDataBinding.ivTopCtrl.setVisibility(View.GONE);
            mDataBinding.cameraView.setMode(Mode.VIDEO);
            mDataBinding.ivShot.setImageResource(R.drawable.dbf);
        } else {
            mDataBinding.ivTopCtrl.setVisibility(View.VISIBLE);
            mDataBinding.cameraView.setMode(Mode.PICTURE);
            mDataBinding.ivShot.setImageResource(R.drawable.kac);
        }
    }

    /**
     * 切换相机
     */
    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK.
        mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
    }

    /**
     * 拍照或录像
     */
    private void startShoot() {
        // In photo mode a second press is ignored while a picture is still being taken. In video
        // mode the same button starts recording or, if one is running, stops it.
        if (!isVideo) {
            if (mDataBinding.cameraView.isTakingPicture()) {
                return;
            }
            mDataBinding.cameraView.takePicture();
        } else {
            if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
            } else {
                String path = WorkPathUtil.generateVideoFilePath(null);
                // If no file path can be generated, no recording starts and nothing is shown.
                if (path != null) {
                    mDataBinding.cameraView.takeVideo(new File(path));
                }
            }
        }
    }

    /**
     * 点击顶部控制
     */
    private void clickTap() {
        // TAP alternates between NONE and TAKE_PICTURE_SNAPSHOT. Any mapping other than NONE is
        // treated as on and is turned off.
        if (mDataBinding.cameraView.getGestureAction(Gesture.TAP) == GestureAction.NONE) {
            mDataBinding.ivTopCtrl.setImageResource(R.drawable.ic_ck_tap_on);
            mDataBinding.cameraView.mapGesture(Gesture.TAP, GestureAction.TAKE_PICTURE_SNAPSHOT);
        } else {
            mDataBinding.ivTopCtrl.setImageResource(R.drawable.ic_ck_tap_off);
            mDataBinding.cameraView.mapGesture(Gesture.TAP, GestureAction.NONE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.CameraEdit:
                // Toggles the edit panel. The edit actions below hide it again after use.
                if (mDataBinding.llEdit.getVisibility() == View.VISIBLE) {
                    mDataBinding.llEdit.setVisibility(View.GONE);
                } else {
                    mDataBinding.llEdit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivCameraBack:
                finish();
                break;
            case R.id.ivEqualRatio:
                //等比例/全面屏
                mDataBinding.llEdit.setVisibility(View.GONE);
                // The dimension converted is 0 dip, so padding is 0 px on any display.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                // Starting with isChangeRote false, a press sets padding to (0, 150, 0, 150) px,
                // showing the sansi icon, and the flag becomes true. The next press restores 0
                // padding.
                if (isChangeRote) {
                    mDataBinding.rlCamera.setPadding(padding, padding, padding, padding);
                    mDataBinding.ivEqualRatio.setImageResource(R.drawable.ydy);
                } else {
                    mDataBinding.rlCamera.setPadding(padding, padding + 150, padding, padding + 150);
                    mDataBinding.ivEqualRatio.setImageResource(R.drawable.sansi);
                }
                isChangeRote = !isChangeRote;
                break;
            case R.id.ivFilters:
                //滤镜选择
                if (mDataBinding.llFilter.getVisibility() == View.VISIBLE) {
                    mDataBinding.llFilter.setVisibility(View.GONE);
                } else {
                    mDataBinding.llFilter.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivFlashLamp:
                //打开关闭闪光灯
                mDataBinding.llEdit.setVisibility(View.GONE);
                openFlash();
                break;
            case R.id.ivGridLines:
                //网格线
                mDataBinding.llEdit.setVisibility(View.GONE);
                // Any grid other than OFF is switched off; OFF becomes DRAW_PHI.
                mDataBinding.cameraView.setGrid(mDataBinding.cameraView.getGrid() == Grid.OFF ? Grid.DRAW_PHI : Grid.OFF);
                break;
            case R.id.ivInvert:
                clickSwitchCamera();
                break;
            case R.id.ivShot:
                //拍摄
                startShoot();
                break;
            case R.id.ivTopCtrl:
                mDataBinding.llEdit.setVisibility(View.GONE);
                clickTap();
                break;
            case R.id.tv1:
                // The tab's current label chooses the mode, so tv1 and tv2 each keep working after
                // their texts swap.
                clickPicVideoMode(mDataBinding.tv1.getText().toString());
                break;
            case R.id.tv2:
                clickPicVideoMode(mDataBinding.tv2.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * If permission is denied, onGranted never runs, so the CameraView gets no lifecycle owner,
     * size selector or listener.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }
                })
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before marking the new one. Tapping the selected item again
        // unsets and resets the same entry, so it stays selected.
        filterAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyDataSetChanged();
        // The filter instance built in initData is applied directly; the same object is reused on
        // every later selection.
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).filter);
    }

    private void initCameraView() {
        mDataBinding.recordTip.setVisibility(View.GONE);
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Binding to the activity lifecycle lets the CameraView open and close the camera with the
        // screen.
        mDataBinding.cameraView.setLifecycleOwner(CameraShotActivity.this);
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Both selectors must hold. On a 1080x2340 screen only sizes of at most 2,527,200 pixels
        // whose width is exactly 1080 are allowed.
        SizeSelector maxSize = SizeSelectors.maxArea(width * height);
        // 只保留宽度等于屏幕宽度的尺寸
        SizeSelector ratioSize = SizeSelectors.withFilter(size -> size.getWidth() == width);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxSize, ratioSize));
        //这里设置监听
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions state) {
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The loading dialog stays up until the PNG is saved and accept dismisses it.
                showDialog(getString(R.string.loading));
                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                int realW = DensityUtil.getWith(mContext);
                int realH = DensityUtil.getHeight(mContext);
                // A capture larger in area than the screen is decoded at the screen size. For
                // example, 3000x4000 (12,000,000) exceeds 1080x2340, so 1080x2340 is requested.
                if (width * height > realW * realH) {
                    width = realW;
                    height = realH;
                }
                result.toBitmap(width, height, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The save happens in doBackground, and the emitted path reaches accept,
                        // which closes the dialog and opens the result screen.
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                String path = FileUtil.generateFilePath("/MyImgPath", ".png");
                                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                                emitter.onNext(path);
                            }

                            @Override
                            public void accept(String path) {
                                dismissDialog();
                                // Both static fields must be set before startActivity, because
                                // ShootFinishActivity reads them instead of intent extras.
                                ShootFinishActivity.isVideo = false;
                                ShootFinishActivity.pathCamera = path;
                                startActivity(ShootFinishActivity.class);
                            }
                        });
                    }
                });
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
            }

            @Override
            public void onCameraClosed() {

            }

            @Override
            public void onVideoRecordingEnd() {
                // recordTip, shown at the start of recording, is not hidden here; only the timer
                // row, button icon and tick loop are reset.
                mDataBinding.llRecordTime.setVisibility(View.INVISIBLE);
                mDataBinding.ivShot.setImageResource(R.drawable.dbf);
                stopRecordTime();
            }

            @Override
            public void onVideoRecordingStart() {
                // The label is reset before the first tick, which comes one second later.
                mDataBinding.llRecordTime.setVisibility(View.VISIBLE);
                mDataBinding.recordTip.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordTime.setText(getString(R.string.VideoTime0));
                mDataBinding.ivShot.setImageResource(R.drawable.dzt);
                startRecordTime();
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult video) {
                ShootFinishActivity.isVideo = true;
                // startShoot always passes a File to takeVideo, so the file is expected to be set
                // here; a null file throws.
                if (video.getFile() == null) {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                ShootFinishActivity.pathCamera = video.getFile().getPath();
                startActivity(ShootFinishActivity.class);
            }
        });
    }

    /*
     * 闪光灯
     */
    private void openFlash() {
        // TORCH keeps the light on continuously rather than firing only at capture.
        isOpenFlash = !isOpenFlash;
        mDataBinding.cameraView.setFlash(isOpenFlash ? Flash.TORCH : Flash.OFF);
        mDataBinding.ivFlashLamp.setImageResource(isOpenFlash ? R.drawable.sgd : R.drawable.gbsgd);
    }

    /**
     * Pending ticks are removed before posting, so a repeated start never runs two tick chains at
     * once.
     */
    private void startRecordTime() {
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    /**
     * Removing the pending tick ends the self-reposting chain; mRecordTime keeps its value until
     * the next start.
     */
    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Each run adds one second and posts itself again. The count is passed as milliseconds, so 75
     * s becomes 75000.
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            ++mRecordTime;
            mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(mRecordTime * 1000L));
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        }
    };
}
