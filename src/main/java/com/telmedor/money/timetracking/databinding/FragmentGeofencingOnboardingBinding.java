/*
 * Binds the geofencing onboarding layout, a ConstraintLayout root with a share-location button,
 * two lists with titles, an error view, an image and a divider. The inflate overloads end in bind.
 * bind finds the twelve child views in a fixed order and returns them as public fields, or throws
 * naming the first one missing. getRoot returns the root that bind cast.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.views.InformationView;

public final class FragmentGeofencingOnboardingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnShareLocation;

  @NonNull
  public final ConstraintLayout clFooterSection;

  @NonNull
  public final ConstraintLayout clGeofencingDoNots;

  @NonNull
  public final ConstraintLayout clGeofencingDos;

  @NonNull
  public final InformationView infvErrorMessage;

  /**
   * bind only locates this list; nothing in this class assigns it an adapter or items, and the
   * same holds for rvWhatWeWontDo.
   */
  @NonNull
  public final RecyclerView rvHowWeUseYourLocation;

  @NonNull
  public final RecyclerView rvWhatWeWontDo;

  @NonNull
  public final ImageView shareLocationImage;

  @NonNull
  public final TextView tvHowWeUseYourLocationTitle;

  @NonNull
  public final TextView tvShareLocationTitle;

  @NonNull
  public final TextView tvWhatWeWontDoTitle;

  @NonNull
  public final View vDivider;

  /**
   * Twelve view arguments follow the root, and several share a type (three ConstraintLayouts, two
   * RecyclerViews, three TextViews). Swapping same-typed arguments would still compile but bind
   * the fields to the wrong views.
   */
  private FragmentGeofencingOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnShareLocation, @NonNull ConstraintLayout clFooterSection,
      @NonNull ConstraintLayout clGeofencingDoNots,
      @NonNull ConstraintLayout clGeofencingDos,
      @NonNull InformationView infvErrorMessage,
      @NonNull RecyclerView rvHowWeUseYourLocation,
      @NonNull RecyclerView rvWhatWeWontDo, @NonNull ImageView shareLocationImage,
      @NonNull TextView tvHowWeUseYourLocationTitle,
      @NonNull TextView tvShareLocationTitle, @NonNull TextView tvWhatWeWontDoTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnShareLocation = btnShareLocation;
    this.clFooterSection = clFooterSection;
    this.clGeofencingDoNots = clGeofencingDoNots;
    this.clGeofencingDos = clGeofencingDos;
    this.infvErrorMessage = infvErrorMessage;
    this.rvHowWeUseYourLocation = rvHowWeUseYourLocation;
    this.rvWhatWeWontDo = rvWhatWeWontDo;
    this.shareLocationImage = shareLocationImage;
    this.tvHowWeUseYourLocationTitle = tvHowWeUseYourLocationTitle;
    this.tvShareLocationTitle = tvShareLocationTitle;
    this.tvWhatWeWontDoTitle = tvWhatWeWontDoTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as this layout's ConstraintLayout. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_geofencing_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencingOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The button is checked first, so when several views are missing the error names
      // btn_share_location ahead of the rest.
      id = R.id.btn_share_location;
      GustoButton btnShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLocation == null) {
        break missingId;
      }

      id = R.id.cl_footer_section;
      ConstraintLayout clFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (clFooterSection == null) {
        break missingId;
      }

      id = R.id.cl_geofencing_do_nots;
      ConstraintLayout clGeofencingDoNots = ViewBindings.findChildViewById(rootView, id);
      if (clGeofencingDoNots == null) {
        break missingId;
      }

      id = R.id.cl_geofencing_dos;
      ConstraintLayout clGeofencingDos = ViewBindings.findChildViewById(rootView, id);
      if (clGeofencingDos == null) {
        break missingId;
      }

      // The clocking page binding also looks up infv_error_message, but each lookup is limited to
      // its own rootView, so only this layout's view is matched.
      id = R.id.infv_error_message;
      InformationView infvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (infvErrorMessage == null) {
        break missingId;
      }

      id = R.id.rv_how_we_use_your_location;
      RecyclerView rvHowWeUseYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvHowWeUseYourLocation == null) {
        break missingId;
      }

      id = R.id.rv_what_we_wont_do;
      RecyclerView rvWhatWeWontDo = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatWeWontDo == null) {
        break missingId;
      }

      // The image is only located; bind sets no drawable or description on it.
      id = R.id.share_location_image;
      ImageView shareLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationImage == null) {
        break missingId;
      }

      id = R.id.tv_how_we_use_your_location_title;
      TextView tvHowWeUseYourLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWeUseYourLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_location_title;
      TextView tvShareLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_what_we_wont_do_title;
      TextView tvWhatWeWontDoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatWeWontDoTitle == null) {
        break missingId;
      }

      // The divider is the last check; reaching the constructor call below means all twelve
      // lookups returned a view.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here even with every child present.
      return new FragmentGeofencingOnboardingBinding((ConstraintLayout) rootView, btnShareLocation,
          clFooterSection, clGeofencingDoNots, clGeofencingDos, infvErrorMessage,
          rvHowWeUseYourLocation, rvWhatWeWontDo, shareLocationImage, tvHowWeUseYourLocationTitle,
          tvShareLocationTitle, tvWhatWeWontDoTitle, vDivider);
    }
    // id holds the identifier that triggered the break. For example, a root missing only the two
    // list titles reports tv_how_we_use_your_location_title, because it is checked before
    // tv_what_we_wont_do_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
