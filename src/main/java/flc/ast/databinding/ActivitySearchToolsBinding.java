/*
 * Exposes the eleven views of the tool search layout as public final fields, each set once by the
 * constructor. They are an EditText input, three ImageViews, two LinearLayouts named for results
 * and history, a RelativeLayout, two StkRecycleView lists and two stark event containers. The
 * first three constructor arguments go to ViewDataBinding before any field is assigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the tool search screen. The parameters follow the order of the casts in
 * ActivitySearchToolsBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivitySearchToolsBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings here, these fields mostly drop the iv and ll prefixes, with names
     * such as container, backView and hisList. Code must use the names exactly as they are.
     */
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container bottomContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearHisView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView searchView;
    @NonNull
    public final LinearLayout searchResultLayout;
    @NonNull
    public final LinearLayout llShowHis;
    @NonNull
    public final RelativeLayout rlSearchTools;
    @NonNull
    public final StkRecycleView hisList;
    @NonNull
    public final StkRecycleView toolsList;

    /**
     * hisList and toolsList share the type StkRecycleView, and the three ImageViews share a type
     * too. A swap at the call site compiles and silently crosses the references.
     */
    public ActivitySearchToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container bottomContainer, EditText searchInput, ImageView clearHisView, ImageView backView, ImageView searchView, LinearLayout searchResultLayout, LinearLayout llShowHis, RelativeLayout rlSearchTools, StkRecycleView hisList, StkRecycleView toolsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bottomContainer = bottomContainer;
        this.searchInput = searchInput;
        this.clearHisView = clearHisView;
        this.backView = backView;
        this.searchView = searchView;
        this.searchResultLayout = searchResultLayout;
        this.llShowHis = llShowHis;
        this.rlSearchTools = rlSearchTools;
        this.hisList = hisList;
        this.toolsList = toolsList;
    }
}
