/*
 * Binds the add-card prompt layout. inflate creates the view tree, and bind resolves six required
 * descendants in order, wrapping one of them in a nested binding. The private constructor then
 * stores them with the root cast to ConstraintLayout. The first id that cannot be found ends the
 * lookups and is reported in a NullPointerException, so a binding is returned only when every view
 * exists.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.databinding.AddToGooglepayButtonDarkBinding;
import com.telmedor.money.debit.R;
import com.telmedor.ui.buttons.GustoButton;

public final class ViewAddCardGooglePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnSetupLater;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivDebitCard;

  /**
   * Holds a nested binding for the included view rather than the view itself, so that layout's
   * parts are reached through this binding.
   */
  @NonNull
  public final AddToGooglepayButtonDarkBinding lAddGooglePay;

  @NonNull
  public final TextView tvAddGooglePayDesc;

  @NonNull
  public final TextView tvAddGooglePayTitle;

  private ViewAddCardGooglePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnSetupLater, @NonNull ImageButton ibClose,
      @NonNull ImageView ivDebitCard, @NonNull AddToGooglepayButtonDarkBinding lAddGooglePay,
      @NonNull TextView tvAddGooglePayDesc, @NonNull TextView tvAddGooglePayTitle) {
    this.rootView = rootView;
    this.btnSetupLater = btnSetupLater;
    this.ibClose = ibClose;
    this.ivDebitCard = ivDebitCard;
    this.lAddGooglePay = lAddGooglePay;
    this.tvAddGooglePayDesc = tvAddGooglePayDesc;
    this.tvAddGooglePayTitle = tvAddGooglePayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCardGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds getRoot to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCardGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_add_card_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCardGooglePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_setup_later;
      GustoButton btnSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupLater == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_debit_card;
      ImageView ivDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDebitCard == null) {
        break missingId;
      }

      id = R.id.l_add_google_pay;
      // Looked up as a plain View because the field holds the nested binding. It is converted on
      // the next line before the remaining lookups run, so anything thrown by that conversion
      // comes ahead of the checks for the two text views.
      View lAddGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (lAddGooglePay == null) {
        break missingId;
      }
      AddToGooglepayButtonDarkBinding binding_lAddGooglePay = AddToGooglepayButtonDarkBinding.bind(lAddGooglePay);

      id = R.id.tv_add_google_pay_desc;
      TextView tvAddGooglePayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGooglePayDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_google_pay_title;
      TextView tvAddGooglePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGooglePayTitle == null) {
        break missingId;
      }

      return new ViewAddCardGooglePayBinding((ConstraintLayout) rootView, btnSetupLater, ibClose,
          ivDebitCard, binding_lAddGooglePay, tvAddGooglePayDesc, tvAddGooglePayTitle);
    }
    // Here id is the first lookup that returned null. For instance, a layout without ib_close
    // yields that resource name in the message, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
