/*
 * Previews a video, lets the user pick one filter from a horizontal list, renders a filtered copy
 * of the source with EpEditor and plays it, and on Save copies that result into an edit folder,
 * records it and publishes it before returning home. The static videoPath, savePath and
 * myRecordBean carry state between activities. oldPath keeps the source, videoPath holds what
 * plays, and a non-empty savePath means a filtered file exists. A Handler-driven runnable
 * refreshes the seek bar and time label while playing, and setPlayer must run before startTime or
 * stopTime because it creates that Handler.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.databinding.ActivityVideoEffectsBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import record.EditRecordUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoEffectsActivity extends BaseAc<ActivityVideoEffectsBinding> {

    private VideoFilterAdapter filterAdapter;
    /**
     * What the player shows and Save copies; initData overwrites it with myRecordBean.title when a
     * record is supplied, and full screen receives it.
     */
    public static String videoPath = "";
    /**
     * Only its emptiness is checked; Save copies videoPath, which equals this after a successful
     * filter.
     */
    public static String savePath = "";
    /**
     * Source captured once in initData; every filter reads it and the no-filter entry restores it.
     */
    private String oldPath = "";
    /**
     * Index of the highlighted filter; 0 matches the first entry, which initData creates already
     * selected.
     */
    private int oldPosition = 0;
    public static MyRecordAllBean myRecordBean;
    private Handler mHandler;
    /**
     * Kept so the completion listener can restore the total-time label without measuring again.
     */
    private long videoLength;

    /**
     * Reposts itself until stopTime removes it. Progress is in whole seconds via an mm:ss round
     * trip, so if getMmss gives "01:15" the bar shows 75.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            //当前的播放的时间
            mDataBinding.seekBar.setProgress(
                    convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));

            String time = TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition());
            mDataBinding.tvCurrentTime.setText(time + "");
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_effects;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.statContainer5);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statContainer1);
        // Horizontal single row of filter thumbnails; item clicks arrive in onItemClickCallback.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        mDataBinding.ivStartPlay.setOnClickListener(this);
        mDataBinding.ivEffBack.setOnClickListener(this);
        mDataBinding.ivEffSave.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Reopening a saved record uses its title as the video path, and oldPath is fixed after
        // this choice.
        if (myRecordBean != null) {
            videoPath = myRecordBean.title;
        } 
        oldPath = videoPath;
        // Playback starts before the filter list is filled.
        setPlayer();
        List<MyVideoFilterBean> list = new ArrayList<>();
        // An empty filter string marks the "original" entry, which resets instead of rendering.
        list.add(new MyVideoFilterBean("", getString(R.string.MyMosaic1), R.drawable.w, R.drawable.wsw, true));
        list.add(new MyVideoFilterBean(getString(R.string.filter7), getString(R.string.name1), R.drawable.filter1, R.drawable.filter1, false));
        list.add(new MyVideoFilterBean(getString(R.string.filter2), getString(R.string.name2), R.drawable.filter2, R.drawable.filter2, false));
        list.add(new MyVideoFilterBean(getString(R.string.filter1), getString(R.string.name3), R.drawable.filter3, R.drawable.filter3, false));
        list.add(new MyVideoFilterBean(getString(R.string.filter4), getString(R.string.name4), R.drawable.filter4, R.drawable.filter4, false));
        list.add(new MyVideoFilterBean(getString(R.string.filter3), getString(R.string.name5), R.drawable.filter5, R.drawable.filter5, false));
        list.add(new MyVideoFilterBean(getString(R.string.filter6), getString(R.string.name6), R.drawable.filter6, R.drawable.filter6, false));
        list.add(new MyVideoFilterBean(getString(R.string.filter5), getString(R.string.name7), R.drawable.filter7, R.drawable.filter7, false));
        filterAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEffSave:
                // Empty when no filter has succeeded or the original entry was picked, so there is
                // nothing to save.
                if (savePath.isEmpty()) {
                    ToastUtils.showShort(R.string.NotBeenProcessed);
                } else {
                    saveVideo();
                }
                break;
            case R.id.ivEffBack:
                finish();
                break;
            case R.id.ivFullScreen:
                FullPlayActivity.videoPath = videoPath;
                startActivity(FullPlayActivity.class);
                break;
            case R.id.ivStartPlay:
                // Icon zt is shown while paused and bf while playing; the timer follows the same
                // toggle.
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
        // Clear the previous highlight before setting the new one; clicking the same item just
        // reselects it.
        filterAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        filterAdapter.getItem(oldPosition).selected = true;
        filterAdapter.notifyDataSetChanged();

        String filterName = filterAdapter.getItem(position).getFilter();
        // Reset path: drop the result, restore the source and rebuild the player and its duration
        // labels.
        if (TextUtils.isEmpty(filterName)) {
            savePath = "";
            videoPath = oldPath;
            setPlayer();
        } else {
            addFilter(filterName);
        }
    }

    private void addFilter(String flt) {
        // The dialog is dismissed in both the success and failure callbacks.
        showDialog(getString(R.string.InProgress));
        // Filters always apply to the source video, not to the last filtered output, and a failed
        // one leaves videoPath on what still plays.
        EpVideo epVideo = new EpVideo(oldPath);
        epVideo.addFilter(flt);
        // Output goes under /MyTempVideo with an MP4 suffix, named with oldPath as input to the
        // generator.
        String path = FileUtil.generateFilePath("/MyTempVideo", VideoFormat.MP4.getSuffix(), oldPath);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(path);
        // Each callback wraps its view work in runOnUiThread before touching the player or dialog.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 dismissDialog();
                                 // The filtered file becomes both what plays and what Save copies.
                                 // The next filter reads oldPath, so filters never stack on an
                                 // earlier result.
                                 savePath = videoPath = path;
                                 mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
                                 // setPlayer is not called, so the seek bar maximum and total
                                 // label still come from the source.
                                 mDataBinding.videoView.setVideoPath(videoPath);
                                 mDataBinding.videoView.seekTo(1);
                                 mDataBinding.videoView.start();
                                 startTime();
                             }
                         }
                );
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // videoPath and savePath keep their previous values, though the list
                        // highlight has already moved to the failed entry.
                        ToastUtils.showShort(R.string.Not_support_it);
                    }
                });
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * 时间 00:XX转换成X秒
     */
    private int convertToSeconds(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }

        // Expects "MM:SS". For example "02:05" gives 2*60+5 = 125; a string without ':' throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        String[] parts = time.split(":");
        int minutes = Integer.parseInt(parts[0]);
        int seconds = Integer.parseInt(parts[1]);
        return (minutes * 60) + seconds;
    }

    private void saveVideo() {
        showDialog(getString(R.string.SaveIn));
        // Work starts one second after the save dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // The extension comes from the file being copied, so a filtered result
                        // keeps its mp4 suffix.
                        String suffix = "." + FileUtils.getFileExtension(videoPath);
                        String path = FileUtil.generateFilePath("/MyVideoEdit", suffix);
                        FileUtils.copy(videoPath, path);
                        // When editing an existing record, the old entry is removed so the new
                        // copy replaces it.
                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        } 
                        List<String> videosOld = new ArrayList<>();
                        videosOld.add(oldPath);
                        // Stores the copy tagged "26" with the source path listed as its original
                        // video.
                        EditRecordUtil.addRecord(mContext, "26", path, videosOld, new ArrayList<>());
                        // The private copy is also published to public media storage.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.SavedSuccess);
                        // Success leaves this screen for HomeActivity.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setPlayer() {
        // reuse the handler so stopTime() can still cancel updates posted earlier
        if (mHandler == null) {
            // Reuse the handler so stopTime() can still cancel updates posted earlier.
            mHandler = new Handler();
        }
        // The bar maximum uses the same mm:ss round trip as progress, so both are in whole
        // seconds.
        videoLength = MediaUtil.getDuration(videoPath);
        String mDuration = TimeUtil.getMmss(videoLength);
        //设置总时间
        mDataBinding.seekBar.setMax(convertToSeconds(mDuration));
        mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        //初始化视频
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame instead of a blank view.
        mDataBinding.videoView.seekTo(1);
        // Reinstalled on every reset. At the end it rewinds, resets the labels, progress and icon,
        // and halts the timer.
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
        //开始播放
        mDataBinding.videoView.start();
        startTime();
    }

    final void startTime() {
        // Runs the update at once; the runnable then reschedules itself every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the runnable, including duplicates from repeated startTime
        // calls.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing here keeps playback and the timer from running while the activity is not
        // visible; the icon shows paused to match.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
