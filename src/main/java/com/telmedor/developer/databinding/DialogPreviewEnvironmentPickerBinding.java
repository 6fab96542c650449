/*
 * Binds the dialog_preview_environment_picker layout, a LinearLayout holding an EditText and a
 * TextView, to typed fields. inflate delegates to bind, which looks up previewEnvironmentName
 * first and previewUrl second. bind stops at the first one missing and throws a
 * NullPointerException that names it.
 */
package com.telmedor.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.developer.R;

public final class DialogPreviewEnvironmentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText previewEnvironmentName;

  @NonNull
  public final TextView previewUrl;

  private DialogPreviewEnvironmentPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText previewEnvironmentName, @NonNull TextView previewUrl) {
    this.rootView = rootView;
    this.previewEnvironmentName = previewEnvironmentName;
    this.previewUrl = previewUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewEnvironmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewEnvironmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done
    // separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_preview_environment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewEnvironmentPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.previewEnvironmentName;
      EditText previewEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (previewEnvironmentName == null) {
        break missingId;
      }

      // Reached only when previewEnvironmentName exists. If both views are missing, the error
      // names previewEnvironmentName, since lookups stop at the first gap.
      id = R.id.previewUrl;
      TextView previewUrl = ViewBindings.findChildViewById(rootView, id);
      if (previewUrl == null) {
        break missingId;
      }

      return new DialogPreviewEnvironmentPickerBinding((LinearLayout) rootView,
          previewEnvironmentName, previewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
