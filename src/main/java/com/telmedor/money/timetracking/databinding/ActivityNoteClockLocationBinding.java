/*
 * Binds the activity_note_clock_location layout. inflate() expands it, attaching only on request,
 * and passes the root to bind(), which resolves thirteen required children by ID in field order.
 * The first lookup that returns null stops the chain and raises a NullPointerException naming that
 * ID; the binding is built only when all thirteen succeed. Unlike ActivityAddHoursBinding and
 * ActivityDetailedLocationBinding, this binding does not expose the root as a separate field; the
 * root is reached only through getRoot().
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;
import com.telmedor.ui.buttons.GustoButton;
import com.telmedor.ui.toolbar.GustoToolbar;
import com.telmedor.ui.views.InformationView;
import com.telmedor.ui.views.PillView;

public final class ActivityNoteClockLocationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind() casts the view it is given; getRoot() returns it with
   * that type.
   */
  private final ConstraintLayout rootView;

  /**
   * All fields are final and set once in the constructor, so a binding cannot be re-pointed at
   * other views; a new root needs a new bind() call.
   */
  public final GustoButton btnClockingAction;

  public final ConstraintLayout clAddNoteSection;

  public final ConstraintLayout clClockingCardExample;

  public final ConstraintLayout clSubmitCta;

  public final EditText etNote;

  public final GustoToolbar gtbAddNoteForClockingEventToolbar;

  public final InformationView ivAddNoteForClockingEventInfoView;

  public final ImageView ivErrorIcon;

  public final PillView pvLocation;

  public final TextView tvAddNoteForClockingEventTitle;

  public final TextView tvClockingEventNoteWarning;

  public final TextView tvExampleClockingCardLabel;

  public final TextView tvNoteTitle;

  /**
   * Private, so instances come only from bind(), which passes only non-null views.
   */
  private ActivityNoteClockLocationBinding(ConstraintLayout rootView,
      GustoButton btnClockingAction, ConstraintLayout clAddNoteSection,
      ConstraintLayout clClockingCardExample, ConstraintLayout clSubmitCta,
      EditText etNote, GustoToolbar gtbAddNoteForClockingEventToolbar,
      InformationView ivAddNoteForClockingEventInfoView, ImageView ivErrorIcon,
      PillView pvLocation, TextView tvAddNoteForClockingEventTitle,
      TextView tvClockingEventNoteWarning, TextView tvExampleClockingCardLabel,
      TextView tvNoteTitle) {
    this.rootView = rootView;
    this.btnClockingAction = btnClockingAction;
    this.clAddNoteSection = clAddNoteSection;
    this.clClockingCardExample = clClockingCardExample;
    this.clSubmitCta = clSubmitCta;
    this.etNote = etNote;
    this.gtbAddNoteForClockingEventToolbar = gtbAddNoteForClockingEventToolbar;
    this.ivAddNoteForClockingEventInfoView = ivAddNoteForClockingEventInfoView;
    this.ivErrorIcon = ivErrorIcon;
    this.pvLocation = pvLocation;
    this.tvAddNoteForClockingEventTitle = tvAddNoteForClockingEventTitle;
    this.tvClockingEventNoteWarning = tvClockingEventNoteWarning;
    this.tvExampleClockingCardLabel = tvExampleClockingCardLabel;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNoteClockLocationBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityNoteClockLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent before bind() checks its children, so a failing bind still
    // leaves the view attached; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_note_clock_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNoteClockLocationBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so when control leaves the block
    // id names the absent view; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.btn_clocking_action;
      GustoButton btnClockingAction = ViewBindings.findChildViewById(rootView, id);
      if (btnClockingAction == null) {
        break missingId;
      }

      id = R.id.cl_add_note_section;
      ConstraintLayout clAddNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (clAddNoteSection == null) {
        break missingId;
      }

      id = R.id.cl_clocking_card_example;
      ConstraintLayout clClockingCardExample = ViewBindings.findChildViewById(rootView, id);
      if (clClockingCardExample == null) {
        break missingId;
      }

      id = R.id.cl_submit_cta;
      ConstraintLayout clSubmitCta = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitCta == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.gtb_add_note_for_clocking_event_toolbar;
      GustoToolbar gtbAddNoteForClockingEventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gtbAddNoteForClockingEventToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add_note_for_clocking_event_info_view;
      InformationView ivAddNoteForClockingEventInfoView = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNoteForClockingEventInfoView == null) {
        break missingId;
      }

      // Example: if every view up to iv_add_note_for_clocking_event_info_view is found but
      // iv_error_icon is missing, the break below leaves id set to iv_error_icon, and the later
      // views are never looked up.
      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.pv_location;
      PillView pvLocation = ViewBindings.findChildViewById(rootView, id);
      if (pvLocation == null) {
        break missingId;
      }

      id = R.id.tv_add_note_for_clocking_event_title;
      TextView tvAddNoteForClockingEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNoteForClockingEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_clocking_event_note_warning;
      TextView tvClockingEventNoteWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvClockingEventNoteWarning == null) {
        break missingId;
      }

      id = R.id.tv_example_clocking_card_label;
      TextView tvExampleClockingCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleClockingCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The root is cast here with no check before it, so a root that is not a ConstraintLayout
      // fails with ClassCastException only after all thirteen lookups pass.
      return new ActivityNoteClockLocationBinding((ConstraintLayout) rootView,
          btnClockingAction, clAddNoteSection, clClockingCardExample, clSubmitCta, etNote,
          gtbAddNoteForClockingEventToolbar, ivAddNoteForClockingEventInfoView, ivErrorIcon,
          pvLocation, tvAddNoteForClockingEventTitle, tvClockingEventNoteWarning,
          tvExampleClockingCardLabel, tvNoteTitle);
    }
    // The ID is turned into a name through the root's Resources, so the error shows the layout ID
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
