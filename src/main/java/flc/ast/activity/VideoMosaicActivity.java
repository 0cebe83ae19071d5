/*
 * Builds an ordered list of videos, previews them one after another, lets the user reorder, add
 * and remove clips, and joins them into one video. The static listPath holds the clip paths and is
 * shared with callers; oldPos is the clip in the player and delPos the clip picked for deletion.
 * getDataMos rebuilds the rows from listPath and clears delPos, and setPlayer1 loads clip oldPos
 * into the VideoView, so changes to the list or to oldPos are followed by one or both. When a clip
 * finishes, oldPos moves on, wrapping from the last clip to the first. Saving needs at least two
 * clips and runs reverseMosaic, then copies, records and publishes the result before going home.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyMosaicVAdapter;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityVideoMosaicBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;

import q5.ReverseCallback;

import o5.ReverseEngine;

import record.EditRecordUtil;

import mosaic.MosaicItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频拼接页面
 */
public class VideoMosaicActivity extends BaseAc<ActivityVideoMosaicBinding> {

    /**
     * oldPos indexes listPath for the clip being played; delPos is -1 until a clip is picked with
     * tvMosSel.
     */
    private int oldPos = 0, delPos = -1;
    private MyMosaicVAdapter mosAdapter;
    /**
     * Static; after a successful join it holds the engine's output path, used for the record and
     * the public copy.
     */
    public static String savePath = "";
    /**
     * Static, so a caller fills it before launching; with a record it is cleared and replaced by
     * the record's title.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * When set, its title is used as the single clip path, and a successful save removes this
     * record.
     */
    public static MyRecordAllBean myRecordBean;
    private Handler mHandler;
    private long videoLength;

