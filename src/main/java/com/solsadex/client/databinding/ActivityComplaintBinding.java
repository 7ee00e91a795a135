/*
 * Wraps the complaint screen layout so its views are reachable as typed fields. The root is a
 * MultipleStatusLayout holding the option and file lists, a reason input, tip labels, and a bottom
 * area with a submit button. The inflate overloads build R.layout.activity_complaint and pass it
 * to bind. bind checks each child ID in a fixed order and returns a full instance, or throws with
 * the resource name of the first one missing. The root also fills multipleStatusLayout, so that
 * field and getRoot return the same object.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;
import com.solsadex.client.widget.MultipleStatusLayout;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatTextView additionalInformationText;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clSuperView;

  @NonNull
  public final AppCompatEditText etComplaintReason;

  /**
   * Filled by casting the root view rather than by an ID lookup, so it is the same object returned
   * by getRoot.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvComplaintFiles;

  @NonNull
  public final RecyclerView rvComplaintOption;

  @NonNull
  public final AppCompatTextView tvComplaintFilesTipsText;

  @NonNull
  public final AppCompatTextView tvComplaintOptionsTipsText;

  /**
   * Private and called only from bind after all nine lookups succeed. This is why every public
   * field of a returned binding is non-null.
   */
  private ActivityComplaintBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatTextView additionalInformationText, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clSuperView,
      @NonNull AppCompatEditText etComplaintReason,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvComplaintFiles,
      @NonNull RecyclerView rvComplaintOption,
      @NonNull AppCompatTextView tvComplaintFilesTipsText,
      @NonNull AppCompatTextView tvComplaintOptionsTipsText) {
    this.rootView = rootView;
    this.additionalInformationText = additionalInformationText;
    this.btnSubmit = btnSubmit;
    this.clBottomView = clBottomView;
    this.clSuperView = clSuperView;
    this.etComplaintReason = etComplaintReason;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.rvComplaintOption = rvComplaintOption;
    this.tvComplaintFilesTipsText = tvComplaintFilesTipsText;
    this.tvComplaintOptionsTipsText = tvComplaintOptionsTipsText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only drives layout-param creation. The explicit addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception can name the missing view after a break.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if btn_submit and
      // rv_complaint_files are both absent, the exception names btn_submit and the list is never
      // checked.
      id = R.id.additional_information_text;
      AppCompatTextView additionalInformationText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationText == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_super_view;
      ConstraintLayout clSuperView = ViewBindings.findChildViewById(rootView, id);
      if (clSuperView == null) {
        break missingId;
      }

      id = R.id.et_complaint_reason;
      AppCompatEditText etComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintReason == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a MultipleStatusLayout throws
      // ClassCastException here, before the remaining lookups run.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.rv_complaint_option;
      RecyclerView rvComplaintOption = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintOption == null) {
        break missingId;
      }

      id = R.id.tv_complaint_files_tips_text;
      AppCompatTextView tvComplaintFilesTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFilesTipsText == null) {
        break missingId;
      }

      id = R.id.tv_complaint_options_tips_text;
      AppCompatTextView tvComplaintOptionsTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOptionsTipsText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. The multipleStatusLayout argument
      // is the same object, so both fields end up identical.
      return new ActivityComplaintBinding((MultipleStatusLayout) rootView, additionalInformationText,
          btnSubmit, clBottomView, clSuperView, etComplaintReason, multipleStatusLayout,
          rvComplaintFiles, rvComplaintOption, tvComplaintFilesTipsText,
          tvComplaintOptionsTipsText);
    }
    // Reached only after a break. The message reports the full resource name of the ID that was
    // being looked up when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
