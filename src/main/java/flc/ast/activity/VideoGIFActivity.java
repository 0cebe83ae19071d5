/*
 * Shows one video with play/pause and a seek bar that follows playback, lets the user pick a GIF
 * frame rate and speed, and on save converts the video to a GIF. The source is the static
 * videoPath, or the first path of the static myRecordBean when that is set, so a caller assigns
 * one of them before starting the screen. setPlayer starts playback at once, and a Runnable on
 * mHandler refreshes the seek bar and time label every 500 ms until stopTime removes it. Saving
 * runs reverseGif with the current frame and speed, then, in RxUtil's doBackground step, copies
 * the result to a new path, replaces the edit record and copies the GIF to public storage before
 * opening HomeActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoGifBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import com.blankj.utilcode.util.FileUtils;

import q5.ReverseCallback;

import o5.ReverseEngine;

import record.EditRecordUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频生成gif页面
 */
public class VideoGIFActivity extends BaseAc<ActivityVideoGifBinding> {

    /**
     * Static, so it is set before the activity starts; initData overwrites it when myRecordBean is
     * non-null. It feeds playback, the GIF conversion and the full-screen player.
     */
    public static String videoPath = "";
    /**
     * Filled only in the VideoView's onPrepared callback and 0 until then; saveVideo derives the
     * GIF size from them.
     */
    private int videoWidth, videoHeight;
    /**
     * When set, its first video path becomes the source, and a successful save removes this record
     * before adding the new one.
     */
    public static MyRecordAllBean myRecordBean;

    /**
     * Frames per second handed to reverseGif; sbFrame positions 0, 1 and 2 map to 5, 10 and 15.
     */
    private int frame = 10; //帧率 5 10 15
    /**
     * Speed factor handed to reverseGif, chosen from sbSpeed positions 0 to 5.
     */
    private float speed = 1f; //速度

    /**
     * Duration from MediaUtil.getDuration, formatted with TimeUtil.getMmss for the total-time
     * label and the seek bar range.
     */
    private long videoLength;
    /**
     * Created in setPlayer; startTime and stopTime post and remove mTaskUpdateTime on it.
     */
    private Handler mHandler;

    private void saveVideo() {
        // Example: 1920x1080 is 2,073,600 pixels, above 518,400, so the GIF is 960x540; 640x480 is
        // 307,200 and keeps its size.
        int gifWidth = videoWidth, gifHeight = videoHeight;
        // large videos are halved in size before encoding
        if (videoWidth * videoHeight > 720 * 720) {
            gifWidth = videoWidth / 2;
            gifHeight = videoHeight / 2;
        }

        // Progress re-shows the dialog with a percentage; success and error both end by dismissing
        // it.
        ReverseEngine.instance.reverseGif(videoPath, gifWidth, gifHeight, frame, speed, new ReverseCallback() {
            @Override
            public void onProgress(int progress) {
                // At progress 40 the text is the SaveIn string followed by "40%". No dialog is
                // shown before the first progress call.
                showDialog(getString(R.string.SaveIn) + progress + "%");
            }

            @Override
            public void onSuccess(String outputPath) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {

                        // The engine output is copied to a new /MyVideoEdit path with the GIF
                        // suffix; the record and the public copy use this new path.
                        String gifPath = FileUtil.generateFilePath("/MyVideoEdit", getString(R.string.SuffixGif));
                        FileUtils.copy(outputPath, gifPath);

                        // Editing from an existing record replaces that record instead of adding a
                        // second entry.
                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        }

                        // The source video is stored as the only origin, and the product list goes
                        // in empty.
                        ArrayList<String> originList = new ArrayList<>();
                        originList.add(videoPath);

                        ArrayList<String> productList = new ArrayList<>();

                        // Stored under the type tag "22" used by this screen.
                        EditRecordUtil.addRecord(mContext, "22", gifPath, originList, productList);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, gifPath);
                        // Emitting one value makes accept run, which closes the dialog and goes
                        // home.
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
                dismissDialog();
                // On failure the user stays on this screen with the same settings.
                ToastUtils.showShort(R.string.SavedFailGif);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // Clicks from these views are handled in onClickCallback.
        mDataBinding.ivGIFBack.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivGIFSave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            // The record's first path takes priority over any videoPath already set.
            videoPath = myRecordBean.videoPaths.get(0);
        }
        // Must run after videoPath is final, since it reads the duration and sets the view's path
        // from it.
        setPlayer();
        // Max 2 gives three positions, matching the three cases of the frame switch.
        mDataBinding.sbFrame.setMax(2);
        // Max 5 gives six positions, matching the six speed cases.
        mDataBinding.sbSpeed.setMax(5);
        mDataBinding.sbFrame.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A position outside the cases would leave frame unchanged; setMax keeps the bar
                // within them.
                switch (progress) {
                    case 0:
                        frame = 5;
                        break;
                    case 1:
                        frame = 10;
                        break;
                    case 2:
                        frame = 15;
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Positions map to 0.3, 0.5, 1, 1.2, 1.5 and 2; position 2 equals the default 1.
                switch (progress) {
                    case 0:
                        speed = 0.3f;
                        break;
                    case 1:
                        speed = 0.5f;
                        break;
                    case 2:
                        speed = 1f;
                        break;
                    case 3:
                        speed = 1.2f;
                        break;
                    case 4:
                        speed = 1.5f;
                        break;
                    case 5:
                        speed = 2f;
                        break;
                }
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
     * Parses "mm:ss" into whole seconds, e.g. "02:05" gives 2*60+5 = 125; null or empty gives 0. A
     * string without a colon or with non-digits throws.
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
        // Width and height are known only once the player is prepared.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mHandler = new Handler();
        // The seek bar's max is whole seconds, got by formatting the duration as mm:ss and parsing
        // it back, the same units mTaskUpdateTime uses for progress.
        videoLength = MediaUtil.getDuration(videoPath);
        String timeStr = TimeUtil.getMmss(videoLength);
        mDataBinding.sbPlay.setMax(convertToSeconds(timeStr));
        mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Playback starts from the 1 ms position.
        mDataBinding.videoView.seekTo(1);
        // On completion the labels, icon and seek bar reset, the video rewinds to 1 ms and the
        // timer stops, so the next play starts at the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
                mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                mDataBinding.sbPlay.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback begins as soon as the screen loads, so the icon matches the playing branch of
        // onClickCallback.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // post runs the Runnable on the handler's loop, and each run schedules the next.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removing the pending callback ends the self-rescheduling chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The position goes through the same mm:ss round trip as the max, so progress and max
            // share whole-second units.
            mDataBinding.sbPlay.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));
            mDataBinding.tvCurrentTime.setText("" + TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGIFBack:
                finish();
                break;
            case R.id.ivGIFSave:
                saveVideo();
                break;
            case R.id.ivFullScreen:
                // The full-screen screen reads a static path, set just before it starts.
                FullPlayActivity.videoPath = videoPath;
                startActivity(FullPlayActivity.class);
                break;
            case R.id.ivStartPlay:
                // The icon, video and timer are switched together on isPlaying.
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
        // While hidden, the video is paused and the update chain stopped, and the icon shows the
        // paused state.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
