/*
 * Plays a video and converts it to a chosen container format, then saves the result. The caller
 * sets the static videoPath or myRecordBean before launch; initData keeps the starting path in
 * oldPath, starts playback and fills the list of five formats. Tapping a format marks it, shows
 * its name, reloads the player and makes formatName non-empty, which the save button requires.
 * Saving hands videoPath and the selected VideoFormat to ReverseEngine. On success videoPath
 * becomes the converted file, which is copied to the edit folder, recorded with code "21" against
 * oldPath and copied to public storage before the app goes home.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyConvAdapter;
import flc.ast.bean.MyConvBean;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoConvBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;

import record.EditRecordUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import q5.ReverseCallback;
import o5.ReverseEngine;

public class VideoConvActivity extends BaseAc<ActivityVideoConvBinding> {

    /**
     * When set, its title replaces videoPath in initData, and the record is removed on a
     * successful save.
     */
    public static MyRecordAllBean myRecordBean;
    /**
     * Static, so it outlives the activity; a successful conversion overwrites it with the
     * converted file's path.
     */
    public static String videoPath = "";
    /**
     * Source path captured in initData before any conversion and stored as the record's origin.
     */
    public static String oldPath = "";
    private long videoLength;
    private Handler mHandler;
    private MyConvAdapter convAdapter;
    /**
     * Empty until a format is tapped; the save button checks it before converting.
     */
    private String formatName = "";
    /**
     * Index of the marked format; no item starts marked, so the first tap clears item 0, which is
     * already clear.
     */
    private int oldPos = 0;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConvBack:
                finish();
                break;
            case R.id.ivFullScreen:
                FullPlayActivity.videoPath = videoPath;
                startActivity(FullPlayActivity.class);
                break;
            case R.id.ivConvSave:
                // formatName only gates saving; the format itself is read from the adapter item at
                // oldPos.
                if (formatName.isEmpty()) {
                    ToastUtils.showShort(R.string.NotBeenProcessed);
                } else {
                    saveFormat(convAdapter.getItem(oldPos).format);
                }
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
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Works like a radio group: the old item is cleared, the new item is set, and both rows
        // are redrawn.
        convAdapter.getItem(oldPos).selected = false;
        convAdapter.notifyItemChanged(oldPos);

        oldPos = position;
        convAdapter.getItem(oldPos).selected = true;
        convAdapter.notifyItemChanged(oldPos);

        // The label shows the chosen name through the ChangeF format string.
        mDataBinding.formatText.setText(String.format(getString(R.string.ChangeF), convAdapter.getItem(oldPos).getConvName()));
        formatName = convAdapter.getItem(oldPos).getConvName() + "";

        // Reloads the current videoPath and restarts playback; nothing is converted until save is
        // pressed.
        setPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the screen pauses the video, shows the paused icon and removes the progress
        // loop from the handler.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_conv;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);


        mDataBinding.ivStartPlay.setOnClickListener(this);
        mDataBinding.ivConvBack.setOnClickListener(this);
        mDataBinding.ivConvSave.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.convRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        convAdapter = new MyConvAdapter();
        mDataBinding.convRecyclerView.setAdapter(convAdapter);
        convAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        // A record, when present, overrides videoPath.
        if (myRecordBean != null) {
            videoPath = myRecordBean.title;
        }
        // Captured before any conversion can replace videoPath, so the record later points at the
        // source as first opened.
        oldPath = videoPath;
        setPlayer();

        getConvData();
    }

    /**
     * Same mm:ss parser as the playback loop uses, e.g. "01:07" gives 1 * 60 + 7 = 67; null or
     * empty gives 0, and input without a colon throws.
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

    private void getConvData() {
        List<MyConvBean> convBeanList = new ArrayList<>();
        // Each entry pairs a label with the VideoFormat passed to the engine; all start
        // unselected.
        convBeanList.add(new MyConvBean(getString(R.string.ConMp4), VideoFormat.MP4, false));
        convBeanList.add(new MyConvBean(getString(R.string.ConAvi), VideoFormat.AVI, false));
        convBeanList.add(new MyConvBean(getString(R.string.ConMkv), VideoFormat.MKV, false));
        convBeanList.add(new MyConvBean(getString(R.string.Con3gp), VideoFormat.THREE_GP, false));
        convBeanList.add(new MyConvBean(getString(R.string.ConMov), VideoFormat.MOV, false));
        convAdapter.setList(convBeanList);
    }

    private void saveFormat(VideoFormat videoFormat) {
        showDialog(getString(R.string.SaveIn));
        // The dialog opened above is closed either in onError or, after the file work, in accept.
        ReverseEngine.instance.reverse(videoPath, videoFormat, new ReverseCallback() {
            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.NotVideoConversion);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String path) {
                // From here on videoPath names the engine's output, which the record and the
                // public copy both use.
                videoPath = path;
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {

                        // The edit-folder copy keeps the converted file's extension.
                        String outPath = FileUtil.generateFilePath("/MyVideoEdit", "." + FileUtils.getFileExtension(videoPath));
                        FileUtils.copy(videoPath, outPath);

                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        }

                        // The origin list holds oldPath, the video as first opened on this screen.
                        ArrayList<String> videoPaths = new ArrayList<>();
                        videoPaths.add(oldPath);
                        EditRecordUtil.addRecord(mContext, "21", videoPath, videoPaths, new ArrayList<>());
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.SavedSuccess);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        });
    }

    private void saveVideo() {
        showDialog(getString(R.string.SaveIn));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {

                        String outPath = FileUtil.generateFilePath("/MyVideoEdit", "." + FileUtils.getFileExtension(videoPath));
                        FileUtils.copy(videoPath, outPath);

                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.SavedSuccess);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Reuses one Handler, so a later stopTime still removes a loop posted by an earlier call.
     */
    private void setPlayer() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Duration is turned into mm:ss and back into seconds, e.g. a duration that formats as
        // 02:05 gives a bar maximum of 125.
        videoLength = MediaUtil.getDuration(videoPath);
        String time = TimeUtil.getMmss(videoLength);
        mDataBinding.progressSeekBar.setMax(convertToSeconds(time));

        mDataBinding.currentTimeText.setText(getString(R.string.time0));
        mDataBinding.totalTimeText.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Returns to 1 ms, the same point the completion handler seeks to.
        mDataBinding.videoView.seekTo(1);
        // Replaced on each call; at the end of playback it resets labels, icon and bar and removes
        // the loop.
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
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Runs the first update at once; the runnable keeps itself going after that.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes all queued posts of the runnable on this handler.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Cut to whole seconds via mm:ss to match the bar maximum set in setPlayer.
            mDataBinding.progressSeekBar.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));
            mDataBinding.currentTimeText.setText("" + TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Reposts every 500 ms until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };
}
