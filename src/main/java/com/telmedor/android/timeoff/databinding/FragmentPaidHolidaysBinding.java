/*
 * Binds the four views of the paid holidays screen, whose root is a NestedScrollView, to typed
 * fields. inflate creates the layout and passes its root to bind. bind resolves the four ids in
 * order and either builds the object with all fields set or throws, naming the first missing id.
 */
package com.telmedor.android.timeoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telmedor.android.timeoff.R;
import com.telmedor.ui.views.inputs.InputDropdown;

public final class FragmentPaidHolidaysBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardWrapper;

  @NonNull
  public final InputDropdown idYearOptions;

  @NonNull
  public final RecyclerView rvHolidays;

  @NonNull
  public final TextView tvHolidayDisclaimer;

  private FragmentPaidHolidaysBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardWrapper, @NonNull InputDropdown idYearOptions,
      @NonNull RecyclerView rvHolidays, @NonNull TextView tvHolidayDisclaimer) {
    this.rootView = rootView;
    this.cardWrapper = cardWrapper;
    this.idYearOptions = idYearOptions;
    this.rvHolidays = rvHolidays;
    this.tvHolidayDisclaimer = tvHolidayDisclaimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent only lends layout parameters, and the root is added by hand
   * when attachToParent is true. parent must be non-null in that case, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPaidHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paid_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a NestedScrollView passes every lookup but then throws ClassCastException
   * at the final cast. A missing child view is always reported before a wrong root type.
   */
  @NonNull
  public static FragmentPaidHolidaysBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.card_wrapper;
      MaterialCardView cardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper == null) {
        break missingId;
      }

      id = R.id.id_year_options;
      InputDropdown idYearOptions = ViewBindings.findChildViewById(rootView, id);
      if (idYearOptions == null) {
        break missingId;
      }

      id = R.id.rv_holidays;
      RecyclerView rvHolidays = ViewBindings.findChildViewById(rootView, id);
      if (rvHolidays == null) {
        break missingId;
      }

      id = R.id.tv_holiday_disclaimer;
      TextView tvHolidayDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayDisclaimer == null) {
        break missingId;
      }

      return new FragmentPaidHolidaysBinding((NestedScrollView) rootView, cardWrapper,
          idYearOptions, rvHolidays, tvHolidayDisclaimer);
    }
    // If rv_holidays is missing, card_wrapper and id_year_options were already found,
    // tv_holiday_disclaimer is never searched, and the message names rv_holidays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
