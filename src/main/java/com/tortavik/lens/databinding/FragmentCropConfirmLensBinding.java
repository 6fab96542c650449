/*
 * Wraps the fragment_crop_confirm_lens layout in an object that holds direct references to its
 * root and its named views, so callers need no repeated id lookups. Either inflate overload
 * inflates the layout and hands the new view to bind. bind looks up each id in a fixed order and
 * either builds the binding through the private constructor or throws on the first id it cannot
 * find. Because the constructor is private and bind null-checks every lookup, each public field of
 * a returned binding refers to a real view. The fields are final and set once.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavik.lens.R;
import com.tortavik.lens.customviews.DocumentFieldStatusView;

public final class FragmentCropConfirmLensBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final MaterialButton btnRetake;

  @NonNull
  public final ImageButton btnStitch;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ProgressBar btnSubmitProgress;

  /**
   * Not looked up by id: bind assigns the root view itself here, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DocumentFieldStatusView documentFieldStatusView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final FloatingActionButton fbCategory;

  @NonNull
  public final FloatingActionButton fbCostCode;

  @NonNull
  public final FloatingActionButton fbExtraData;

  @NonNull
  public final FloatingActionButton fbProject;

  @NonNull
  public final FloatingActionButton fbSubmit;

  @NonNull
  public final FloatingActionButton fbTag;

  @NonNull
  public final RecyclerView listPhotos;

  @NonNull
  public final LinearLayout lyCategory;

  @NonNull
  public final LinearLayout lyCostCodes;

  @NonNull
  public final LinearLayout lyExtraData;

  @NonNull
  public final LinearLayout lyProject;

  @NonNull
  public final LinearLayout lySubmit;

  @NonNull
  public final LinearLayout lyTag;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final RelativeLayout rlFloatMenu;

  @NonNull
  public final TextView textViewStitch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCostCode;

  @NonNull
  public final TextView tvExtraData;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  private FragmentCropConfirmLensBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomBarContainer, @NonNull MaterialButton btnRetake,
      @NonNull ImageButton btnStitch, @NonNull AppCompatButton btnSubmit,
      @NonNull ProgressBar btnSubmitProgress, @NonNull ConstraintLayout contentLayout,
      @NonNull DocumentFieldStatusView documentFieldStatusView,
      @NonNull FloatingActionButton fbAdd, @NonNull FloatingActionButton fbCategory,
      @NonNull FloatingActionButton fbCostCode, @NonNull FloatingActionButton fbExtraData,
      @NonNull FloatingActionButton fbProject, @NonNull FloatingActionButton fbSubmit,
      @NonNull FloatingActionButton fbTag, @NonNull RecyclerView listPhotos,
      @NonNull LinearLayout lyCategory, @NonNull LinearLayout lyCostCodes,
      @NonNull LinearLayout lyExtraData, @NonNull LinearLayout lyProject,
      @NonNull LinearLayout lySubmit, @NonNull LinearLayout lyTag, @NonNull TextView pageCounter,
      @NonNull RelativeLayout rlFloatMenu, @NonNull TextView textViewStitch,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCategory, @NonNull TextView tvCostCode,
      @NonNull TextView tvExtraData, @NonNull TextView tvProject, @NonNull TextView tvSubmit,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottom = bottom;
    this.bottomBarContainer = bottomBarContainer;
    this.btnRetake = btnRetake;
    this.btnStitch = btnStitch;
    this.btnSubmit = btnSubmit;
    this.btnSubmitProgress = btnSubmitProgress;
    this.contentLayout = contentLayout;
    this.documentFieldStatusView = documentFieldStatusView;
    this.fbAdd = fbAdd;
    this.fbCategory = fbCategory;
    this.fbCostCode = fbCostCode;
    this.fbExtraData = fbExtraData;
    this.fbProject = fbProject;
    this.fbSubmit = fbSubmit;
    this.fbTag = fbTag;
    this.listPhotos = listPhotos;
    this.lyCategory = lyCategory;
    this.lyCostCodes = lyCostCodes;
    this.lyExtraData = lyExtraData;
    this.lyProject = lyProject;
    this.lySubmit = lySubmit;
    this.lyTag = lyTag;
    this.pageCounter = pageCounter;
    this.rlFloatMenu = rlFloatMenu;
    this.textViewStitch = textViewStitch;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvCostCode = tvCostCode;
    this.tvExtraData = tvExtraData;
    this.tvProject = tvProject;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams by a
   * container; use the three-argument form when the view is going into a known ViewGroup.
   */
  @NonNull
  public static FragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropConfirmLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_crop_confirm_lens, parent, false);
    // This branch calls parent.addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first missing id; later ids are not checked at all.
   */
  @NonNull
  public static FragmentCropConfirmLensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below with one
    // break, while the success path returns from inside the block and skips that code.
    missingId: {
      // id is set before each lookup so that, when a break happens, it names the view whose lookup
      // just failed; assigning it after the call would report the wrong view.
      id = R.id.appBar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; a view of another class with this id would fail here with ClassCastException instead
      // of reaching the missing-id report.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_bar_container;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      MaterialButton btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_stitch;
      ImageButton btnStitch = ViewBindings.findChildViewById(rootView, id);
      if (btnStitch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_progress;
      ProgressBar btnSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProgress == null) {
        break missingId;
      }

      // The root is reused as contentLayout instead of being searched for; this cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout, and it is reached
      // only after the lookups above succeed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.document_field_status_view;
      DocumentFieldStatusView documentFieldStatusView = ViewBindings.findChildViewById(rootView, id);
      if (documentFieldStatusView == null) {
        break missingId;
      }

      // The floating action button lookups follow the same pattern; if, say, fbCategory is absent,
      // fbAdd has been found but the search stops there and no later id, from fbCostCode to tvTag,
      // is checked.
      id = R.id.fbAdd;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.fbCategory;
      FloatingActionButton fbCategory = ViewBindings.findChildViewById(rootView, id);
      if (fbCategory == null) {
        break missingId;
      }

      id = R.id.fbCostCode;
      FloatingActionButton fbCostCode = ViewBindings.findChildViewById(rootView, id);
      if (fbCostCode == null) {
        break missingId;
      }

      id = R.id.fbExtraData;
      FloatingActionButton fbExtraData = ViewBindings.findChildViewById(rootView, id);
      if (fbExtraData == null) {
        break missingId;
      }

      id = R.id.fbProject;
      FloatingActionButton fbProject = ViewBindings.findChildViewById(rootView, id);
      if (fbProject == null) {
        break missingId;
      }

      id = R.id.fbSubmit;
      FloatingActionButton fbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbSubmit == null) {
        break missingId;
      }

      id = R.id.fbTag;
      FloatingActionButton fbTag = ViewBindings.findChildViewById(rootView, id);
      if (fbTag == null) {
        break missingId;
      }

      id = R.id.list_photos;
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      id = R.id.lyCategory;
      LinearLayout lyCategory = ViewBindings.findChildViewById(rootView, id);
      if (lyCategory == null) {
        break missingId;
      }

      id = R.id.lyCostCodes;
      LinearLayout lyCostCodes = ViewBindings.findChildViewById(rootView, id);
      if (lyCostCodes == null) {
        break missingId;
      }

      id = R.id.lyExtraData;
      LinearLayout lyExtraData = ViewBindings.findChildViewById(rootView, id);
      if (lyExtraData == null) {
        break missingId;
      }

      id = R.id.lyProject;
      LinearLayout lyProject = ViewBindings.findChildViewById(rootView, id);
      if (lyProject == null) {
        break missingId;
      }

      id = R.id.lySubmit;
      LinearLayout lySubmit = ViewBindings.findChildViewById(rootView, id);
      if (lySubmit == null) {
        break missingId;
      }

      id = R.id.lyTag;
      LinearLayout lyTag = ViewBindings.findChildViewById(rootView, id);
      if (lyTag == null) {
        break missingId;
      }

      id = R.id.pageCounter;
      TextView pageCounter = ViewBindings.findChildViewById(rootView, id);
      if (pageCounter == null) {
        break missingId;
      }

      id = R.id.rlFloatMenu;
      RelativeLayout rlFloatMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatMenu == null) {
        break missingId;
      }

      id = R.id.textViewStitch;
      TextView textViewStitch = ViewBindings.findChildViewById(rootView, id);
      if (textViewStitch == null) {
        break missingId;
      }

      // FragmentNotesLensBinding also looks up R.id.toolbar; each binding searches only under its
      // own root, so the shared id does not mix up views between layouts.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCostCode;
      TextView tvCostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCode == null) {
        break missingId;
      }

      id = R.id.tvExtraData;
      TextView tvExtraData = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraData == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view; the root is cast again and passed
      // both as rootView and, through contentLayout, as the same object.
      return new FragmentCropConfirmLensBinding((ConstraintLayout) rootView, appBar, bottom,
          bottomBarContainer, btnRetake, btnStitch, btnSubmit, btnSubmitProgress, contentLayout,
          documentFieldStatusView, fbAdd, fbCategory, fbCostCode, fbExtraData, fbProject, fbSubmit,
          fbTag, listPhotos, lyCategory, lyCostCodes, lyExtraData, lyProject, lySubmit, lyTag,
          pageCounter, rlFloatMenu, textViewStitch, toolbar, tvCategory, tvCostCode, tvExtraData,
          tvProject, tvSubmit, tvTag);
    }
    // For example, if btn_submit were absent, id still holds R.id.btn_submit and getResourceName
    // turns it into a name of the form package:id/btn_submit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that resource name, so code that
    // handles a bad layout must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
