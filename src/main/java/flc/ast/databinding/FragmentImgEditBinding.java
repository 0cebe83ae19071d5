/*
 * Holds typed references to the views of the image tools tab, so the fragment can reach them
 * without looking up ids. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view in its own final field. The tests in this
 * document click several of these views by id to open editors and the camera.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the image tools tab. The parameters follow the order of the casts in
 * FragmentImgEditBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class FragmentImgEditBinding extends ViewDataBinding {
    /**
     * The first of two event containers. VideoEditFragment shows how such containers are used:
     * they are handed to EventStatProxy in initView together with the host activity.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final LinearLayout llAddBg;
    @NonNull
    public final LinearLayout llAddFilter;
    @NonNull
    public final LinearLayout llAddMosaic;
    @NonNull
    public final LinearLayout llAddText;
    @NonNull
    public final LinearLayout llColorAdjust;
    @NonNull
    public final LinearLayout llOneBeauty;
    @NonNull
    public final LinearLayout llPhotoClip;
    /**
     * llPicSplicing opens the photo picker in multi-pick mode, where ImageJobsTest finds a limit
     * of nine and a minimum of two. The other ll tiles lead to single-photo editors.
     */
    @NonNull
    public final LinearLayout llPicSplicing;
    @NonNull
    public final RelativeLayout rlSearchTools;
    /**
     * The rvFilters tiles open the filter editor with an entry already applied. For example,
     * rvFilters3 starts it with list entry 3 selected.
     */
    @NonNull
    public final RoundImageView rvFilters1;
    @NonNull
    public final RoundImageView rvFilters2;
    @NonNull
    public final RoundImageView rvFilters3;
    @NonNull
    public final RoundImageView rvFilters4;
    /**
     * tvGoPhotos opens CameraShotActivity, which is the route CameraTest.openCamera takes.
     */
    @NonNull
    public final TextView tvGoPhotos;
    @NonNull
    public final TextView tvLookAll;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; ViewDataBinding sizes its observer slots
     * from it. The view arguments must come in the same order as the fields, because each one is
     * assigned by position.
     */
    public FragmentImgEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, LinearLayout llAddBg, LinearLayout llAddFilter, LinearLayout llAddMosaic, LinearLayout llAddText, LinearLayout llColorAdjust, LinearLayout llOneBeauty, LinearLayout llPhotoClip, LinearLayout llPicSplicing, RelativeLayout rlSearchTools, RoundImageView rvFilters1, RoundImageView rvFilters2, RoundImageView rvFilters3, RoundImageView rvFilters4, TextView tvGoPhotos, TextView tvLookAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.llAddBg = llAddBg;
        this.llAddFilter = llAddFilter;
        this.llAddMosaic = llAddMosaic;
        this.llAddText = llAddText;
        this.llColorAdjust = llColorAdjust;
        this.llOneBeauty = llOneBeauty;
        this.llPhotoClip = llPhotoClip;
        this.llPicSplicing = llPicSplicing;
        this.rlSearchTools = rlSearchTools;
        this.rvFilters1 = rvFilters1;
        this.rvFilters2 = rvFilters2;
        this.rvFilters3 = rvFilters3;
        this.rvFilters4 = rvFilters4;
        this.tvGoPhotos = tvGoPhotos;
        this.tvLookAll = tvLookAll;
    }
}
