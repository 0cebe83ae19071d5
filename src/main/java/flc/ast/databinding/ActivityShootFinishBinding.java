/*
 * Holds direct references to the views of a capture-result layout: three image views, a
 * full-screen video view, a save row, a text view and two event containers. A generated subclass
 * locates these in the inflated tree and hands them to the constructor once. After that, screen
 * code reads the eight public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityShootFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shootShave;
  @NonNull
  public final StkEvent1Container event1Container;
  @NonNull
  public final StkEvent5Container event5Container;
  @NonNull
  public final ImageView ivShootImg;
  @NonNull
  public final MyFullScreen videoView;
  @NonNull
  public final ImageView ivShootBack;
  @NonNull
  public final LinearLayout llSaveAlbum;
  @NonNull
  public final TextView tvVideoTime;

  /**
   * Several parameters feed fields with different names: ShootShave goes to shootShave, isImg to
   * ivShootImg, isVideo to videoView and tvShootTime to tvVideoTime. Callers must pass views in
   * this exact order, where an llVideoShow layout sits between llSaveAlbum and the time text.
   */
  public ActivityShootFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ShootShave, StkEvent1Container container, StkEvent5Container container5,
      ImageView isImg, MyFullScreen isVideo, ImageView ivShootBack, LinearLayout llSaveAlbum,
      LinearLayout llVideoShow, TextView tvShootTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shootShave = ShootShave;
    this.event1Container = container;
    this.event5Container = container5;
    this.ivShootImg = isImg;
    this.videoView = isVideo;
    this.ivShootBack = ivShootBack;
    this.llSaveAlbum = llSaveAlbum;
    this.tvVideoTime = tvShootTime;
  }
}
