/*
 * Declares the typed view fields of the full-screen play layout, which the generated subclass
 * fills once in its constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

public abstract class ActivityFullPlayBinding extends ViewDataBinding {
    /**
     * Slot 3 of the subclass's bindings array.
     */
    @NonNull
    public final MyFullScreen VideoPlay;
    @NonNull
    public final ImageView ivPlayBack;
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final TextView tvPlayName;
    @NonNull
    public final TextView tvPlayCurrentTime;
    @NonNull
    public final TextView tvPlayTotalTime;

    /**
     * Parameter names differ from the fields: progressBar becomes sbPlay, startTimeText becomes
     * tvPlayCurrentTime and endTimeText becomes tvPlayTotalTime, so callers must keep this order.
     */
    public ActivityFullPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen videoPlay, ImageView playBack, SeekBar progressBar, TextView nameText, TextView startTimeText, TextView endTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VideoPlay = videoPlay;
        this.ivPlayBack = playBack;
        this.sbPlay = progressBar;
        this.tvPlayName = nameText;
        this.tvPlayCurrentTime = startTimeText;
        this.tvPlayTotalTime = endTimeText;
    }
}
