/*
 * Binds the audit_log_row_item layout, whose views are inflated straight into a caller-supplied
 * parent, to a separator and four text columns. inflate adds the layout's children to parent and
 * then binds parent itself, so getRoot returns that parent rather than a view of its own. bind
 * checks the separator and then columns one to four, throwing with the name of the first id not
 * found.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.timeoff.R;

public final class AuditLogRowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View rowSeparator;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  @NonNull
  public final TextView tvColumn4;

  private AuditLogRowItemBinding(@NonNull View rootView, @NonNull View rowSeparator,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3,
      @NonNull TextView tvColumn4) {
    this.rootView = rootView;
    this.rowSeparator = rowSeparator;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvColumn4 = tvColumn4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditLogRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; its return value is
    // ignored since the binding roots at parent.
    inflater.inflate(R.layout.audit_log_row_item, parent);
    // Lookups run across all of parent's children, so if parent already holds a view with one of
    // these ids, the first match in child order is bound.
    return bind(parent);
  }

  @NonNull
  public static AuditLogRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      id = R.id.tv_column_1;
      TextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_column_2;
      TextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tv_column_3;
      TextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      id = R.id.tv_column_4;
      TextView tvColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn4 == null) {
        break missingId;
      }

      return new AuditLogRowItemBinding(rootView, rowSeparator, tvColumn1, tvColumn2, tvColumn3,
          tvColumn4);
    }
    // For example, if tv_column_3 is absent, the separator and the first two columns pass, and the
    // message names tv_column_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
