/*
 * Plays one video and lets the user draw over it, then burns the drawing into a copy of the video.
 * The caller sets the static videoPath or myRecordBean before launch. initData takes the path from
 * the record when there is one, starts playback and builds the pen, whose colour comes from the
 * colour list and whose size comes from the seek bar. Saving snapshots the drawing view to a PNG
 * and overlays it on the video with the editor; VideoBackSaveListener then files, records and
 * publishes the result. A half-second handler loop keeps the seek bar and time text in step with
 * playback, and it is started and removed together with play and pause.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyBJColorAdapter;
import flc.ast.bean.MyBJColorBean;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoBackBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import record.EditRecordUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoBackActivity extends BaseAc<ActivityVideoBackBinding> {

    /**
     * When set, its title is used as the video path in initData, and the record is removed once
     * the edited video is saved.
     */
    public static MyRecordAllBean myRecordBean;
    /**
     * Static, so it keeps its value between launches; the caller sets it before starting the
     * activity, and it is handed to FullPlayActivity for full-screen playback.
     */
    public static String videoPath = "";

    /**
     * Filled only in the player's onPrepared callback and used as the overlay size when saving;
     * until the player is prepared both stay 0.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Duration as returned by MediaUtil.getDuration, formatted with TimeUtil.getMmss for the
     * total-time label and the seek bar maximum.
     */
    private long videoLength;
    /**
     * Runs mTaskUpdateTime; it is created in setPlayer, so startTime and stopTime need initData to
     * have run first.
     */
    private Handler mHandler;

    private MyBJColorAdapter colorAdapter;

    /**
     * Index of the selected colour; it starts at 0 to match the first colour, which initData
     * builds already selected.
     */
    private int oldColorPos = 0;

    private PenBrush penBrush;
    /**
     * Holds the seek bar's starting position at first, then the derived pen width once the user
     * moves the bar.
     */
    private int paintWidth = 12;


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBackBack:
                finish();
                break;
            case R.id.ivFullScreen:
                FullPlayActivity.videoPath = videoPath;
                startActivity(FullPlayActivity.class);
                break;
            case R.id.ivStartPlay:
                // Icon, player and progress loop are switched together, keeping the time display
                // in step with whether the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivBackSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Clears the old selection before marking the new one; tapping the selected item clears
        // and then sets it again, so it stays selected.
        colorAdapter.getItem(oldColorPos).selected = false;
        colorAdapter.notifyItemChanged(oldColorPos);

        oldColorPos = position;
        colorAdapter.getItem(oldColorPos).selected = true;
        colorAdapter.notifyItemChanged(oldColorPos);

        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(oldColorPos).getMyTextColor()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and removes the progress loop, so no update stays
        // posted on the handler while the activity is stopped.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_back;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);


        mDataBinding.ivBackBack.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivBackSave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
        mDataBinding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new MyBJColorAdapter();
        mDataBinding.colorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        // A record, when given, overrides whatever videoPath held.
        if (myRecordBean != null) {
            videoPath = myRecordBean.title;
        }

        setPlayer();

        // The video's pixel size is only known once the player has prepared, so it is captured
        // here for the overlay in saveVideo.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();//获取视频分辨率宽
                videoHeight = mp.getVideoHeight();//获取视频分辨率高
            }
        });

        // Eight colours from string resources; only the first starts selected, matching
        // oldColorPos 0.
        List<MyBJColorBean> bgColorBeanList = new ArrayList<>();
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color1), true));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color2), false));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color3), false));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color4), false));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color5), false));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color6), false));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color7), false));
        bgColorBeanList.add(new MyBJColorBean(getString(R.string.Color8), false));
        colorAdapter.setList(bgColorBeanList);

        penBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(penBrush);

        // Starting size 20 is set directly; setProgress below runs before the listener is
        // attached, so it does not change the pen until the user moves the bar.
        penBrush.setSize(20f);
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(oldColorPos).getMyTextColor()));

        mDataBinding.paintSizeSeekBar.setMax(50);
        mDataBinding.paintSizeSeekBar.setProgress(paintWidth);
        mDataBinding.paintSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0 to 50 onto widths 5 to 105, so the size never drops to 0; for
                // example progress 12 gives 12 * 2 + 5 = 29.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setPlayer() {

        mHandler = new Handler();
        // The bar works in whole seconds: the duration is formatted as mm:ss and converted back,
        // so for 03:25 the maximum is 205.
        videoLength = MediaUtil.getDuration(videoPath);
        String time = TimeUtil.getMmss(videoLength);
        mDataBinding.progressSeekBar.setMax(convertToSeconds(time));

        mDataBinding.currentTimeText.setText(getString(R.string.time0));
        mDataBinding.totalTimeText.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions the player at 1 ms, the same point the completion handler returns to.
        mDataBinding.videoView.seekTo(1);
        // On completion the labels, icon and bar go back to their start state and the loop is
        // removed, so the next press of play starts from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.currentTimeText.setText(getString(R.string.time0));
                mDataBinding.totalTimeText.setText("/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                mDataBinding.progressSeekBar.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback starts as soon as the screen opens, with the playing icon and the progress
        // loop.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // post rather than postDelayed, so the first update happens straight away; the runnable
        // then reschedules itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the runnable, which ends the self-rescheduling loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Turns an mm:ss string into seconds, e.g. "03:25" gives 3 * 60 + 25 = 205. Null or empty
     * gives 0, only the first two parts are read, and a string without a colon or with non-digits
     * makes the array access or parseInt throw.
     */
    private int convertToSeconds(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        String[] parts = time.split(":");
        int minutes = Integer.parseInt(parts[0]);
        int seconds = Integer.parseInt(parts[1]);
        return minutes * 60 + seconds;
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The position is cut to whole seconds by going through mm:ss, matching the bar's
            // maximum from setPlayer.
            mDataBinding.progressSeekBar.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));
            mDataBinding.currentTimeText.setText("" + TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Re-posts itself every 500 ms, so the label and bar trail playback by at most half a
            // second, until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void saveVideo() {
        // The dialog stays up until the listener's success or failure path dismisses it.
        showDialog(getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            // Carries the PNG path from doBackground to accept, since both run on this one
            // callback object.
            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Captures the drawing view as a bitmap, which is saved as a PNG in the temp
                // folder; the emitted value is the success flag from ImageUtils.save.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawingView);
                imagePath = FileUtil.generateFilePath("/MyTempVideo", ".png");
                emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean aBoolean) {
                // The snapshot is placed at the top-left corner with the video's pixel size, so it
                // covers the frame from 0,0; both sizes come from onPrepared.
                EpDraw epDraw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                epDraw.setRotate(0);

                // The output keeps the source's extension, and the same extension is handed to the
                // listener for the final copy.
                String format = FileUtils.getFileExtension(videoPath);
                String outPut = FileUtil.generateFilePath("/MyTempVideo", "." + format);
                EpVideo epVideo = new EpVideo(videoPath);
                epVideo.addDraw(epDraw);
                // The editor writes to outPut and reports through the listener.
                EpEditor.exec(epVideo, new EpEditor.OutputOption(outPut), new VideoBackSaveListener(this, format, outPut));
            }
        });
    }

    /**
     * Finishes the save once the editor has burnt the drawing into outPut: copies it into the edit
     * folder, records it with code "28", copies it to public storage and goes home. The callback is
     * the caller's own and is not needed.
     */
    public class VideoBackSaveListener implements OnEditorListener {

        /**
         * Extension of the source video, reused for the file name in the edit folder.
         */
        private final String format;
        /**
         * Temporary file written by the editor; it is the source for the copy in onSuccess.
         */
        private final String outPut;

        public VideoBackSaveListener(RxUtil.Callback<Boolean> callback, String format, String outPut) {
            this.format = format;
            this.outPut = outPut;
        }

        @Override
        public void onSuccess() {
            // The copy, record update and public copy run in doBackground of a fresh RxUtil job,
            // while the dialog, toast and navigation run in accept.
            RxUtil.create(new RxUtil.Callback<String>() {
                @Override
                public void doBackground(ObservableEmitter<String> emitter) {
                    String path = FileUtil.generateFilePath("/MyVideoEdit", "." + format);
                    FileUtils.copy(outPut, path);
                    // A reopened record is replaced rather than listed twice.
                    if (myRecordBean != null) {
                        EditRecordUtil.removeRecord(mContext, myRecordBean);
                    }
                    // The record lists the source video as its origin and the edit-folder copy as
                    // the result.
                    List<String> originList = new ArrayList<>();
                    originList.add(videoPath);
                    EditRecordUtil.addRecord(mContext, "28", path, originList, new ArrayList<>());
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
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
        public void onFailure() {
            // The dialog and toast are UI work, so they are posted to the main thread in case the
            // editor reports from another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.SavedFailBack);
                }
            });
        }

        /**
         * Progress is ignored; the open dialog is the only sign that work is under way.
         */
        @Override
        public void onProgress(float progress) {

        }
    }
}
