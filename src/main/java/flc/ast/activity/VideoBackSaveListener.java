package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import record.EditRecordUtil;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Finishes the draw-over-video save once the editor has burnt the drawing into outPut: copies it
 * into the edit folder, records it with code "28", copies it to public storage and goes home.
 */
public class VideoBackSaveListener implements OnEditorListener {

    private final VideoBackActivity activity;
    private final String format;
    private final String outPut;

    /**
     * The callback is the anonymous one in VideoBackActivity.saveVideo; the screen is its
     * enclosing instance.
     */
    public VideoBackSaveListener(RxUtil.Callback<Boolean> callback, String format, String outPut) {
        this.activity = enclosingActivity(callback);
        this.format = format;
        this.outPut = outPut;
    }

    private static VideoBackActivity enclosingActivity(Object callback) {
        try {
            Field field = callback.getClass().getDeclaredField("this$0");
            field.setAccessible(true);
            return (VideoBackActivity) field.get(callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onSuccess() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/MyVideoEdit", "." + format);
                FileUtils.copy(outPut, path);
                // A reopened record is replaced rather than listed twice.
                if (VideoBackActivity.myRecordBean != null) {
                    EditRecordUtil.removeRecord(activity, VideoBackActivity.myRecordBean);
                }
                List<String> originList = new ArrayList<>();
                originList.add(VideoBackActivity.videoPath);
                EditRecordUtil.addRecord(activity, "28", path, originList, new ArrayList<>());
                FileP2pUtil.copyPrivateVideoToPublic(activity, path);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                activity.startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.SavedFailBack);
            }
        });
    }

    @Override
    public void onProgress(float progress) {

    }
}
