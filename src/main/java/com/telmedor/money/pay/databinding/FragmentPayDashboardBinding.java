/*
 * Binds the fragment_pay_dashboard layout, turning twenty-eight child views into typed fields.
 * These are nine ComposeView hosts, custom card views, frame and constraint containers, a
 * NestedScrollView, a SwipeRefreshLayout, a text view and two plain views. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id in the same order as the fields,
 * then either returns a fully populated binding or throws naming the first absent view. The
 * instance holds no other state, and its fields are fixed once it is constructed.
 */
package com.telmedor.money.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.android.feedback.view.FeedbackCard;
import com.telmedor.money.pay.R;
import com.telmedor.money.pay.paystubs.view.ItemPaystubToolTile;
import com.telmedor.money.pay.paystubs.view.PayDashboardRecommendationCardView;
import com.telmedor.money.pay.paystubs.view.PaycheckSplitCardView;
import com.telmedor.ui.views.InformationView;

public final class FragmentPayDashboardBinding implements ViewBinding {
  /**
   * This holds the root that bind received, after the cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedbackCard feedbackCard;

  /**
   * The three FrameLayout fields are separate required views, so bind fails if any one is missing
   * even when the other two exist.
   */
  @NonNull
  public final FrameLayout flRecentPayBetweenPlaceholder;

  @NonNull
  public final FrameLayout flRecentPayBottomPlaceholder;

  @NonNull
  public final FrameLayout flRecentPayTopPlaceholder;

  /**
   * Despite the fl prefix, this field is typed ConstraintLayout, and bind's cast on assignment
   * requires that class under this id.
   */
  @NonNull
  public final ConstraintLayout flTopContainer;

  @NonNull
  public final InformationView infoView;

  /**
   * This class only locates the ComposeView fields; it never sets their content.
   */
  @NonNull
  public final ComposeView insights;

  @NonNull
  public final ComposeView iterableEmbeddedCard;

  @NonNull
  public final ComposeView loadingSkeleton;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout payDashboardTopBar;

  @NonNull
  public final ComposeView payTrackerComposeView;

  @NonNull
  public final PaycheckSplitCardView paycheckSplitCard;

  @NonNull
  public final ComposeView profileWidget;

  @NonNull
  public final ItemPaystubToolTile recentPaystub;

  /**
   * The lookup is checked against NestedScrollView, so a plain ScrollView with this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollingContent;

  @NonNull
  public final ComposeView seeAllUpcomingPaychecksComposeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ComposeView taxFilingCard;

  /**
   * Two fields share the PayDashboardRecommendationCardView type and differ only by id, so bind's
   * type checks cannot catch their ids being swapped.
   */
  @NonNull
  public final PayDashboardRecommendationCardView taxFilingRecommendationCard;

  @NonNull
  public final ComposeView taxToolsCard;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final PayDashboardRecommendationCardView turboTaxUpsell;

  /**
   * vBgBottom and vBgTop are declared as plain View, so any view class with these ids passes bind;
   * only their presence is checked.
   */
  @NonNull
  public final View vBgBottom;

  @NonNull
  public final View vBgTop;

  @NonNull
  public final ComposeView yearToDateComposeView;

  @NonNull
  public final FrameLayout ytdContainer;

