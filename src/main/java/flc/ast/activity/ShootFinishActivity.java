/*
 * Shows a just-captured file, named by the static pathCamera, as a playing video or as a still
 * image depending on the static isVideo, both set before the screen opens. initData hides the
 * image, the video view and the duration label, then shows only the views for the current kind.
 * The buttons let the user share the file, go back, or save it to public storage in a background
 * task that closes the screen when it is done. Playback is paused whenever the screen stops.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootFinishBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ShootFinishActivity extends BaseAc<ActivityShootFinishBinding> {
    /**
     * Decides both which views initData shows and which branch the save task takes.
     */
    public static boolean isVideo;
    /**
     * Path of the captured file, read by display, share and save.
     */
    public static String pathCamera = "";

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_finish;
    }

    private void shareShoot(String path) {
        Uri img = UriUtil.path2Uri(mContext, path);
        Intent intentS = new Intent();
        intentS.setAction(Intent.ACTION_SEND);
        boolean isImage = false;
        try {
            // Decode only the bounds to tell an image from a video
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixel memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            isImage = options.outWidth > 0 && options.outHeight > 0;
        } catch (Exception ignore) {
        }
        intentS.setType(isImage ? "image/*" : "video/*");
        intentS.putExtra(Intent.EXTRA_STREAM, img);
        startActivity(Intent.createChooser(intentS, "Share"));
    }

    private void clearView() {
        mDataBinding.tvVideoTime.setVisibility(View.GONE);
        mDataBinding.ivShootImg.setVisibility(View.GONE);
        mDataBinding.videoView.setVisibility(View.GONE);
    }

    /**
     * Handles photos as well as videos: a video is copied to a generated .mp4 path and also to
     * public storage, while a photo is saved as a PNG rendered from the on-screen image view, not
     * from the original file.
     */
    private void saveVideo(String path) {
        // The dialog opened here is dismissed only in accept, once the background work has
        // emitted.
        showDialog(getString(R.string.SaveIn));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.SavedSuccess));
                finish();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                if (isVideo) {
                    String fileName = FileUtil.generateFilePath("/MyImgPath", ".mp4");
                    FileUtils.copy(path, fileName);
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                } else {
                    ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.ivShootImg), Bitmap.CompressFormat.PNG);
                }
                // The empty string only signals completion; accept shows the toast and finishes
                // the screen.
                emitter.onNext("");
            }
        });
    }

    private void setPlayer(String videoPath) {
        // The duration label is formatted as mm:ss by TimeUtil.
        mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(MediaUtil.getDuration(videoPath)));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to the 1 ms mark puts the first frame on screen before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the end the video goes back to 1 ms and stays paused until it is started
                // again.
                mediaPlayer.seekTo(1);
            }
        });
        mDataBinding.videoView.start();
    }

    @Override
    public void initData() {
        // Hiding all three views first leaves only the views for the current kind visible.
        clearView();
        if (isVideo) {
            mDataBinding.tvVideoTime.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            setPlayer(pathCamera);
        } else {
            mDataBinding.ivShootImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(pathCamera).into(mDataBinding.ivShootImg);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.ivShootBack.setOnClickListener(this);
        mDataBinding.shootShave.setOnClickListener(this);
        mDataBinding.llSaveAlbum.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ShootShave:
                shareShoot(pathCamera);
                break;
            case R.id.isVideo:
                // Each tap toggles playback: pause while playing, otherwise start.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.ivShootBack:
                finish();
                break;
            case R.id.llSaveAlbum:
                saveVideo(pathCamera);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing here stops playback once the screen is no longer visible.
        mDataBinding.videoView.pause();
    }
}
