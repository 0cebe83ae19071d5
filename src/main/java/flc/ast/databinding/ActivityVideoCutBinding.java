package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the video cut screen. The parameters follow the order of the casts in
 * ActivityVideoCutBindingImpl's super call; every field is set once in the constructor.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {
    @NonNull
    public final MyFullScreen a;
    @NonNull
    public final ScrollClipVideoTrackView b;
    @NonNull
    public final StkEvent1Container c;
    @NonNull
    public final StkEvent5Container d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final ImageView h;
    @NonNull
    public final SeekBar i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;

    public ActivityVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount, MyFullScreen a, ScrollClipVideoTrackView b, StkEvent1Container c, StkEvent5Container d, ImageView e, ImageView f, ImageView g, ImageView h, SeekBar i, TextView j, TextView k, TextView l, TextView m) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
