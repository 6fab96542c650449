/*
 * Binds the fragment_profile layout, whose root is a FrameLayout, to six typed children: a Compose
 * header, error and information views, a loading image, a RecyclerView of options and a
 * SwipeRefreshLayout. The inflate overloads delegate to bind, which returns a binding only after
 * finding all six by id. The first id not found is reported by name in a NullPointerException. The
 * fields are final and public, so callers read them directly for the life of the binding.
 */
package com.telmedor.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.R;
import com.telmedor.ui.views.ErrorView;
import com.telmedor.ui.views.InformationView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView, which shows Compose UI only once the caller sets content on it.
   */
  @NonNull
  public final ComposeView cvHeader;

  @NonNull
  public final ErrorView evError;

  @NonNull
  public final InformationView givInformation;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final RecyclerView rvProfileOptions;

  /**
   * The refresh gesture calls a listener set on this view, and this binding registers none.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cvHeader,
      @NonNull ErrorView evError, @NonNull InformationView givInformation,
      @NonNull ImageView ivLoadingImage, @NonNull RecyclerView rvProfileOptions,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.evError = evError;
    this.givInformation = givInformation;
    this.ivLoadingImage = ivLoadingImage;
    this.rvProfileOptions = rvProfileOptions;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.cv_header;
      // findChildViewById looks only below rootView, so an id on the root itself would not match
      // here.
      ComposeView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }

      id = R.id.giv_information;
      InformationView givInformation = ViewBindings.findChildViewById(rootView, id);
      if (givInformation == null) {
        break missingId;
      }

      id = R.id.iv_loading_image;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.rv_profile_options;
      RecyclerView rvProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileOptions == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The argument order must match the private constructor, which assigns each field from the
      // parameter of the same name.
      return new FragmentProfileBinding((FrameLayout) rootView, cvHeader, evError, givInformation,
          ivLoadingImage, rvProfileOptions, srlRefresh);
    }
    // id still holds the lookup that failed; for example, if rv_profile_options is absent, the
    // message ends with its resource name, package:id/rv_profile_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
