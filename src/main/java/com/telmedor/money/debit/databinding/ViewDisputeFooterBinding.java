/*
 * Binds the dispute footer layout by inflating it straight into a required parent and then looking
 * up its two text views under that parent, which becomes the binding's root. Lookups run contact
 * first, then title, and the first one missing ends in a NullPointerException naming its id.
 */
package com.telmedor.money.debit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.debit.R;

public final class ViewDisputeFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFooterTitle;

  private ViewDisputeFooterBinding(@NonNull View rootView, @NonNull TextView tvContact,
      @NonNull TextView tvFooterTitle) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvFooterTitle = tvFooterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisputeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message parent before inflating, since the inflate below
    // attaches into it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_dispute_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDisputeFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_footer_title;
      TextView tvFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; rootView is stored as given, without a cast.
      return new ViewDisputeFooterBinding(rootView, tvContact, tvFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
