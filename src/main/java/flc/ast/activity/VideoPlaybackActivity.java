/*
 * Plays one video and lets the user switch between the source and a reversed copy, then save the
 * one that is showing. The path arrives through the static videoPath, or through
 * myRecordBean.title when that record is set. initData keeps that path as oldPath and calls
 * setPlayer, which sizes the seek bar and starts playback. While playing, a Handler-posted task
 * refreshes the seek bar and clock every 500 ms, and startTime and stopTime switch it on and off.
 * The mode buttons set videoPath and savePath, and the save button copies videoPath into a new
 * record and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoPlaybackBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import q5.ReverseCallback;

import record.EditRecordUtil;

import o5.ReverseEngine;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoPlaybackActivity extends BaseAc<ActivityVideoPlaybackBinding> {

    /**
     * Set by the caller before this screen opens, rewritten when the mode changes, and handed on
     * to FullPlayActivity.
     */
    public static String videoPath = "";//当前视频路径
    /**
     * When non-null, its title replaces videoPath in initData, and saving removes this record
     * before adding the new one.
     */
    public static MyRecordAllBean myRecordBean;
    /**
     * Duration from MediaUtil.getDuration, shown through TimeUtil.getMmss in the total-time label
     * and used to size the seek bar.
     */
    private long videoLength;//播放时长
    private Handler mHandler;
    /**
     * Kept apart from videoPath so reversing and Normal mode both start from the source file and
     * never from a reversed output.
     */
    private String oldPath = "";// 原视频路径
    /**
     * Empty until Normal or Reverse mode sets it, and the save button refuses while it is empty.
     */
    private String savePath = "";//待保存的视频路径

    /**
     * Seek bar units are whole seconds, because setMax and setProgress both pass an "mm:ss" string
     * through convertToSeconds.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            //获取到时分秒，进行转换，赋值给seekBar进行处理
            mDataBinding.seekBar.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));
            mDataBinding.tvCurrentTime.setText("" + TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Reposts itself, so updates go on until stopTime removes this task from mHandler.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Reverses the source video, oldPath; on success that output becomes both the playing file and the
     * file to save.
     */
    private void startUpend() {
        // The loading dialog stays up until onSuccess or onError dismisses it.
        showDialog(getString(R.string.loading));
        ReverseEngine.instance.reverse(oldPath, new ReverseCallback() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();

                VideoPlaybackActivity.videoPath = outPath;
                // Setting savePath to the reversed output lets the save button go ahead.
                savePath = outPath;

                mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);

                mDataBinding.videoView.setVideoPath(videoPath);
                // Seeking to 1 ms makes the first frame show before playback starts.
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.not_support_reverse);
            }
        });
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            videoPath = myRecordBean.title;
        }
        // oldPath is taken only here, so it keeps the path this screen opened with.
        oldPath = videoPath;
        setPlayer();
    }

    /**
     * Resets both mode buttons to their unselected colours, and the click handler then highlights
     * the chosen one.
     */
    private void clearAll() {
        mDataBinding.tvNormalMode.setTextColor(Color.parseColor("#E5C608"));
        mDataBinding.NormalMode.setBackgroundResource(R.drawable.shape_bj15_fff4b2);
        mDataBinding.tvReverseMode.setTextColor(Color.parseColor("#E5C608"));
        mDataBinding.ReverseMode.setBackgroundResource(R.drawable.shape_bj15_fff4b2);
    }

    /**
     * Parses "mm:ss" into seconds, so "02:05" gives 2 × 60 + 5 = 125. Null or empty input gives 0,
     * and only the first two colon-separated fields are read.
     */
    private int convertToSeconds(String time) {
        int seconds = 0;
        if (time != null && !time.isEmpty()) {
            String[] parts = time.split(":");
            int minutes = Integer.parseInt(parts[0]);
            seconds = Integer.parseInt(parts[1]);
            seconds = minutes * 60 + seconds;
        }
        return seconds;
    }

    private void saveVideo() {
        showDialog(getString(R.string.SaveIn));

        // The copy starts one second after the saving dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // New file under /MyVideoEdit with the same extension as the playing
                        // video. This local savePath is separate from the field.
                        String savePath = FileUtil.generateFilePath("/MyVideoEdit", "." + FileUtils.getFileExtension(videoPath));
                        FileUtils.copy(videoPath, savePath);
                        // Removing the opened record first means the saved result takes its place
                        // instead of adding a second entry.
                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        }
                        ArrayList<String> inList = new ArrayList<>();
                        inList.add(oldPath);
                        // The record names the new file as output and lists oldPath as its only
                        // input.
                        EditRecordUtil.addRecord(mContext, "27", savePath, inList, new ArrayList<>());
                        // Also places the saved copy in public storage.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, savePath);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean result) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.SavedSuccess);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setPlayer() {
        mHandler = new Handler();

        videoLength = MediaUtil.getDuration(videoPath);
        String videoTime = TimeUtil.getMmss(videoLength);
        // Maximum in whole seconds, in the same units the update task sets as progress.
        mDataBinding.seekBar.setMax(convertToSeconds(videoTime));
        mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        //监听视频播放完成
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
                mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                mDataBinding.seekBar.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        // Playback and timer start at once, so the video plays as soon as the screen opens.
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivInvertBack.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivInvertSave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
        mDataBinding.NormalMode.setOnClickListener(this);
        mDataBinding.ReverseMode.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.NormalMode:
                clearAll();
                mDataBinding.tvNormalMode.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.NormalMode.setBackgroundResource(R.drawable.shape_bj15_e5c608);
                // Normal mode plays the source again and makes it the file to save.
                videoPath = oldPath;
                savePath = videoPath;
                mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);

                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
                break;
            case R.id.ReverseMode:
                clearAll();
                mDataBinding.tvReverseMode.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.ReverseMode.setBackgroundResource(R.drawable.shape_bj15_e5c608);
                // Highlights Reverse before the engine finishes, and a failed reverse leaves the
                // previous video and savePath as they were.
                startUpend();
                break;
            case R.id.ivInvertBack:
                finish();
                break;
            case R.id.ivStartPlay:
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
            case R.id.ivInvertSave:
                // Nothing can be saved until a mode has been chosen, because savePath is not set
                // when the screen opens.
                if (savePath.isEmpty()) {
                    ToastUtils.showShort(R.string.NotBeenProcessed);
                    return;
                }
                saveVideo();
                break;
            case R.id.ivFullScreen:
                // The full-screen activity reads the current path from its own static field.
                FullPlayActivity.videoPath = videoPath;
                startActivity(FullPlayActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_playback;
    }

    @Override
    public void onStop() {
        // Pausing and stopping the task here keeps the 500 ms updates from running while the
        // screen is hidden, and the icon shows the paused state.
        super.onStop();
        //重置状态
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
