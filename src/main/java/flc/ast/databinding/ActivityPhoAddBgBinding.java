package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Generated view holder for the add background screen, with touch zoom image, preview, save button
 * and list.
 */
public abstract class ActivityPhoAddBgBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container bottomContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageViewTouch bgImage;
    @NonNull
    public final ImageView bgImageShow;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final RelativeLayout bgView;
    @NonNull
    public final StkRecycleView bgList;

    /**
     * The parameter order must match the casts in the implementation constructor.
     */
    public ActivityPhoAddBgBinding(Object obj, View view, int i, StkEvent1Container container, StkEvent5Container bottomContainer, ImageView backButton, ImageViewTouch bgImage, ImageView bgImageShow, ImageView saveButton, RelativeLayout bgView, StkRecycleView bgList) {
        super(obj, view, i);
        this.container = container;
        this.bottomContainer = bottomContainer;
        this.backButton = backButton;
        this.bgImage = bgImage;
        this.bgImageShow = bgImageShow;
        this.saveButton = saveButton;
        this.bgView = bgView;
        this.bgList = bgList;
    }
}