  /**
   * This constructor is private and is called only from bind's success path, which has already
   * made every argument non-null.
   */
  private FragmentPayDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbackCard feedbackCard, @NonNull FrameLayout flRecentPayBetweenPlaceholder,
      @NonNull FrameLayout flRecentPayBottomPlaceholder,
      @NonNull FrameLayout flRecentPayTopPlaceholder,
      @NonNull ConstraintLayout flTopContainer, @NonNull InformationView infoView,
      @NonNull ComposeView insights, @NonNull ComposeView iterableEmbeddedCard,
      @NonNull ComposeView loadingSkeleton, @NonNull ConstraintLayout mainContent,
      @NonNull ConstraintLayout payDashboardTopBar, @NonNull ComposeView payTrackerComposeView,
      @NonNull PaycheckSplitCardView paycheckSplitCard, @NonNull ComposeView profileWidget,
      @NonNull ItemPaystubToolTile recentPaystub, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollingContent,
      @NonNull ComposeView seeAllUpcomingPaychecksComposeView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ComposeView taxFilingCard,
      @NonNull PayDashboardRecommendationCardView taxFilingRecommendationCard,
      @NonNull ComposeView taxToolsCard, @NonNull TextView toolbarTitle,
      @NonNull PayDashboardRecommendationCardView turboTaxUpsell, @NonNull View vBgBottom,
      @NonNull View vBgTop, @NonNull ComposeView yearToDateComposeView,
      @NonNull FrameLayout ytdContainer) {
    this.rootView = rootView;
    this.feedbackCard = feedbackCard;
    this.flRecentPayBetweenPlaceholder = flRecentPayBetweenPlaceholder;
    this.flRecentPayBottomPlaceholder = flRecentPayBottomPlaceholder;
    this.flRecentPayTopPlaceholder = flRecentPayTopPlaceholder;
    this.flTopContainer = flTopContainer;
    this.infoView = infoView;
    this.insights = insights;
    this.iterableEmbeddedCard = iterableEmbeddedCard;
    this.loadingSkeleton = loadingSkeleton;
    this.mainContent = mainContent;
    this.payDashboardTopBar = payDashboardTopBar;
    this.payTrackerComposeView = payTrackerComposeView;
    this.paycheckSplitCard = paycheckSplitCard;
    this.profileWidget = profileWidget;
    this.recentPaystub = recentPaystub;
    this.scrollView = scrollView;
    this.scrollingContent = scrollingContent;
    this.seeAllUpcomingPaychecksComposeView = seeAllUpcomingPaychecksComposeView;
    this.swipeRefresh = swipeRefresh;
    this.taxFilingCard = taxFilingCard;
    this.taxFilingRecommendationCard = taxFilingRecommendationCard;
    this.taxToolsCard = taxToolsCard;
    this.toolbarTitle = toolbarTitle;
    this.turboTaxUpsell = turboTaxUpsell;
    this.vBgBottom = vBgBottom;
    this.vBgTop = vBgTop;
    this.yearToDateComposeView = yearToDateComposeView;
    this.ytdContainer = ytdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is forced to false so the parent only supplies layout params; attaching is done
    // below, and with attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_pay_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-eight lookups run in field order, and each writes its id first. If only
    // yearToDateComposeView were absent, id would end as R.id.yearToDateComposeView and the
    // twenty-six views already found would be dropped.
    missingId: {
      id = R.id.feedbackCard;
      // findChildViewById's generic result is cast on assignment, so a view that has this id but
      // is not a FeedbackCard throws ClassCastException instead of reaching the missing-view path.
      FeedbackCard feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.fl_recent_pay_between_placeholder;
      FrameLayout flRecentPayBetweenPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flRecentPayBetweenPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_recent_pay_bottom_placeholder;
      FrameLayout flRecentPayBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flRecentPayBottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_recent_pay_top_placeholder;
      FrameLayout flRecentPayTopPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flRecentPayTopPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      ConstraintLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.infoView;
      InformationView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.insights;
      ComposeView insights = ViewBindings.findChildViewById(rootView, id);
      if (insights == null) {
        break missingId;
      }

      id = R.id.iterable_embedded_card;
      ComposeView iterableEmbeddedCard = ViewBindings.findChildViewById(rootView, id);
      if (iterableEmbeddedCard == null) {
        break missingId;
      }

      id = R.id.loadingSkeleton;
      ComposeView loadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeleton == null) {
        break missingId;
      }

      // mainContent, payDashboardTopBar, scrollingContent and flTopContainer are all found
      // directly by id under rootView; bind checks none of their parent-child relations.
      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.payDashboardTopBar;
      ConstraintLayout payDashboardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (payDashboardTopBar == null) {
        break missingId;
      }

      id = R.id.payTrackerComposeView;
      ComposeView payTrackerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (payTrackerComposeView == null) {
        break missingId;
      }

      id = R.id.paycheckSplitCard;
      PaycheckSplitCardView paycheckSplitCard = ViewBindings.findChildViewById(rootView, id);
      if (paycheckSplitCard == null) {
        break missingId;
      }

      id = R.id.profileWidget;
      ComposeView profileWidget = ViewBindings.findChildViewById(rootView, id);
      if (profileWidget == null) {
        break missingId;
      }

      id = R.id.recentPaystub;
      ItemPaystubToolTile recentPaystub = ViewBindings.findChildViewById(rootView, id);
      if (recentPaystub == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollingContent;
      ConstraintLayout scrollingContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = R.id.seeAllUpcomingPaychecksComposeView;
      ComposeView seeAllUpcomingPaychecksComposeView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllUpcomingPaychecksComposeView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // swipeRefresh is fetched by id like any other child; nothing here checks where it sits
      // relative to scrollView.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.taxFilingCard;
      ComposeView taxFilingCard = ViewBindings.findChildViewById(rootView, id);
      if (taxFilingCard == null) {
        break missingId;
      }

      id = R.id.taxFilingRecommendationCard;
      PayDashboardRecommendationCardView taxFilingRecommendationCard = ViewBindings.findChildViewById(rootView, id);
      if (taxFilingRecommendationCard == null) {
        break missingId;
      }

      id = R.id.taxToolsCard;
      ComposeView taxToolsCard = ViewBindings.findChildViewById(rootView, id);
      if (taxToolsCard == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.turboTaxUpsell;
      PayDashboardRecommendationCardView turboTaxUpsell = ViewBindings.findChildViewById(rootView, id);
      if (turboTaxUpsell == null) {
        break missingId;
      }

      id = R.id.v_bg_bottom;
      View vBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBgBottom == null) {
        break missingId;
      }

      id = R.id.v_bg_top;
      View vBgTop = ViewBindings.findChildViewById(rootView, id);
      if (vBgTop == null) {
        break missingId;
      }

      id = R.id.yearToDateComposeView;
      ComposeView yearToDateComposeView = ViewBindings.findChildViewById(rootView, id);
      if (yearToDateComposeView == null) {
        break missingId;
      }

      id = R.id.ytd_container;
      FrameLayout ytdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ytdContainer == null) {
        break missingId;
      }

      // This runs only after all twenty-eight lookups succeed; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPayDashboardBinding((ConstraintLayout) rootView, feedbackCard,
          flRecentPayBetweenPlaceholder, flRecentPayBottomPlaceholder, flRecentPayTopPlaceholder,
          flTopContainer, infoView, insights, iterableEmbeddedCard, loadingSkeleton, mainContent,
          payDashboardTopBar, payTrackerComposeView, paycheckSplitCard, profileWidget, recentPaystub,
          scrollView, scrollingContent, seeAllUpcomingPaychecksComposeView, swipeRefresh,
          taxFilingCard, taxFilingRecommendationCard, taxToolsCard, toolbarTitle, turboTaxUpsell,
          vBgBottom, vBgTop, yearToDateComposeView, ytdContainer);
    }
    // This is reached only by a break, with id naming the missing view; getResourceName turns that
    // id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