    private void SaveVideo() {
        // This dialog text stays fixed, since onProgress here does nothing; success or error
        // closes it.
        showDialog(getString(R.string.SaveIn));
        ReverseEngine.instance.reverseMosaic(listPath, new ReverseCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String outputPath) {
                savePath = outputPath;
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {

                        // The copy keeps the output's own extension, so an output ending ".mp4"
                        // gets a new /MyVideoEdit path ending ".mp4".
                        String videopath1 = FileUtil.generateFilePath("/MyVideoEdit", "." + FileUtils.getFileExtension(savePath));
                        FileUtils.copy(savePath, videopath1);
                        // Editing from an existing record replaces it rather than adding another
                        // entry.
                        if (myRecordBean != null) {
                            EditRecordUtil.removeRecord(mContext, myRecordBean);
                        }
                        ArrayList<String> originList = new ArrayList<>();
                        // Every clip, in current order, is stored as an origin.
                        originList.addAll(listPath);

                        ArrayList<String> productList = new ArrayList<>();

                        // Stored under the type tag "24"; the record and the public copy refer to
                        // savePath, the engine's output.
                        EditRecordUtil.addRecord(mContext, "24", savePath, originList, productList);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, savePath);
                        // Emitting one value makes accept close the dialog and go home.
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
                // On failure the clip list and the screen stay as they were.
                ToastUtils.showShort(R.string.SavedFailpj);
            }
        });
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_mosaic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivMosaicBack.setOnClickListener(this);
        mDataBinding.ivFullScreen.setOnClickListener(this);
        mDataBinding.ivMosaicSave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
        mDataBinding.ivMosAdd.setOnClickListener(this);
        mDataBinding.ivMosDel.setOnClickListener(this);
        // Clips are laid out in one horizontal row.
        mDataBinding.rvMosaic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosAdapter = new MyMosaicVAdapter();
        mDataBinding.rvMosaic.setAdapter(mosAdapter);
        // Only these two child ids are handled in onItemClickCallback; any other view id returns
        // without reloading the player.
        mosAdapter.addChildClickViewIds(R.id.ivMosBot, R.id.tvMosSel);
        mosAdapter.setOnItemClickListener(this);
        mosAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            // A record replaces whatever the list held with a single path.
            listPath.clear();
            listPath.add(myRecordBean.title);
        }
        if (listPath == null) {
            return;
        }
        if (listPath.size() < 0) {
            return;
        }
        // Rows are built before the handler and player are set up.
        getDataMos();
        mHandler = new Handler();
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With 3 clips, completion at 0 moves to 1, at 1 to 2, and at 2 resets the labels
                // and goes back to 0. Both branches end in setPlayer1, which starts playback
                // again, so the preview loops.
                if (oldPos == listPath.size() - 1) {
                    oldPos = 0;
                    mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
                    mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
                    mDataBinding.videoView.setVideoPath(listPath.get(oldPos));
                    mDataBinding.sbPlay.setProgress(0);
                    stopTime();
                } else {
                    stopTime();
                    oldPos++;
                }
                setPlayer1();
            }
        });
        setPlayer1();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tvMosSel:
                // oldPos is also the highlighted row, so its highlight is cleared before the
                // tapped row becomes both current and the one to delete.
                mosAdapter.getItem(oldPos).selected = false;
                mosAdapter.notifyItemChanged(oldPos);
                oldPos = position;
                delPos = position;
                mosAdapter.getItem(position).selected = true;
                mosAdapter.notifyItemChanged(position);
                break;
            case R.id.ivMosBot:
                // Moves the clip one place later. getDataMos rebuilds the rows, so every highlight
                // and the clip chosen for deletion are cleared, and playback goes back to the
                // first clip.
                Collections.swap(listPath, position, position + 1);
                getDataMos();
                oldPos = 0;
                break;
            default:
                return;
        }
        // Both handled cases reload the player with clip oldPos.
        setPlayer1();
    }

    /**
     * Same mm:ss parse as elsewhere, e.g. "01:30" gives 90; null or empty gives 0.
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

    /**
     * At least one clip must remain. Deletion runs only after a clip was picked with tvMosSel,
     * since getDataMos resets delPos to -1.
     */
    private void delVideo() {
        if (listPath.size() <= 1) {
            ToastUtils.showShort(R.string.AtLastOne);
            return;
        }
        if (delPos != -1) {
            // Reset before removal so oldPos stays a valid index in the shorter list; with 3 clips
            // and delPos 1, the second is removed and the first plays.
            oldPos = 0;
            listPath.remove(delPos);
            getDataMos();
            setPlayer1();
        }
    }

    private void getDataMos() {
        // the list is rebuilt unselected, so the old index no longer applies
        delPos = -1;
        // Every row starts unselected, so after a rebuild no row is highlighted, not even oldPos.
        List<MosaicItem> items = new ArrayList<>();
        for (int i = 0; i < listPath.size(); i++) {
            items.add(new MosaicItem(listPath.get(i), false));
        }
        mosAdapter.setList(items);
    }

    private void setPlayer1() {
        // The seek bar and labels describe only the current clip, not the joined total.
        videoLength = MediaUtil.getDuration(listPath.get(oldPos));
        mDataBinding.sbPlay.setMax(Integer.parseInt(TimeUtils.millis2String(videoLength, "ss")));
        String timeStr = TimeUtil.getMmss(videoLength);
        // This whole-second max replaces the one set just above, using the same mm:ss round trip
        // as mTaskUpdateTime.
        mDataBinding.sbPlay.setMax(convertToSeconds(timeStr));
        mDataBinding.tvCurrentTime.setText(getString(R.string.time0));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(listPath.get(oldPos));
        // Each clip starts from the 1 ms position and plays at once.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf);
        mDataBinding.videoView.start();
        startTime();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void startTime() {
        // The Runnable reschedules itself every 500 ms after this first post.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removing the pending callback ends the update chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Progress is whole seconds of the current clip, matching setPlayer1's max.
            mDataBinding.sbPlay.setProgress(convertToSeconds(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition())));
            mDataBinding.tvCurrentTime.setText("" + TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by ivMosAdd.
        if (resultCode == RESULT_OK) {
            // The picked path must arrive in the "MyMosaicPath" extra; it is appended and made
            // current, so the new clip plays immediately.
            if (requestCode == 1001) {
                String muxPath = data.getStringExtra("MyMosaicPath");
                listPath.add(muxPath);

                oldPos = listPath.size() - 1;
                getDataMos();
                setPlayer1();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMosaicBack:
                finish();
                break;
            case R.id.ivMosAdd:
                // Statics on SelVideoActivity are set before launching it, and its result returns
                // through onActivityResult with code 1001.
                SelVideoActivity.isMore = false;
                SelVideoActivity.kind = 29;
                startActivityForResult(new Intent(this, SelVideoActivity.class), 1001);
                break;
            case R.id.ivMosaicSave:
                // Joining needs two or more clips; fewer shows AtLastTwo.
                if (listPath.size() >= 2) {
                    SaveVideo();
                } else {
                    ToastUtils.showShort(R.string.AtLastTwo);
                }
                break;
            case R.id.ivFullScreen:
                // Full screen plays only the current clip, not the joined sequence.
                FullPlayActivity.videoPath = listPath.get(oldPos);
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
            case R.id.ivMosDel:
                delVideo();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While hidden, the video is paused, the update chain stopped and the icon shows the
        // paused state.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
