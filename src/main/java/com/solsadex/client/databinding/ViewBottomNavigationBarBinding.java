/*
 * Binds view_bottom_navigation_bar, a ConstraintLayout root with three numbered sets of a
 * LinearLayoutCompat, an icon and a title, plus a view with id line. inflate inflates the layout
 * and hands its root to bind, which looks up all ten child views one by one. The first lookup that
 * returns null ends the search and bind throws NullPointerException naming that id; a binding is
 * built only when all ten are found.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class ViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  /**
   * Typed as plain View, so any widget class carrying id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The three containers are separate fields, numbered 1 to 3 like iv_icon_n and tv_title_n.
   */
  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar1;

  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar2;

  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar3;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  private ViewBottomNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull View line,
      @NonNull LinearLayoutCompat llBottomNavigationBar1,
      @NonNull LinearLayoutCompat llBottomNavigationBar2,
      @NonNull LinearLayoutCompat llBottomNavigationBar3, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.line = line;
    this.llBottomNavigationBar1 = llBottomNavigationBar1;
    this.llBottomNavigationBar2 = llBottomNavigationBar2;
    this.llBottomNavigationBar3 = llBottomNavigationBar3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back; addView then attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be named.
    int id;
    // Lookups run in a fixed order and id is set before each, so after a break it holds the first
    // missing id: with iv_icon_2 and tv_title_1 both absent, the message names iv_icon_2 because
    // its lookup comes first.
    missingId: {
      id = R.id.iv_icon_1;
      // The assignment casts the found view to AppCompatImageView, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_1;
      LinearLayoutCompat llBottomNavigationBar1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_2;
      LinearLayoutCompat llBottomNavigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_3;
      LinearLayoutCompat llBottomNavigationBar3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a ConstraintLayout or the
      // cast throws.
      return new ViewBottomNavigationBarBinding((ConstraintLayout) rootView, ivIcon1, ivIcon2,
          ivIcon3, line, llBottomNavigationBar1, llBottomNavigationBar2, llBottomNavigationBar3,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
