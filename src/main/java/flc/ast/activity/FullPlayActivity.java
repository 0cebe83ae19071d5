/*
 * Plays the video at the static videoPath full screen, with a seek bar and two time labels that
 * follow playback. initData does nothing when the path is empty; otherwise setPlayer reads the
 * duration, sizes the bar in whole seconds, starts the video and posts mTaskUpdateTime. That task
 * reposts itself every 500 ms until stopTime removes it. Taps on the video pause or resume
 * playback together with that ticker, while completion and onStop both halt it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFullPlayBinding;

import gzwym.wdxxsg.wdsg.R;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class FullPlayActivity extends BaseAc<ActivityFullPlayBinding> {

    /**
     * Set by the caller before this screen opens; the empty default makes initData return before
     * any player setup.
     */
    public static String videoPath = "";
    // Made with the screen, so taps and onStop have it even when an empty path skips setPlayer.
    private final Handler mHandler = new Handler();
    /**
     * Duration in milliseconds, kept so the completion listener can restore the total-time label.
     */
    private long videoLength;

    /**
     * Formats the current position with getMmss and converts it back to seconds, so progress uses
     * the same unit as the max set in setPlayer; the repost at the end keeps it running until
     * removeCallbacks.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.sbPlay.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.VideoPlay.getCurrentPosition())));
            mDataBinding.tvPlayCurrentTime.setText("" + TimeUtil.getMmss(mDataBinding.VideoPlay.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Turns a "mm:ss" string into whole seconds, e.g. "01:05" gives 1*60+5 = 65; null or empty
     * gives 0, and only the first two colon-separated fields are read.
     */
    private int convertToSeconds(String time) {
        int result = 0;
        if (time != null && !time.isEmpty()) {
            String[] timeArr = time.split(":");
            result = Integer.parseInt(timeArr[0]) * 60 + Integer.parseInt(timeArr[1]);

        }
        return result;
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.sbPlay.setMax(convertToSeconds(TimeUtil.getMmss(videoLength)));
        mDataBinding.tvPlayCurrentTime.setText(getString(R.string.time0));
        mDataBinding.tvPlayTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.VideoPlay.setVideoPath(videoPath);
        mDataBinding.VideoPlay.seekTo(1);
        mDataBinding.VideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayCurrentTime.setText(getString(R.string.time0));
                mDataBinding.tvPlayTotalTime.setText(TimeUtil.getMmss(videoLength));
                mDataBinding.sbPlay.setProgress(0);
                // Rewinds to the start, so the next tap on the video plays it again from the
                // beginning.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.VideoPlay.start();
        // Posts the ticker at once, so the labels begin updating without waiting 500 ms.
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Drops every pending post of the task, so this one call ends the self-reposting loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_full_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayBack.setOnClickListener(this);
        mDataBinding.VideoPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPlayBack) {
            finish();
        } else if (v.getId() == R.id.VideoPlay) {
            if (mDataBinding.VideoPlay.isPlaying()) {
                mDataBinding.VideoPlay.pause();
                stopTime();
            } else {
                mDataBinding.VideoPlay.start();
                startTime();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nothing resumes playback when the screen returns; a tap on the video restarts it and the
        // ticker.
        mDataBinding.VideoPlay.pause();
        stopTime();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mDataBinding.tvPlayName.setText(FileUtils.getFileName(videoPath));
        setPlayer();
    }
}
