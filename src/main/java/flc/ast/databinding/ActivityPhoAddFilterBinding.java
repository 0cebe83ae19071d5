package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Generated view holder for the picture filter screen: preview image, save and back buttons and a
 * filter list.
 */
public abstract class ActivityPhoAddFilterBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container bottomContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final RelativeLayout filterView;
    @NonNull
    public final StkRecycleView filterList;

    /**
     * Fields are stored in parameter order, which the implementation casts must follow.
     */
    public ActivityPhoAddFilterBinding(Object obj, View view, int i, StkEvent1Container container, StkEvent5Container bottomContainer, ImageView backButton, ImageView filterImage, ImageView saveButton, RelativeLayout filterView, StkRecycleView filterList) {
        super(obj, view, i);
        this.container = container;
        this.bottomContainer = bottomContainer;
        this.backButton = backButton;
        this.filterImage = filterImage;
        this.saveButton = saveButton;
        this.filterView = filterView;
        this.filterList = filterList;
    }
}
