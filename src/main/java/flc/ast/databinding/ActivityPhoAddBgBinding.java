/*
 * Declares the typed view fields of the layout bound by ActivityPhoAddBgBindingImpl; the subclass
 * passes the views in once and the fields never change afterwards.
 */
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

public abstract class ActivityPhoAddBgBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivBgBack;
    /**
     * ImageViewTouch from the image-edit library, taken from slot 5; the plain ImageView below
     * comes from slot 6.
     */
    @NonNull
    public final ImageViewTouch ivBgImg;
    @NonNull
    public final ImageView ivBgBackground;
    @NonNull
    public final ImageView ivBgSave;
    @NonNull
    public final RelativeLayout rlBgContainer;
    @NonNull
    public final StkRecycleView rvBgList;

    /**
     * Parameter names differ from the fields: container fills event1Container, bottomContainer
     * fills event5Container, bgImage fills ivBgImg, bgImageShow fills ivBgBackground, bgView fills
     * rlBgContainer and bgList fills rvBgList.
     */
    public ActivityPhoAddBgBinding(Object obj, View view, int i, StkEvent1Container container, StkEvent5Container bottomContainer, ImageView backButton, ImageViewTouch bgImage, ImageView bgImageShow, ImageView saveButton, RelativeLayout bgView, StkRecycleView bgList) {
        super(obj, view, i);
        this.event1Container = container;
        this.event5Container = bottomContainer;
        this.ivBgBack = backButton;
        this.ivBgImg = bgImage;
        this.ivBgBackground = bgImageShow;
        this.ivBgSave = saveButton;
        this.rlBgContainer = bgView;
        this.rvBgList = bgList;
    }
}
