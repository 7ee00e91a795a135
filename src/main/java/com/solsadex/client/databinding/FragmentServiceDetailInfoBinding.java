/*
 * Gathers typed references to the thirteen child views of the fragment_service_detail_info layout,
 * whose root is a NestedScrollView: eight AppCompatTextViews and five RecyclerViews. inflate
 * builds the tree and passes its root to bind. bind searches for each child by id in field order
 * and stops at the first that is absent; otherwise it passes all of them to the private
 * constructor. The resulting holder is immutable, and callers reach every view through its public
 * fields.
 */
package com.solsadex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsadex.client.R;

/**
 * 服务详情_项目介绍页面
 */
public final class FragmentServiceDetailInfoBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot; bind does not search for it as a child but casts it
     * directly.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView ivNotSuitableCandidateText;

    @NonNull
    public final AppCompatTextView ivServiceEfficacyText;

    @NonNull
    public final AppCompatTextView ivServiceProcessText;

    @NonNull
    public final AppCompatTextView ivServiceToolsText;

    @NonNull
    public final AppCompatTextView ivSuitableCandidateText;

    /**
     * One of five RecyclerViews; bind hands them over without setting a layout manager or adapter.
     */
    @NonNull
    public final RecyclerView rvNotSuitableCandidate;

    @NonNull
    public final RecyclerView rvServiceEfficacy;

    @NonNull
    public final RecyclerView rvServiceTaboo;

    @NonNull
    public final RecyclerView rvServiceTools;

    @NonNull
    public final RecyclerView rvSuitableCandidate;

    @NonNull
    public final AppCompatTextView tvProjectIntroduceText;

    @NonNull
    public final AppCompatTextView tvServiceProcess;

    @NonNull
    public final AppCompatTextView tvTabooDeclarationText;

    /**
     * Arguments arrive by position, so the call in bind must list the views in exactly this order.
     * Two text views or two lists swapped would still compile and bind to the wrong fields.
     */
    private FragmentServiceDetailInfoBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView ivNotSuitableCandidateText, @NonNull AppCompatTextView ivServiceEfficacyText, @NonNull AppCompatTextView ivServiceProcessText, @NonNull AppCompatTextView ivServiceToolsText, @NonNull AppCompatTextView ivSuitableCandidateText, @NonNull RecyclerView rvNotSuitableCandidate, @NonNull RecyclerView rvServiceEfficacy, @NonNull RecyclerView rvServiceTaboo, @NonNull RecyclerView rvServiceTools, @NonNull RecyclerView rvSuitableCandidate, @NonNull AppCompatTextView tvProjectIntroduceText, @NonNull AppCompatTextView tvServiceProcess, @NonNull AppCompatTextView tvTabooDeclarationText) {
        this.rootView = rootView;
        this.ivNotSuitableCandidateText = ivNotSuitableCandidateText;
        this.ivServiceEfficacyText = ivServiceEfficacyText;
        this.ivServiceProcessText = ivServiceProcessText;
        this.ivServiceToolsText = ivServiceToolsText;
        this.ivSuitableCandidateText = ivSuitableCandidateText;
        this.rvNotSuitableCandidate = rvNotSuitableCandidate;
        this.rvServiceEfficacy = rvServiceEfficacy;
        this.rvServiceTaboo = rvServiceTaboo;
        this.rvServiceTools = rvServiceTools;
        this.rvSuitableCandidate = rvSuitableCandidate;
        this.tvProjectIntroduceText = tvProjectIntroduceText;
        this.tvServiceProcess = tvServiceProcess;
        this.tvTabooDeclarationText = tvTabooDeclarationText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true calls addView on parent, so that combination needs a non-null
        // parent; with false the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_service_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceDetailInfoBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block and its resource name is reported.
        int id;
        // Every lookup sets id before searching, so on a break id identifies the view that was not
        // found.
        missingId:
        {
            id = R.id.iv_not_suitable_candidate_text;
            // findChildViewById is generic, so a view found under this id but of another class
            // makes the assignment throw ClassCastException rather than break out of the block.
            AppCompatTextView ivNotSuitableCandidateText = ViewBindings.findChildViewById(rootView, id);
            if (ivNotSuitableCandidateText == null) {
                break missingId;
            }

            id = R.id.iv_service_efficacy_text;
            AppCompatTextView ivServiceEfficacyText = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceEfficacyText == null) {
                break missingId;
            }

            id = R.id.iv_service_process_text;
            AppCompatTextView ivServiceProcessText = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceProcessText == null) {
                break missingId;
            }

            id = R.id.iv_service_tools_text;
            AppCompatTextView ivServiceToolsText = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceToolsText == null) {
                break missingId;
            }

            id = R.id.iv_suitable_candidate_text;
            AppCompatTextView ivSuitableCandidateText = ViewBindings.findChildViewById(rootView, id);
            if (ivSuitableCandidateText == null) {
                break missingId;
            }

            id = R.id.rv_not_suitable_candidate;
            RecyclerView rvNotSuitableCandidate = ViewBindings.findChildViewById(rootView, id);
            if (rvNotSuitableCandidate == null) {
                break missingId;
            }

            id = R.id.rv_service_efficacy;
            RecyclerView rvServiceEfficacy = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceEfficacy == null) {
                break missingId;
            }

            id = R.id.rv_service_taboo;
            RecyclerView rvServiceTaboo = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTaboo == null) {
                break missingId;
            }

            id = R.id.rv_service_tools;
            RecyclerView rvServiceTools = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTools == null) {
                break missingId;
            }

            id = R.id.rv_suitable_candidate;
            RecyclerView rvSuitableCandidate = ViewBindings.findChildViewById(rootView, id);
            if (rvSuitableCandidate == null) {
                break missingId;
            }

            id = R.id.tv_project_introduce_text;
            AppCompatTextView tvProjectIntroduceText = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectIntroduceText == null) {
                break missingId;
            }

            id = R.id.tv_service_process;
            AppCompatTextView tvServiceProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceProcess == null) {
                break missingId;
            }

            // Checked last, so it is only reached once all twelve earlier views were found.
            id = R.id.tv_taboo_declaration_text;
            AppCompatTextView tvTabooDeclarationText = ViewBindings.findChildViewById(rootView, id);
            if (tvTabooDeclarationText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root must itself be a
            // NestedScrollView or this cast throws.
            return new FragmentServiceDetailInfoBinding((NestedScrollView) rootView, ivNotSuitableCandidateText,
                    ivServiceEfficacyText, ivServiceProcessText, ivServiceToolsText, ivSuitableCandidateText,
                    rvNotSuitableCandidate, rvServiceEfficacy, rvServiceTaboo, rvServiceTools, rvSuitableCandidate,
                    tvProjectIntroduceText, tvServiceProcess, tvTabooDeclarationText);
        }
        // For example, if tv_service_process is absent, the chain of checks breaks with id equal
        // to R.id.tv_service_process. getResourceName turns that into the full package:type/entry
        // name for the message, and the views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with the resolved name appended by
        // concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
