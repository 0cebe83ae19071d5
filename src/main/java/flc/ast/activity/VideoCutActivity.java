/*
 * Plays a video and lets the user mark a start and end range on a bottom track view, then cuts
 * that range into a new file. Before launch the caller sets the static videoPath or myRecordBean,
 * which initData reads. setPlayer then starts playback, and a self-reposting Runnable keeps the
 * seek bar and clock in step with the player every 500 ms. The slider callbacks store the chosen
 * range, which saveVideo hands to ReverseEngine.cutVideo. On success a background task copies the
 * output, replaces the edit record and publishes the copy.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoCutBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import clip.ClipListener;

import com.blankj.utilcode.util.FileUtils;

import o5.ReverseEngine;

import q5.ReverseCallback;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipListener {
    /**
     * Static, so it is shared across instances and must be set before the activity starts;
     * initData replaces it with myRecordBean.title whenever the bean is non-null.
     */
    public static String videoPath = "";

    /**
     * Duration read by MediaUtil, in the same unit as the player position that TimeUtil.getMmss
     * formats elsewhere in this class.
     */
    private long videoLength;

    /**
     * Written only by the left and right slider callbacks. Both stay 0 until a slider moves, and
     * the save button reads that as "nothing edited".
     */
    private long tailorStartTime, tailorEndTime;

    private Handler mHandler;
    public static MyRecordAllBean myRecordBean;

    /**
     * Copy of the path taken at load time; the full-screen button passes this to FullPlayActivity.
     */
    private String oldPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.container5);
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivCutBack.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivCutSave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A non-null record takes priority over any path set directly on videoPath.
        if (myRecordBean != null)
            videoPath = myRecordBean.title;

        oldPath = videoPath;
        setPlayer();

        mDataBinding.tvCutT1.setText(getString(R.string.time0));
        mDataBinding.tvCutT2.setText(TimeUtil.getMmss(videoLength));

        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.bottomTrackView.a(videoPath, videoLength, true, 0L, videoLength, 1.0f);
        mDataBinding.bottomTrackView.setClipVideoListener(this);
        mDataBinding.bottomTrackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#E5C608"));
    }

    // Parses an "mm:ss" string into total seconds.
    private int convertToSeconds(String time) {
        // Null or empty input yields 0 rather than throwing.
        if (time == null || time.isEmpty()) {
            return 0;
        }
        // Example: "02:05" splits into {"02","05"} and returns 2*60+5 = 125.
        String[] parts = time.split(":");
        int minutes = Integer.parseInt(parts[0]);
        int seconds = Integer.parseInt(parts[1]);
        return minutes * 60 + seconds;
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        String videoLengthTime = TimeUtil.getMmss(videoLength);
        // The seek bar works in whole seconds: the duration is formatted as mm:ss and parsed back,
        // so 125400 becomes "02:05" and then 125, dropping the fraction.
        mDataBinding.sbCut.setMax(convertToSeconds(videoLengthTime));
        mDataBinding.tvTime1.setText(getString(R.string.time0));
        mDataBinding.tvTime2.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoCut.setVideoPath(videoPath);
        // Positions the player at 1 rather than 0; the completion listener rewinds to the same
        // spot.
        mDataBinding.videoCut.seekTo(1);
        // When playback ends, the clock, play icon and seek bar are reset and the update loop is
        // stopped, so the Runnable does not keep rescheduling after the video is done.
        mDataBinding.videoCut.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvTime1.setText(getString(R.string.time0));
                mDataBinding.tvTime2.setText("/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                mDataBinding.sbCut.setProgress(0);
                mp.seekTo(1);
                stopTime();

            }
        });
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        // Playback starts as soon as the screen loads, so the update loop is started alongside it.
        mDataBinding.videoCut.start();
        startTime();
    }

    /**
     * Reposts itself every 500 ms until stopTime removes it. Progress goes through the same mm:ss
     * round trip as the seek bar maximum, so both use whole seconds.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.sbCut.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoCut.getCurrentPosition())));
            mDataBinding.tvTime1.setText(TimeUtil.getMmss(mDataBinding.videoCut.getCurrentPosition()) + "");
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes any pending post of the update task; startTime and stopTime are paired at every
     * play, pause, completion and stop point.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void clipLeftSliderChange(long trackId, long tailorStartTime, long tailorEndTime, long mixStart, long mixEnd) {
        mDataBinding.tvCutT1.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvCutT2.setText(TimeUtil.getMmss(tailorEndTime));
        this.tailorStartTime = tailorStartTime;
        this.tailorEndTime = tailorEndTime;
    }

    @Override
    public void clipRightSliderChange(long trackId, long tailorStartTime, long tailorEndTime, long mixStart, long mixEnd) {
        mDataBinding.tvCutT1.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvCutT2.setText(TimeUtil.getMmss(tailorEndTime));
        this.tailorStartTime = tailorStartTime;
        this.tailorEndTime = tailorEndTime;
    }

    @Override
    public void splitFirstSliderChange(long trackId, long start, long end, long sLength, long eLength) {}

    @Override
    public void splitSecondSliderChange(long trackId, long start, long end, long sLength, long eLength) {}

    @Override
    public void cropFirstLeftSliderChange(long trackId, long start, long end, long sLength, long eLength) {}

    @Override
    public void cropFirstRightSliderChange(long trackId, long start, long end, long sLength, long eLength) {}

    @Override
    public void cropSecondLeftSliderChange(long trackId, long start, long end, long sLength, long eLength) {}

    @Override
    public void cropSecondRightSliderChange(long trackId, long start, long end, long sLength, long eLength) {}

    /**
     * Shows a progress dialog, asks the engine to cut videoPath between the stored times, then
     * finishes the file work in a background task. Every outcome of the cut dismisses the dialog.
     */
    private void saveVideo() {
        showDialog(getString(R.string.SaveIn));
        ReverseEngine.instance.cutVideo(videoPath, tailorStartTime, tailorEndTime, new ReverseCallback() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onSuccess(String outputPath) {
                dismissDialog();
                // doBackground does the file copying and record updates, then emits one value;
                // accept reacts to that value with a toast and a jump to HomeActivity.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String s) {
                        ToastUtils.showShort(R.string.SavedSuccess);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The new file goes under /MyVideoEdit and keeps the extension of the
                        // engine's output file.
                        String outputFile = FileUtil.generateFilePath("/MyVideoEdit", "." + FileUtils.getFileExtension(outputPath));
                        FileUtils.copy(outputPath, outputFile);

                        // When the screen was opened from an existing record, that record is
                        // removed before the new one is added, so the edit replaces it.
                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        }

                        ArrayList<String> toBeDeletedList = new ArrayList<>();
                        // The source path is handed to addRecord as the item to delete. The
                        // selected list is always empty here.
                        toBeDeletedList.add(videoPath);
                        ArrayList<String> selectedList = new ArrayList<>();
                        // The tag "25" and the two lists are passed to addRecord as they stand.
                        EditRecordUtil.addRecord(mContext, "25", outputFile, toBeDeletedList, selectedList);

                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outputFile);

                        // This single emission is what triggers accept on the callback.
                        emitter.onNext("");
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // A failed cut only dismisses the dialog and shows a toast. The stored range is
                // kept, so the user can retry.
                dismissDialog();
                ToastUtils.showShort(getString(R.string.SavedFailCut));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCutBack:
                finish();
                break;
            case R.id.ivFullScreen:
                // Uses the path captured at load time rather than the current static value.
                FullPlayActivity.videoPath = oldPath;
                startActivity(FullPlayActivity.class);
                break;
            case R.id.ivCutSave:
                // Both times at 0 means no slider has moved since the screen opened, so saving is
                // refused.
                if (tailorStartTime == 0 && tailorEndTime == 0)
                    ToastUtils.showShort(R.string.NotBeenProcessed);
                else
                    saveVideo();
                break;
            case R.id.ivStartPlay:
                // Toggles playback. The icon, the player state and the update loop change
                // together, so the clock only runs while the video is playing.
                if (mDataBinding.videoCut.isPlaying()) {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoCut.pause();
                    stopTime();
                } else {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
                    mDataBinding.videoCut.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        // Pauses playback and cancels the update loop when the screen is no longer visible, and
        // resets the icon to match.
        super.onStop();
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoCut.pause();
        stopTime();
    }
}
