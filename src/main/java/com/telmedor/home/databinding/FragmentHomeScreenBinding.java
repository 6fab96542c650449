/*
 * Binds the home screen layout to typed fields, so callers reach its views without searching by
 * id. inflate creates the tree from fragment_home_screen and passes it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. The root ConstraintLayout is stored twice, as rootView and as
 * clHomeContainer. The finished binding exposes twenty-one public final view fields.
 */
package com.telmedor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.home.R;
import com.telmedor.money.pay.paystubs.view.ItemPaystubToolTile;
import com.telmedor.money.timetracking.ui.views.CurrentPayPeriodCardView;
import com.telmedor.ui.card.GustoCardInfoLarge;
import com.telmedor.ui.views.InformationView;

public final class FragmentHomeScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as clHomeContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHomeContainer;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final GustoCardInfoLarge companyCalendarCard;

  @NonNull
  public final CurrentPayPeriodCardView currentPayPeriodCard;

  /**
   * Eight of the fields are ComposeView hosts; the binding holds only these host views, not any
   * content shown in them.
   */
  @NonNull
  public final ComposeView cvAccounts;

  @NonNull
  public final ComposeView cvPerksContainer;

  @NonNull
  public final FrameLayout flInsights;

  @NonNull
  public final InformationView infvErrorMessage;

  @NonNull
  public final ComposeView iterableEmbeddedCard;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ItemPaystubToolTile lastPayStubTile;

  @NonNull
  public final ComposeView lifeAfterGustoComposeView;

  @NonNull
  public final ComposeView openEnrollmentComposeView;

  @NonNull
  public final ComposeView payTrackerComposeView;

  @NonNull
  public final ComposeView profileWidget;

  @NonNull
  public final GustoCardInfoLarge schedulingCard;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ComposeView todosComposeView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which requires
   * every argument to have been found in the tree. Parameter order follows the field order.
   */
  private FragmentHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clHomeContainer,
      @NonNull ConstraintLayout clMainContent, @NonNull GustoCardInfoLarge companyCalendarCard,
      @NonNull CurrentPayPeriodCardView currentPayPeriodCard, @NonNull ComposeView cvAccounts,
      @NonNull ComposeView cvPerksContainer, @NonNull FrameLayout flInsights,
      @NonNull InformationView infvErrorMessage, @NonNull ComposeView iterableEmbeddedCard,
      @NonNull ImageView ivNotifications, @NonNull ItemPaystubToolTile lastPayStubTile,
      @NonNull ComposeView lifeAfterGustoComposeView, @NonNull ComposeView openEnrollmentComposeView,
      @NonNull ComposeView payTrackerComposeView, @NonNull ComposeView profileWidget,
      @NonNull GustoCardInfoLarge schedulingCard, @NonNull NestedScrollView scrollview,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull ComposeView todosComposeView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clHomeContainer = clHomeContainer;
    this.clMainContent = clMainContent;
    this.companyCalendarCard = companyCalendarCard;
    this.currentPayPeriodCard = currentPayPeriodCard;
    this.cvAccounts = cvAccounts;
    this.cvPerksContainer = cvPerksContainer;
    this.flInsights = flInsights;
    this.infvErrorMessage = infvErrorMessage;
    this.iterableEmbeddedCard = iterableEmbeddedCard;
    this.ivNotifications = ivNotifications;
    this.lastPayStubTile = lastPayStubTile;
    this.lifeAfterGustoComposeView = lifeAfterGustoComposeView;
    this.openEnrollmentComposeView = openEnrollmentComposeView;
    this.payTrackerComposeView = payTrackerComposeView;
    this.profileWidget = profileWidget;
    this.schedulingCard = schedulingCard;
    this.scrollview = scrollview;
    this.srlRefresh = srlRefresh;
    this.todosComposeView = todosComposeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root takes layout params from it, but attachment is left to the next
    // step so that bind works on the same view either way. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the failure path can name the missing one.
    int id;
    missingId: {
      // The lookups run in field order, and the first absent view ends the sequence. For example,
      // if cl_header is found but cl_main_content is not, the later views are never checked, and
      // id still holds cl_main_content for the message.
      id = R.id.cl_header;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its generic result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException rather than reporting a missing view.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root itself serves as clHomeContainer. Because findChildViewById skips the root, the
      // root is cast directly here; this throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clHomeContainer = (ConstraintLayout) rootView;

      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.companyCalendarCard;
      GustoCardInfoLarge companyCalendarCard = ViewBindings.findChildViewById(rootView, id);
      if (companyCalendarCard == null) {
        break missingId;
      }

      id = R.id.current_pay_period_card;
      CurrentPayPeriodCardView currentPayPeriodCard = ViewBindings.findChildViewById(rootView, id);
      if (currentPayPeriodCard == null) {
        break missingId;
      }

      id = R.id.cv_accounts;
      ComposeView cvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cvAccounts == null) {
        break missingId;
      }

      id = R.id.cv_perks_container;
      ComposeView cvPerksContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPerksContainer == null) {
        break missingId;
      }

      id = R.id.fl_insights;
      FrameLayout flInsights = ViewBindings.findChildViewById(rootView, id);
      if (flInsights == null) {
        break missingId;
      }

      id = R.id.infv_error_message;
      InformationView infvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvErrorMessage == null) {
        break missingId;
      }

      id = R.id.iterable_embedded_card;
      ComposeView iterableEmbeddedCard = ViewBindings.findChildViewById(rootView, id);
      if (iterableEmbeddedCard == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.lastPayStubTile;
      ItemPaystubToolTile lastPayStubTile = ViewBindings.findChildViewById(rootView, id);
      if (lastPayStubTile == null) {
        break missingId;
      }

      id = R.id.lifeAfterGustoComposeView;
      ComposeView lifeAfterGustoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (lifeAfterGustoComposeView == null) {
        break missingId;
      }

      id = R.id.openEnrollmentComposeView;
      ComposeView openEnrollmentComposeView = ViewBindings.findChildViewById(rootView, id);
      if (openEnrollmentComposeView == null) {
        break missingId;
      }

      id = R.id.payTrackerComposeView;
      ComposeView payTrackerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (payTrackerComposeView == null) {
        break missingId;
      }

      id = R.id.profileWidget;
      ComposeView profileWidget = ViewBindings.findChildViewById(rootView, id);
      if (profileWidget == null) {
        break missingId;
      }

      id = R.id.scheduling_card;
      GustoCardInfoLarge schedulingCard = ViewBindings.findChildViewById(rootView, id);
      if (schedulingCard == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.todosComposeView;
      ComposeView todosComposeView = ViewBindings.findChildViewById(rootView, id);
      if (todosComposeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast again for the rootView
      // field, so both root fields hold the same view.
      return new FragmentHomeScreenBinding((ConstraintLayout) rootView, clHeader, clHomeContainer,
          clMainContent, companyCalendarCard, currentPayPeriodCard, cvAccounts, cvPerksContainer,
          flInsights, infvErrorMessage, iterableEmbeddedCard, ivNotifications, lastPayStubTile,
          lifeAfterGustoComposeView, openEnrollmentComposeView, payTrackerComposeView, profileWidget,
          schedulingCard, scrollview, srlRefresh, todosComposeView, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id that failed, for example a
    // string ending in id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException means that a layout lacks a view this binding needs. Every id
    // listed above must therefore exist in every variant of fragment_home_screen that the app can
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
