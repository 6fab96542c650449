/*
 * Binds the manual account-type layout, exposing its ConstraintLayout root and six children, among
 * them a RecyclerView, as typed, non-null fields. Both inflate overloads hand their root to bind,
 * which checks each child and reaches the private constructor only when all six exist. Several ids
 * here, such as btn_continue, cl_footer and tv_title, also appear in the account-numbers layout;
 * each lookup searches only under the root it is given, so the same id in different layouts does
 * not clash.
 */
package com.telmedor.paychecksplitter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.paychecksplitter.R;

public final class FragmentManualBankAccountTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvTypesContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  private FragmentManualBankAccountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clFooter,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvTypesContainer,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clFooter = clFooter;
    this.nsvContainer = nsvContainer;
    this.rvTypesContainer = rvTypesContainer;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualBankAccountTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root from the inflater; a container that adds it
    // later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualBankAccountTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get fitting layout params; addView
    // then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_bank_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBankAccountTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break exits this block it names the child
    // that was not found.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rv_types_container;
      // bind sets no adapter on this list, so it shows no items until a caller supplies one.
      RecyclerView rvTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTypesContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentManualBankAccountTypeBinding((ConstraintLayout) rootView, btnContinue,
          clFooter, nsvContainer, rvTypesContainer, tvTitle, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
