/*
 * Gives typed access to the views of the fragment_m_p_paycheck_splitter layout: an animation view,
 * a scroll view, a title and a description. It also holds a ButtonLayoutLightBinding for the
 * included button layout. The inflate overloads create the tree and pass it to bind. bind looks up
 * each child in turn, wraps the included layout in its own binding, and either returns the filled
 * object or throws naming the first missing ID.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.neo.R;

public final class FragmentMPPaycheckSplitterBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. It is the same object as the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavPaycheckSplitter;

  /**
   * Holds the light variant of the button binding. The included layout is expected to match
   * ButtonLayoutLightBinding, and ButtonLayoutBinding is not used here.
   */
  @NonNull
  public final ButtonLayoutLightBinding paycheckSplitterButtonLayout;

  @NonNull
  public final ScrollView paycheckSplitterScrollView;

  @NonNull
  public final TextView tvPaycheckSplitterDesc;

  @NonNull
  public final TextView tvPaycheckSplitterTitle;

  private FragmentMPPaycheckSplitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavPaycheckSplitter,
      @NonNull ButtonLayoutLightBinding paycheckSplitterButtonLayout,
      @NonNull ScrollView paycheckSplitterScrollView, @NonNull TextView tvPaycheckSplitterDesc,
      @NonNull TextView tvPaycheckSplitterTitle) {
    this.rootView = rootView;
    this.lavPaycheckSplitter = lavPaycheckSplitter;
    this.paycheckSplitterButtonLayout = paycheckSplitterButtonLayout;
    this.paycheckSplitterScrollView = paycheckSplitterScrollView;
    this.tvPaycheckSplitterDesc = tvPaycheckSplitterDesc;
    this.tvPaycheckSplitterTitle = tvPaycheckSplitterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPPaycheckSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but never attaches; addView does that
   * afterwards when attachToParent is true. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMPPaycheckSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_p_paycheck_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMPPaycheckSplitterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go in field-name order, and id is updated before each one. If both the scroll view
    // and the title were missing, the message would name paycheck_splitter_scroll_view.
    missingId: {
      id = R.id.lav_paycheck_splitter;
      // The result is cast to the declared type, so a same-ID view of another class throws
      // ClassCastException instead of breaking out.
      LottieAnimationView lavPaycheckSplitter = ViewBindings.findChildViewById(rootView, id);
      if (lavPaycheckSplitter == null) {
        break missingId;
      }

      id = R.id.paycheck_splitter_button_layout;
      View paycheckSplitterButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paycheckSplitterButtonLayout == null) {
        break missingId;
      }
      // The included view is bound before the scroll-view lookup. Any failure inside
      // ButtonLayoutLightBinding.bind comes from that method, not from this block's break path.
      ButtonLayoutLightBinding binding_paycheckSplitterButtonLayout =
          ButtonLayoutLightBinding.bind(paycheckSplitterButtonLayout);

      id = R.id.paycheck_splitter_scroll_view;
      ScrollView paycheckSplitterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paycheckSplitterScrollView == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_splitter_desc;
      TextView tvPaycheckSplitterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckSplitterDesc == null) {
        break missingId;
      }

      id = R.id.tv_paycheck_splitter_title;
      TextView tvPaycheckSplitterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycheckSplitterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a root that is not a ConstraintLayout.
      return new FragmentMPPaycheckSplitterBinding((ConstraintLayout) rootView,
          lavPaycheckSplitter, binding_paycheckSplitterButtonLayout, paycheckSplitterScrollView,
          tvPaycheckSplitterDesc, tvPaycheckSplitterTitle);
    }
    // getResourceName yields a package:id/entry string for the ID left in id, and that string
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
