/*
 * Binds the views of the bottomsheet_settings_lens layout to public fields: a CoordinatorLayout
 * root holding containers, cards, switches and a version text view. Both inflate overloads create
 * the tree and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks
 * up every required child by id in a fixed order and stops at the first one it cannot find. Only
 * after all lookups succeed does it call the private constructor, so a binding never exists with
 * some fields unset. The root is taken by cast and stored twice, as rootView and as
 * settingsViewLayout.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortavik.lens.R;

public final class BottomsheetSettingsLensBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as settingsViewLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so code using the binding can read
   * them without null checks.
   */
  @NonNull
  public final LinearLayout afterScanCloseCameraContainer;

  @NonNull
  public final LinearLayout autoCaptureLayout;

  @NonNull
  public final LinearLayout browseContainer;

  /**
   * The view with id btn_browse must be a LinearLayout or a subclass, or bind fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout btnBrowse;

  @NonNull
  public final MaterialCardView collectUpfrontCard;

  @NonNull
  public final MaterialCardView configurationCard;

  @NonNull
  public final MaterialCardView featuresCard;

  @NonNull
  public final MaterialCardView importCard;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout settingsViewLayout;

  @NonNull
  public final LinearLayout showGuideLayout;

  /**
   * The Switch fields use the platform android.widget.Switch, so each must be backed by a view of
   * that type or a subclass in the layout.
   */
  @NonNull
  public final Switch switchAfterCloseCamera;

  @NonNull
  public final Switch switchAutoBlurDetection;

  @NonNull
  public final Switch switchAutoDocumentDetectCrop;

  @NonNull
  public final Switch switchAutoGlareDetection;

  @NonNull
  public final Switch switchAutoLightDetection;

  @NonNull
  public final Switch switchBackup;

  @NonNull
  public final Switch switchCollectCategory;

  @NonNull
  public final Switch switchCollectCostCodes;

  @NonNull
  public final Switch switchCollectExternalId;

  @NonNull
  public final Switch switchCollectNotes;

  @NonNull
  public final Switch switchCollectProject;

  @NonNull
  public final Switch switchCollectTag;

  @NonNull
  public final Switch switchHandsFree;

  @NonNull
  public final TextView txtTortavikVersion;

  /**
   * Called only from bind, after every lookup has succeeded. Many parameters share a type, so the
   * argument list in bind must follow this parameter order exactly. Swapping two Switch arguments
   * still compiles but wires each field to the other's view.
   */
  private BottomsheetSettingsLensBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout afterScanCloseCameraContainer,
      @NonNull LinearLayout autoCaptureLayout, @NonNull LinearLayout browseContainer,
      @NonNull LinearLayout btnBrowse, @NonNull MaterialCardView collectUpfrontCard,
      @NonNull MaterialCardView configurationCard, @NonNull MaterialCardView featuresCard,
      @NonNull MaterialCardView importCard, @NonNull CoordinatorLayout settingsViewLayout,
      @NonNull LinearLayout showGuideLayout, @NonNull Switch switchAfterCloseCamera,
      @NonNull Switch switchAutoBlurDetection, @NonNull Switch switchAutoDocumentDetectCrop,
      @NonNull Switch switchAutoGlareDetection, @NonNull Switch switchAutoLightDetection,
      @NonNull Switch switchBackup, @NonNull Switch switchCollectCategory,
      @NonNull Switch switchCollectCostCodes, @NonNull Switch switchCollectExternalId,
      @NonNull Switch switchCollectNotes, @NonNull Switch switchCollectProject,
      @NonNull Switch switchCollectTag, @NonNull Switch switchHandsFree,
      @NonNull TextView txtTortavikVersion) {
    this.rootView = rootView;
    this.afterScanCloseCameraContainer = afterScanCloseCameraContainer;
    this.autoCaptureLayout = autoCaptureLayout;
    this.browseContainer = browseContainer;
    this.btnBrowse = btnBrowse;
    this.collectUpfrontCard = collectUpfrontCard;
    this.configurationCard = configurationCard;
    this.featuresCard = featuresCard;
    this.importCard = importCard;
    this.settingsViewLayout = settingsViewLayout;
    this.showGuideLayout = showGuideLayout;
    this.switchAfterCloseCamera = switchAfterCloseCamera;
    this.switchAutoBlurDetection = switchAutoBlurDetection;
    this.switchAutoDocumentDetectCrop = switchAutoDocumentDetectCrop;
    this.switchAutoGlareDetection = switchAutoGlareDetection;
    this.switchAutoLightDetection = switchAutoLightDetection;
    this.switchBackup = switchBackup;
    this.switchCollectCategory = switchCollectCategory;
    this.switchCollectCostCodes = switchCollectCostCodes;
    this.switchCollectExternalId = switchCollectExternalId;
    this.switchCollectNotes = switchCollectNotes;
    this.switchCollectProject = switchCollectProject;
    this.switchCollectTag = switchCollectTag;
    this.switchHandsFree = switchHandsFree;
    this.txtTortavikVersion = txtTortavikVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches getRoot where needed.
   */
  @NonNull
  public static BottomsheetSettingsLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSettingsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params from the layout's attributes.
    // attachToRoot is false, and attachment, if asked for, happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_settings_lens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root stays attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomsheetSettingsLensBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried before a break, so the exception names the first missing
    // view in this lookup order. For example, if both switch_backup and txt_tortavik_version are
    // absent, only switch_backup is reported.
    missingId: {
      id = R.id.after_scan_close_camera_container;
      // findChildViewById is generic and its result type is inferred from the variable. A view of
      // the wrong class under this id therefore fails with ClassCastException at this assignment
      // rather than returning null.
      LinearLayout afterScanCloseCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterScanCloseCameraContainer == null) {
        break missingId;
      }

      id = R.id.auto_capture_layout;
      LinearLayout autoCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureLayout == null) {
        break missingId;
      }

      id = R.id.browse_container;
      LinearLayout browseContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseContainer == null) {
        break missingId;
      }

      id = R.id.btn_browse;
      LinearLayout btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.collect_upfront_card;
      MaterialCardView collectUpfrontCard = ViewBindings.findChildViewById(rootView, id);
      if (collectUpfrontCard == null) {
        break missingId;
      }

      id = R.id.configuration_card;
      MaterialCardView configurationCard = ViewBindings.findChildViewById(rootView, id);
      if (configurationCard == null) {
        break missingId;
      }

      id = R.id.features_card;
      MaterialCardView featuresCard = ViewBindings.findChildViewById(rootView, id);
      if (featuresCard == null) {
        break missingId;
      }

      id = R.id.import_card;
      MaterialCardView importCard = ViewBindings.findChildViewById(rootView, id);
      if (importCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. Because it sits
      // after the card lookups, a missing card id is reported before a wrong root type.
      CoordinatorLayout settingsViewLayout = (CoordinatorLayout) rootView;

      id = R.id.show_guide_layout;
      LinearLayout showGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGuideLayout == null) {
        break missingId;
      }

      // The thirteen Switch lookups follow; any one missing stops binding, even if every other
      // view is present.
      id = R.id.switch_after_close_camera;
      Switch switchAfterCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchAfterCloseCamera == null) {
        break missingId;
      }

      id = R.id.switch_auto_blur_detection;
      Switch switchAutoBlurDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBlurDetection == null) {
        break missingId;
      }

      id = R.id.switch_auto_document_detect_crop;
      Switch switchAutoDocumentDetectCrop = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoDocumentDetectCrop == null) {
        break missingId;
      }

      id = R.id.switch_auto_glare_detection;
      Switch switchAutoGlareDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoGlareDetection == null) {
        break missingId;
      }

      id = R.id.switch_auto_light_detection;
      Switch switchAutoLightDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoLightDetection == null) {
        break missingId;
      }

      id = R.id.switch_backup;
      Switch switchBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchBackup == null) {
        break missingId;
      }

      id = R.id.switch_collect_category;
      Switch switchCollectCategory = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectCategory == null) {
        break missingId;
      }

      id = R.id.switch_collect_cost_codes;
      Switch switchCollectCostCodes = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectCostCodes == null) {
        break missingId;
      }

      id = R.id.switch_collect_external_id;
      Switch switchCollectExternalId = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectExternalId == null) {
        break missingId;
      }

      id = R.id.switch_collect_notes;
      Switch switchCollectNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectNotes == null) {
        break missingId;
      }

      id = R.id.switch_collect_project;
      Switch switchCollectProject = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectProject == null) {
        break missingId;
      }

      id = R.id.switch_collect_tag;
      Switch switchCollectTag = ViewBindings.findChildViewById(rootView, id);
      if (switchCollectTag == null) {
        break missingId;
      }

      id = R.id.switch_hands_free;
      Switch switchHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (switchHandsFree == null) {
        break missingId;
      }

      // Last lookup, so it is reported only when every earlier view was found.
      id = R.id.txt_tortavik_version;
      TextView txtTortavikVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtTortavikVersion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null at this
      // point.
      return new BottomsheetSettingsLensBinding((CoordinatorLayout) rootView,
          afterScanCloseCameraContainer, autoCaptureLayout, browseContainer, btnBrowse,
          collectUpfrontCard, configurationCard, featuresCard, importCard, settingsViewLayout,
          showGuideLayout, switchAfterCloseCamera, switchAutoBlurDetection,
          switchAutoDocumentDetectCrop, switchAutoGlareDetection, switchAutoLightDetection,
          switchBackup, switchCollectCategory, switchCollectCostCodes, switchCollectExternalId,
          switchCollectNotes, switchCollectProject, switchCollectTag, switchHandsFree,
          txtTortavikVersion);
    }
    // Only reached through a break; getResourceName turns the numeric id into its qualified name,
    // such as package:id/switch_backup, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
