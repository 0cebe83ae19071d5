/*
 * Declares the seven typed view fields of the layout bound by ActivityPhoAddFilterBindingImpl,
 * each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhoAddFilterBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivFilterBack;
    /**
     * A plain ImageView here, unlike the zooming ImageViewTouch used in the background binding.
     */
    @NonNull
    public final ImageView ivFilterImg;
    @NonNull
    public final ImageView ivFilterSave;
    @NonNull
    public final RelativeLayout rlFilterContainer;
    @NonNull
    public final StkRecycleView rvFilterList;

    /**
     * Parameters map by position, with renames: container to event1Container, bottomContainer to
     * event5Container, filterImage to ivFilterImg, filterView to rlFilterContainer and filterList
     * to rvFilterList; the first three arguments go to ViewDataBinding unchanged.
     */
    public ActivityPhoAddFilterBinding(Object obj, View view, int i, StkEvent1Container container, StkEvent5Container bottomContainer, ImageView backButton, ImageView filterImage, ImageView saveButton, RelativeLayout filterView, StkRecycleView filterList) {
        super(obj, view, i);
        this.event1Container = container;
        this.event5Container = bottomContainer;
        this.ivFilterBack = backButton;
        this.ivFilterImg = filterImage;
        this.ivFilterSave = saveButton;
        this.rlFilterContainer = filterView;
        this.rvFilterList = filterList;
    }
}
