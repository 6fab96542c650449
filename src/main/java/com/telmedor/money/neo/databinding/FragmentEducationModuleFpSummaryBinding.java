/*
 * Holds typed references to the child views of the fragment_education_module_fp_summary layout and
 * builds them either by inflating that layout or by binding a root that is already inflated. Both
 * inflate overloads end in bind, which looks up each required id in a fixed order, wraps the
 * included button layout in a ButtonLayoutBinding, and calls the private constructor only after
 * every lookup has succeeded. The first absent id stops the lookups and is reported by resource
 * name in a NullPointerException, so a caller gets either a binding with every field assigned or
 * an exception. getRoot returns the same view that bind searched, cast to ConstraintLayout.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telmedor.money.neo.R;

public final class FragmentEducationModuleFpSummaryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it with the very View it searched, so
   * that View must be a ConstraintLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDebit;

  @NonNull
  public final LottieAnimationView lavAutomaticSavings;

  @NonNull
  public final LottieAnimationView lavSmartSpending;

  @NonNull
  public final Space spaceFootnotes;

  /**
   * Holds the ButtonLayoutBinding that bind builds from the view with id summary_button_layout,
   * not that view itself.
   */
  @NonNull
  public final ButtonLayoutBinding summaryButtonLayout;

  @NonNull
  public final ScrollView summaryScrollView;

  @NonNull
  public final TextView tvAutomaticSavingsDesc;

  @NonNull
  public final TextView tvAutomaticSavingsTitle;

  @NonNull
  public final TextView tvFootnote1;

  @NonNull
  public final TextView tvFootnote2;

  @NonNull
  public final TextView tvSmartSpendingDesc;

  @NonNull
  public final TextView tvSmartSpendingTitle;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Private so that instances come only from bind, after all thirteen lookups have returned
   * non-null.
   */
  private FragmentEducationModuleFpSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDebit, @NonNull LottieAnimationView lavAutomaticSavings,
      @NonNull LottieAnimationView lavSmartSpending, @NonNull Space spaceFootnotes,
      @NonNull ButtonLayoutBinding summaryButtonLayout, @NonNull ScrollView summaryScrollView,
      @NonNull TextView tvAutomaticSavingsDesc, @NonNull TextView tvAutomaticSavingsTitle,
      @NonNull TextView tvFootnote1, @NonNull TextView tvFootnote2,
      @NonNull TextView tvSmartSpendingDesc, @NonNull TextView tvSmartSpendingTitle,
      @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.barrierDebit = barrierDebit;
    this.lavAutomaticSavings = lavAutomaticSavings;
    this.lavSmartSpending = lavSmartSpending;
    this.spaceFootnotes = spaceFootnotes;
    this.summaryButtonLayout = summaryButtonLayout;
    this.summaryScrollView = summaryScrollView;
    this.tvAutomaticSavingsDesc = tvAutomaticSavingsDesc;
    this.tvAutomaticSavingsTitle = tvAutomaticSavingsTitle;
    this.tvFootnote1 = tvFootnote1;
    this.tvFootnote2 = tvFootnote2;
    this.tvSmartSpendingDesc = tvSmartSpendingDesc;
    this.tvSmartSpendingTitle = tvSmartSpendingTitle;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationModuleFpSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root is returned unattached, and the layout params written on
    // its XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationModuleFpSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams
    // and returns the layout root itself; if it attached, inflate would return parent and bind
    // would search the wrong view. Attaching, when asked for, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_education_module_fp_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationModuleFpSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if this barrier is found but lav_automatic_savings is not, the block is left
      // at the second check with id already holding lav_automatic_savings, so the message names
      // that view and none of the later eleven ids are looked up.
      id = R.id.barrier_debit;
      // findChildViewById returns null instead of throwing when no child has the id, which is what
      // each null check below relies on.
      Barrier barrierDebit = ViewBindings.findChildViewById(rootView, id);
      if (barrierDebit == null) {
        break missingId;
      }

      id = R.id.lav_automatic_savings;
      LottieAnimationView lavAutomaticSavings = ViewBindings.findChildViewById(rootView, id);
      if (lavAutomaticSavings == null) {
        break missingId;
      }

      id = R.id.lav_smart_spending;
      LottieAnimationView lavSmartSpending = ViewBindings.findChildViewById(rootView, id);
      if (lavSmartSpending == null) {
        break missingId;
      }

      id = R.id.space_footnotes;
      Space spaceFootnotes = ViewBindings.findChildViewById(rootView, id);
      if (spaceFootnotes == null) {
        break missingId;
      }

      id = R.id.summary_button_layout;
      View summaryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryButtonLayout == null) {
        break missingId;
      }
      // Built right after its null check and before any later id is looked up; the constructor
      // receives this nested binding, not the raw View.
      ButtonLayoutBinding binding_summaryButtonLayout = ButtonLayoutBinding.bind(summaryButtonLayout);

      id = R.id.summary_scroll_view;
      ScrollView summaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (summaryScrollView == null) {
        break missingId;
      }

      id = R.id.tv_automatic_savings_desc;
      TextView tvAutomaticSavingsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticSavingsDesc == null) {
        break missingId;
      }

      id = R.id.tv_automatic_savings_title;
      TextView tvAutomaticSavingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticSavingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_footnote_1;
      TextView tvFootnote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnote1 == null) {
        break missingId;
      }

      id = R.id.tv_footnote_2;
      TextView tvFootnote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnote2 == null) {
        break missingId;
      }

      id = R.id.tv_smart_spending_desc;
      TextView tvSmartSpendingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartSpendingDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_spending_title;
      TextView tvSmartSpendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartSpendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FragmentEducationModuleFpSummaryBinding((ConstraintLayout) rootView, barrierDebit,
          lavAutomaticSavings, lavSmartSpending, spaceFootnotes, binding_summaryButtonLayout,
          summaryScrollView, tvAutomaticSavingsDesc, tvAutomaticSavingsTitle, tvFootnote1,
          tvFootnote2, tvSmartSpendingDesc, tvSmartSpendingTitle, tvSummaryTitle);
    }
    // Runs only after a break, so id still holds the id set just before the failed lookup;
    // getResourceName turns it into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here, at bind time and with the view's
    // name, rather than leaving a null in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
