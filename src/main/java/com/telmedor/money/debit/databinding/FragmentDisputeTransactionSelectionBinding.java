/*
 * Provides typed fields for the dispute transaction selection layout: two ConstraintLayout
 * containers, a continue button, a ComposeView, a RecyclerView and two text views. inflate builds
 * the tree from R.layout.fragment_dispute_transaction_selection and passes its root to bind. bind
 * resolves the seven children by id and constructs the binding only if all are present. Otherwise
 * it throws a NullPointerException naming the first missing resource.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentDisputeTransactionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  /**
   * Both this and clUpperContent are found by id below the root, so neither is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomPinnedContent;

  @NonNull
  public final ConstraintLayout clUpperContent;

  /**
   * bind only checks that this ComposeView exists and sets no content on it.
   */
  @NonNull
  public final ComposeView cvLoadSkeleton;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvSelectionCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentDisputeTransactionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull ConstraintLayout clBottomPinnedContent,
      @NonNull ConstraintLayout clUpperContent, @NonNull ComposeView cvLoadSkeleton,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvSelectionCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clBottomPinnedContent = clBottomPinnedContent;
    this.clUpperContent = clUpperContent;
    this.cvLoadSkeleton = cvLoadSkeleton;
    this.rvTransactions = rvTransactions;
    this.tvSelectionCount = tvSelectionCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisputeTransactionSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisputeTransactionSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; any
    // parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_dispute_transaction_selection, parent, false);
    // Attaching requires a non-null parent; a null parent with true here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisputeTransactionSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The sequence fixes which id the error reports; if btn_continue and rv_transactions were
      // both absent, only btn_continue would be named.
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_bottom_pinned_content;
      ConstraintLayout clBottomPinnedContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPinnedContent == null) {
        break missingId;
      }

      id = R.id.cl_upper_content;
      ConstraintLayout clUpperContent = ViewBindings.findChildViewById(rootView, id);
      if (clUpperContent == null) {
        break missingId;
      }

      id = R.id.cv_load_skeleton;
      ComposeView cvLoadSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadSkeleton == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      // The lookup result is cast to RecyclerView on assignment, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_selection_count;
      TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all seven lookups; a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new FragmentDisputeTransactionSelectionBinding((ConstraintLayout) rootView, btnContinue,
          clBottomPinnedContent, clUpperContent, cvLoadSkeleton, rvTransactions, tvSelectionCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
