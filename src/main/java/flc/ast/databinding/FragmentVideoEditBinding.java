/*
 * Holds typed references to the views of the video tools tab for VideoEditFragment. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and keeps
 * each view in a final field. VideoEditFragment uses the two containers for event statistics and
 * the other nine views as click targets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the video tools tab. The parameters follow the order of the casts in
 * FragmentVideoEditBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class FragmentVideoEditBinding extends ViewDataBinding {
    /**
     * Passed to EventStatProxy.statEvent1 in VideoEditFragment.initView.
     */
    @NonNull
    public final StkEvent1Container container;
    /**
     * Passed to EventStatProxy.statEvent5 in VideoEditFragment.initView.
     */
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final LinearLayout llVideoBack;
    @NonNull
    public final LinearLayout llVideoCut;
    @NonNull
    public final LinearLayout llVideoEffects;
    @NonNull
    public final LinearLayout llVideoMosaic;
    @NonNull
    public final LinearLayout llVideoPlayback;
    @NonNull
    public final LinearLayout llVideoSpeed;
    /**
     * The search entry. It is the one click target that opens SearchToolsActivity instead of the
     * video picker.
     */
    @NonNull
    public final TextView tvSeaTools;
    @NonNull
    public final TextView tvVideoConv;
    @NonNull
    public final TextView tvVideoGIF;

    /**
     * The view arguments are assigned by position, so their order must match the fields.
     */
    public FragmentVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container container5, LinearLayout llVideoBack, LinearLayout llVideoCut, LinearLayout llVideoEffects, LinearLayout llVideoMosaic, LinearLayout llVideoPlayback, LinearLayout llVideoSpeed, TextView tvSeaTools, TextView tvVideoConv, TextView tvVideoGIF) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.llVideoBack = llVideoBack;
        this.llVideoCut = llVideoCut;
        this.llVideoEffects = llVideoEffects;
        this.llVideoMosaic = llVideoMosaic;
        this.llVideoPlayback = llVideoPlayback;
        this.llVideoSpeed = llVideoSpeed;
        this.tvSeaTools = tvSeaTools;
        this.tvVideoConv = tvVideoConv;
        this.tvVideoGIF = tvVideoGIF;
    }
}
