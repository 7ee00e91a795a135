/*
 * Maps the dialog_friendly_reminder layout to fields for a confirm button and three text views.
 * The inflate overloads create the tree and hand it to bind. bind checks each child in turn and
 * throws naming the first one absent, so a constructed instance always holds all four views.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

public final class DialogFriendlyReminderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all child lookups in bind are made under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvTipsContent1;

  @NonNull
  public final AppCompatTextView tvTipsContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFriendlyReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView tvTipsContent1,
      @NonNull AppCompatTextView tvTipsContent2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvTipsContent1 = tvTipsContent1;
    this.tvTipsContent2 = tvTipsContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendlyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendlyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater. A true
    // value with a null parent cannot be served.
    View root = inflater.inflate(R.layout.dialog_friendly_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendlyReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the error path knows which view failed. If only
    // tv_title is missing, the first three lookups succeed and the exception names tv_title.
    missingId: {
      id = R.id.btn_confirm;
      // An ID that exists but belongs to a view of a different class causes a ClassCastException
      // on this assignment, not a null.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_1;
      AppCompatTextView tvTipsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_2;
      AppCompatTextView tvTipsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root must be a ConstraintLayout
      // for the cast.
      return new DialogFriendlyReminderBinding((ConstraintLayout) rootView, btnConfirm,
          tvTipsContent1, tvTipsContent2, tvTitle);
    }
    // Runs solely after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
