/*
 * Holds typed references to the views of the fragment_manual_bank_account_name layout. inflate
 * creates the layout, optionally attaches it to a parent, and passes the root to bind. bind looks
 * up eight child views by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. A binding's fields do not change
 * once it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.paychecksplitter.R;

/**
 * A view binding class for the layout named {@code fragment_manual_bank_account_name}. The views
 * of this layout can be accessed directly by using instance variables of this class.
 */
public final class FragmentManualBankAccountNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set to a found view, because bind returns a binding only when
   * all eight lookups succeed.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextInputEditText tietDisplayName;

  @NonNull
  public final TextInputLayout tilDisplayName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentManualBankAccountNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clFooter,
      @NonNull NestedScrollView nsvContainer, @NonNull TextInputEditText tietDisplayName,
      @NonNull TextInputLayout tilDisplayName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clFooter = clFooter;
    this.nsvContainer = nsvContainer;
    this.tietDisplayName = tietDisplayName;
    this.tilDisplayName = tilDisplayName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static FragmentManualBankAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if {@code attachToParent} is true, adds it to {@code parent}.
   */
  @NonNull
  public static FragmentManualBankAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. The returned view is then the layout
    // root itself rather than the parent, which is what bind expects. The root is added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_manual_bank_account_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in {@code rootView} to their fields; throws a NullPointerException naming the
   * first required view that is missing.
   */
  @NonNull
  public static FragmentManualBankAccountNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that was not found. Checks run in the order listed, so only the first missing view is
    // reported. For example, if both tv_subtitle and tv_title are absent, the message names
    // tv_subtitle.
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

      id = R.id.tiet_display_name;
      TextInputEditText tietDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tietDisplayName == null) {
        break missingId;
      }

      id = R.id.til_display_name;
      TextInputLayout tilDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tilDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes the check.
      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new FragmentManualBankAccountNameBinding((ConstraintLayout) rootView, btnContinue,
          clFooter, nsvContainer, tietDisplayName, tilDisplayName, tvSubtitle, tvTitle, vSeparator);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
