/*
 * Abstract holder whose four final fields ActivityHomeBindingImpl fills from its view lookup;
 * HomeActivity reads them through mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Generated view holder for the home layout: the page area and the three tab labels.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContent;
    @NonNull
    public final TextView tvTabImg;
    @NonNull
    public final TextView tvTabVideo;
    @NonNull
    public final TextView tvTabRecord;

    /**
     * The order flHomeContent, tvTabImg, tvTabVideo, tvTabRecord must match the casts of slots 1
     * to 4 in ActivityHomeBindingImpl.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHomeContent, TextView tvTabImg, TextView tvTabVideo, TextView tvTabRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContent = flHomeContent;
        this.tvTabImg = tvTabImg;
        this.tvTabVideo = tvTabVideo;
        this.tvTabRecord = tvTabRecord;
    }
}
