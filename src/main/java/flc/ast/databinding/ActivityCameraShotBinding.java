/*
 * Holds typed references to the camera screen's views, so screen code reads them as fields instead
 * of looking them up by id. A subclass finds the views and passes them to the constructor. The
 * first three arguments go to ViewDataBinding, and each remaining one is stored in the field of
 * the same name. The fields are public and final, so they cannot be pointed at other views after
 * construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the camera screen. The parameters follow the order of the casts in
 * ActivityCameraShotBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityCameraShotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView CameraEdit;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View recordTip;
    /**
     * The preview and capture view from the otaliastudios CameraView library.
     */
    @NonNull
    public final CameraView cameraView;
    /**
     * Containers from the stark library, of the same kinds the other screens pass to
     * EventStatProxy.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivCameraBack;
    @NonNull
    public final ImageView ivEqualRatio;
    @NonNull
    public final ImageView ivFilters;
    @NonNull
    public final ImageView ivFlashLamp;
    @NonNull
    public final ImageView ivGridLines;
    @NonNull
    public final ImageView ivInvert;
    @NonNull
    public final ImageView ivShot;
    @NonNull
    public final ImageView ivTopCtrl;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llRecordTime;
    @NonNull
    public final RelativeLayout rlCamera;
    /**
     * The stark library's recycler view, used for the filter list in llFilter.
     */
    @NonNull
    public final StkRecycleView rvFilter;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvRecordTime;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Any change to
     * the view parameters must match the order in which the subclass passes them.
     */
    public ActivityCameraShotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView CameraEdit, View recordTip, CameraView cameraView, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivCameraBack, ImageView ivEqualRatio, ImageView ivFilters, ImageView ivFlashLamp, ImageView ivGridLines, ImageView ivInvert, ImageView ivShot, ImageView ivTopCtrl, LinearLayout llEdit, LinearLayout llFilter, LinearLayout llRecordTime, RelativeLayout rlCamera, StkRecycleView rvFilter, TextView tv1, TextView tv2, TextView tvRecordTime) {
        // The base is set up first, as Java requires, and then the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.CameraEdit = CameraEdit;
        this.recordTip = recordTip;
        this.cameraView = cameraView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivCameraBack = ivCameraBack;
        this.ivEqualRatio = ivEqualRatio;
        this.ivFilters = ivFilters;
        this.ivFlashLamp = ivFlashLamp;
        this.ivGridLines = ivGridLines;
        this.ivInvert = ivInvert;
        this.ivShot = ivShot;
        this.ivTopCtrl = ivTopCtrl;
        this.llEdit = llEdit;
        this.llFilter = llFilter;
        this.llRecordTime = llRecordTime;
        this.rlCamera = rlCamera;
        this.rvFilter = rvFilter;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvRecordTime = tvRecordTime;
    }
}
