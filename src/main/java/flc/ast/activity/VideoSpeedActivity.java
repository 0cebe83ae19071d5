/*
 * Plays the chosen video in a VideoView, with a progress bar and time labels moved by a handler
 * task that repeats itself, while a second bar picks one of five speeds. Saving hands the path and
 * speed to ReverseEngine. On success the output is copied into the app's edit folder, recorded
 * with the source path, and copied to public storage in the background, and then the home screen
 * opens. The static inputs must be set before start; initData settles videoPath before setPlayer
 * reads it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import o5.ReverseEngine;

import q5.ReverseCallback;

import record.EditRecordUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that previews a video and saves a copy played faster or slower, then records it and
 * copies it to public storage.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Static so the caller can set it before starting this screen; initData replaces it with the
     * record's source video when myRecordBean is set.
     */
    public static String videoPath = "";
    /**
     * When set, this screen reopens a saved record: the record's first source video is used, and
     * the record is replaced when the user saves.
     */
    public static MyRecordAllBean myRecordBean;

    /**
     * Speed bar positions 0 to 4; position 2 is the original speed.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.5f, 2f};
    /**
     * Starts at 1 to match bar position 2. After that the listener keeps it equal to SPEEDS at the
     * bar's position.
     */
    private float speed = 1f;

    /**
     * Same unit as VideoView.getCurrentPosition, since both pass through TimeUtil.getMmss.
     */
    private long videoLength;
    /**
     * Created in setPlayer, bound to the thread that calls it, and used only to run and cancel
     * mTaskUpdateTime.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSpeedBack.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivSpeedSave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            // Overrides any path set by the caller with the record's first source video.
            videoPath = myRecordBean.videoPaths.get(0);
        }
        setPlayer();
        // A max of 4 gives five positions, one for each SPEEDS entry. The listener is attached
        // only after setProgress(2), so this call fires no callback and speed keeps its starting
        // value of 1.
        mDataBinding.sbSpeed.setMax(SPEEDS.length - 1);
        mDataBinding.sbSpeed.setProgress(2);
        mDataBinding.tvCurSpeed.setText(String.format(getString(R.string.SpeedValue), speed));
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: position 0 gives 0.5, and position 3 gives 1.5.
                speed = SPEEDS[progress];
                mDataBinding.tvCurSpeed.setText(String.format(getString(R.string.SpeedValue), speed));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void saveVideo() {
        // The dialog stays up until the background copy finishes or onError runs.
        showDialog(getString(R.string.SaveIn));
        ReverseEngine.instance.changeSpeed(videoPath, speed, new ReverseCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String outputPath) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Makes a new path in the MyVideoEdit folder with the same extension as
                        // the output; for example, an output ending in .mp4 gives a .mp4 target.
                        String speedPath = FileUtil.generateFilePath("/MyVideoEdit", "." + FileUtils.getFileExtension(outputPath));
                        FileUtils.copy(outputPath, speedPath);

                        // A reopened record is replaced rather than listed twice.
                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        }

                        // The record stores the source path, not the sped-up file, so reopening it
                        // starts again from the original video.
                        List<String> originList = new ArrayList<>();
                        originList.add(videoPath);
                        // Kind "23" matches kind 23 in SelVideoActivity.gotoEdit, which opens this
                        // screen.
                        EditRecordUtil.addRecord(mContext, "23", speedPath, originList, new ArrayList<>());
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, speedPath);
                        // The value is ignored; emitting it is only what makes accept run.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String res) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.SavedSuccess);
                        startActivity(HomeActivity.class);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                // The dialog closes and a toast shows; nothing is written and the screen stays
                // open.
                dismissDialog();
                ToastUtils.showShort(R.string.SavedFailSpeed);
            }
        });
    }

    /**
     * Expects "mm:ss"; "02:05" gives 125. Null or empty gives 0.
     */
    private int convertToSeconds(String timeString) {
        if (timeString == null || timeString.isEmpty()) {
            return 0;
        }
        String[] parts = timeString.split(":");
        int minutes = Integer.parseInt(parts[0]);
        int seconds = Integer.parseInt(parts[1]);
        return minutes * 60 + seconds;
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The seek bar works in whole seconds.
        videoLength = MediaUtil.getDuration(videoPath);
        // The max is the whole seconds read back from the mm:ss label, the same conversion the
        // tick task uses, so the progress and the max share one scale.
        mDataBinding.sbPlay.setMax(convertToSeconds(TimeUtil.getMmss(videoLength)));
        mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to the start of the video before playback begins.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
                mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                mDataBinding.sbPlay.setProgress(0);
                // Rewinds for the next play, and stopTime halts the ticks so the bar stays at 0.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        // Playback starts right away, so the pause icon is set first.
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // post runs the task at once; the task then posts itself again every 500 ms until
        // stopTime.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes the queued repeat, which ends the cycle.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Twice a second the bar and the label follow the playback position, converted through
            // mm:ss in the same way as the max.
            mDataBinding.sbPlay.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));
            mDataBinding.tvCurrentTime.setText("" + TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSpeedBack:
                finish();
                break;
            case R.id.ivSpeedSave:
                // The original speed leaves nothing to save.
                if (speed == 1f) {
                    ToastUtils.showShort(R.string.NotBeenProcessed);
                } else {
                    saveVideo();
                }
                break;
            case R.id.ivFullScreen:
                // The full-screen player shows the source video, not a sped-up preview.
                FullPlayActivity.videoPath = videoPath;
                startActivity(FullPlayActivity.class);
                break;
            case R.id.ivStartPlay:
                // Switches between play and pause, with the icon, the playback and the tick task
                // changing together.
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
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and the tick task and shows the play icon, so coming
        // back finds the video paused.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
