/*
 * Binds the views of the fragment_capture_lens layout to typed final fields, so callers reach each
 * widget without repeated findViewById calls. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind, and both paths end in bind. bind
 * looks up every required id below the root in a fixed order. It stops at the first id that is
 * absent and throws with that id's resource name; otherwise it passes all found views to the
 * private constructor. One field, lyStitching, holds a nested binding built from an included
 * layout rather than a single view. The binding keeps no other state, and every field stays fixed
 * for its lifetime.
 */
package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortavik.lens.R;
import com.tortavik.lens.customviews.AnimatedInstructionView;
import com.tortavik.lens.customviews.faceverification.FaceVerificationView;
import com.tortavik.lens.customviews.lottie.LottieAnimationView;
import com.tortavik.lens.helpers.BoxCanvasView;

/**
 * Each public field is set once in the constructor and is non-null by construction, because bind
 * calls the constructor only after every lookup has succeeded. Callers read the fields directly,
 * since there are no getters.
 */
public final class FragmentCaptureLensBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private so callers reach it only
   * through the ViewBinding contract, and it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedInstructionView animatedInstructionView;

  /**
   * Like every field here, this refers to a view inside the tree under rootView. A caller that
   * keeps the binding after that tree is no longer shown therefore keeps the whole hierarchy
   * reachable.
   */
  @NonNull
  public final ProgressBar autoCaptureProgressBar;

  @NonNull
  public final CardView backPreviewCounterPhotosContainer;

  @NonNull
  public final FrameLayout batchUploadAnimation;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageButton browseIcon;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ShapeableImageView btnCircleBackPreview;

  @NonNull
  public final CardView btnCircleGallery;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final FrameLayout btnZoom;

  @NonNull
  public final ConstraintLayout cameraControls;

  @NonNull
  public final FrameLayout cameraInfoBannerContainer;

  /**
   * CameraX PreviewView found under camera_preview. This binding only stores the reference, so
   * connecting a camera use case to it is left to the caller.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView cameraPreviewBitmap;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView checkBottomLabel;

  @NonNull
  public final TextView checkSideLabel;

  /**
   * This button and chkFlashlightSmall are bound separately, and nothing here keeps them in step,
   * so any state shared between them is for the caller to manage.
   */
  @NonNull
  public final MaterialButton chkFlashlight;

  @NonNull
  public final MaterialButton chkFlashlightSmall;

  @NonNull
  public final ImageView closeAnimation;

  @NonNull
  public final TextView counter;

  @NonNull
  public final FrameLayout cropLayout;

  @NonNull
  public final TextView cropLayoutTipMessage;

  @NonNull
  public final FaceVerificationView faceVerificationView;

  @NonNull
  public final FrameLayout flCloseIcon;

  @NonNull
  public final FrameLayout flEmptyIcon;

  @NonNull
  public final FrameLayout flFlashlight;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final LinearLayout flashlightSmall;

  @NonNull
  public final FrameLayout frameBackPreview;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final BoxCanvasView hud;

  @NonNull
  public final TextView identityVerificationMessage;

  @NonNull
  public final ImageView imageCircleGallery;

  @NonNull
  public final AppCompatImageView imagePoweredBeTortavik;

  @NonNull
  public final ImageButton infoView;

  @NonNull
  public final LinearLayout layoutRightIcons;

  @NonNull
  public final FrameLayout loadingStub;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Not a view but a second binding object, built in bind by passing the view found under
   * ly_stitching to ViewStitchingLensBinding.bind. Its own fields give access to the views of that
   * included layout.
   */
  @NonNull
  public final ViewStitchingLensBinding lyStitching;

  @NonNull
  public final ConstraintLayout lytLinear;

  @NonNull
  public final LinearLayout lytLinearGreenBox;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final LinearLayout poweredBeTortavik;

  @NonNull
  public final FrameLayout prescriptionBoxCropLayout;

  /**
   * Both pickers are RecyclerViews that are only located here. The binding sets no adapter or
   * layout manager on them, so that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView prescriptionTypePicker;

  @NonNull
  public final RecyclerView recycleViewDocumentTypePicker;

  @NonNull
  public final ConstraintLayout rotateCardView;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ConstraintLayout tourAnimationLayout;

  @NonNull
  public final TextView tvBackPreviewCounterLabel;

  @NonNull
  public final LinearLayout zoom;

  /**
   * The two zoom options are separate TextViews found under distinct ids, and nothing in this
   * binding links them to each other or to zoomSelectionPill.
   */
  @NonNull
  public final TextView zoomOption1x;

  @NonNull
  public final TextView zoomOption2x;

  /**
   * Declared as plain View, so bind accepts any view type under zoom_selection_pill, and callers
   * that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View zoomSelectionPill;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which make sure every
   * argument was found first. The parameter order must match the argument list in bind exactly:
   * many parameters share a type, so a swapped pair would still compile but wire the wrong widgets
   * to the fields.
   */
  private FragmentCaptureLensBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedInstructionView animatedInstructionView,
      @NonNull ProgressBar autoCaptureProgressBar,
      @NonNull CardView backPreviewCounterPhotosContainer,
      @NonNull FrameLayout batchUploadAnimation, @NonNull LinearLayout bottom,
      @NonNull ImageButton browseIcon, @NonNull ImageButton btnCapture,
      @NonNull ShapeableImageView btnCircleBackPreview, @NonNull CardView btnCircleGallery,
      @NonNull MaterialButton btnGallery, @NonNull FrameLayout btnZoom,
      @NonNull ConstraintLayout cameraControls, @NonNull FrameLayout cameraInfoBannerContainer,
      @NonNull PreviewView cameraPreview, @NonNull ImageView cameraPreviewBitmap,
      @NonNull ImageButton cancel, @NonNull TextView checkBottomLabel,
      @NonNull TextView checkSideLabel, @NonNull MaterialButton chkFlashlight,
      @NonNull MaterialButton chkFlashlightSmall, @NonNull ImageView closeAnimation,
      @NonNull TextView counter, @NonNull FrameLayout cropLayout,
      @NonNull TextView cropLayoutTipMessage, @NonNull FaceVerificationView faceVerificationView,
      @NonNull FrameLayout flCloseIcon, @NonNull FrameLayout flEmptyIcon,
      @NonNull FrameLayout flFlashlight, @NonNull FrameLayout flGallery,
      @NonNull LinearLayout flashlightSmall, @NonNull FrameLayout frameBackPreview,
      @NonNull ImageButton helpButton, @NonNull BoxCanvasView hud,
      @NonNull TextView identityVerificationMessage, @NonNull ImageView imageCircleGallery,
      @NonNull AppCompatImageView imagePoweredBeTortavik, @NonNull ImageButton infoView,
      @NonNull LinearLayout layoutRightIcons, @NonNull FrameLayout loadingStub,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ViewStitchingLensBinding lyStitching,
      @NonNull ConstraintLayout lytLinear, @NonNull LinearLayout lytLinearGreenBox,
      @NonNull ImageButton options, @NonNull LinearLayout poweredBeTortavik,
      @NonNull FrameLayout prescriptionBoxCropLayout,
      @NonNull RecyclerView prescriptionTypePicker,
      @NonNull RecyclerView recycleViewDocumentTypePicker,
      @NonNull ConstraintLayout rotateCardView, @NonNull ImageView rotateIcon,
      @NonNull ImageButton switchCamera, @NonNull LinearLayout top,
      @NonNull ConstraintLayout tourAnimationLayout, @NonNull TextView tvBackPreviewCounterLabel,
      @NonNull LinearLayout zoom, @NonNull TextView zoomOption1x, @NonNull TextView zoomOption2x,
      @NonNull View zoomSelectionPill) {
    // Plain reference copies with no validation, because the null checks already ran in bind
    // before this constructor could be reached.
    this.rootView = rootView;
    this.animatedInstructionView = animatedInstructionView;
    this.autoCaptureProgressBar = autoCaptureProgressBar;
    this.backPreviewCounterPhotosContainer = backPreviewCounterPhotosContainer;
    this.batchUploadAnimation = batchUploadAnimation;
    this.bottom = bottom;
    this.browseIcon = browseIcon;
    this.btnCapture = btnCapture;
    this.btnCircleBackPreview = btnCircleBackPreview;
    this.btnCircleGallery = btnCircleGallery;
    this.btnGallery = btnGallery;
    this.btnZoom = btnZoom;
    this.cameraControls = cameraControls;
    this.cameraInfoBannerContainer = cameraInfoBannerContainer;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewBitmap = cameraPreviewBitmap;
    this.cancel = cancel;
    this.checkBottomLabel = checkBottomLabel;
    this.checkSideLabel = checkSideLabel;
    this.chkFlashlight = chkFlashlight;
    this.chkFlashlightSmall = chkFlashlightSmall;
    this.closeAnimation = closeAnimation;
    this.counter = counter;
    this.cropLayout = cropLayout;
    this.cropLayoutTipMessage = cropLayoutTipMessage;
    this.faceVerificationView = faceVerificationView;
    this.flCloseIcon = flCloseIcon;
    this.flEmptyIcon = flEmptyIcon;
    this.flFlashlight = flFlashlight;
    this.flGallery = flGallery;
    this.flashlightSmall = flashlightSmall;
    this.frameBackPreview = frameBackPreview;
    this.helpButton = helpButton;
    this.hud = hud;
    this.identityVerificationMessage = identityVerificationMessage;
    this.imageCircleGallery = imageCircleGallery;
    this.imagePoweredBeTortavik = imagePoweredBeTortavik;
    this.infoView = infoView;
    this.layoutRightIcons = layoutRightIcons;
    this.loadingStub = loadingStub;
    this.lottieAnimation = lottieAnimation;
    this.lyStitching = lyStitching;
    this.lytLinear = lytLinear;
    this.lytLinearGreenBox = lytLinearGreenBox;
    this.options = options;
    this.poweredBeTortavik = poweredBeTortavik;
    this.prescriptionBoxCropLayout = prescriptionBoxCropLayout;
    this.prescriptionTypePicker = prescriptionTypePicker;
    this.recycleViewDocumentTypePicker = recycleViewDocumentTypePicker;
    this.rotateCardView = rotateCardView;
    this.rotateIcon = rotateIcon;
    this.switchCamera = switchCamera;
    this.top = top;
    this.tourAnimationLayout = tourAnimationLayout;
    this.tvBackPreviewCounterLabel = tvBackPreviewCounterLabel;
    this.zoom = zoom;
    this.zoomOption1x = zoomOption1x;
    this.zoomOption2x = zoomOption2x;
    this.zoomSelectionPill = zoomSelectionPill;
  }

  /**
   * Returns the top-level view of the layout, the one a fragment hands back from onCreateView. It
   * is the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for inflating without a container: it passes null and false, so the returned root has
   * no parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCaptureLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. The parent is marked nullable,
   * but with attachToParent true a null parent reaches parent.addView and fails, so callers asking
   * for attachment must supply one.
   */
  @NonNull
  public static FragmentCaptureLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested, so inflate
    // returns the layout's own root rather than parent. Passing parent still lets the inflater
    // build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_capture_lens, parent, false);
    // Attachment is done by hand after inflation, which keeps root pointing at the layout root
    // that bind expects to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws for a missing id, the inflated view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already holds this layout, for example one inflated
   * elsewhere. Each required id is looked up below rootView in field order, and the first one not
   * found ends the search with an exception naming it. For example, if both btn_capture and zoom
   * are absent, the message names btn_capture because it is checked earlier.
   */
  @NonNull
  public static FragmentCaptureLensBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id being looked
    // up when the search stopped, which the error message below reports.
    int id;
    // Labelled block used as a single exit for every failed lookup. Each break jumps past the
    // return straight to the throw, so a partial binding is never built.
    missingId: {
      id = R.id.animated_instruction_view;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees but
      // not rootView itself, returning null when nothing matches. The cast to the declared type
      // happens at this assignment, so a view of another type under this id fails here with a
      // ClassCastException rather than at the null check.
      AnimatedInstructionView animatedInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (animatedInstructionView == null) {
        break missingId;
      }

      id = R.id.auto_capture_progress_bar;
      ProgressBar autoCaptureProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureProgressBar == null) {
        break missingId;
      }

      id = R.id.back_preview_counter_photos_container;
      CardView backPreviewCounterPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (backPreviewCounterPhotosContainer == null) {
        break missingId;
      }

      id = R.id.batch_upload_animation;
      FrameLayout batchUploadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (batchUploadAnimation == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.browse_icon;
      ImageButton browseIcon = ViewBindings.findChildViewById(rootView, id);
      if (browseIcon == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_circle_back_preview;
      ShapeableImageView btnCircleBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleBackPreview == null) {
        break missingId;
      }

      id = R.id.btn_circle_gallery;
      CardView btnCircleGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleGallery == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_zoom;
      FrameLayout btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.camera_controls;
      ConstraintLayout cameraControls = ViewBindings.findChildViewById(rootView, id);
      if (cameraControls == null) {
        break missingId;
      }

      id = R.id.camera_info_banner_container;
      FrameLayout cameraInfoBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraInfoBannerContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_bitmap;
      ImageView cameraPreviewBitmap = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewBitmap == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBottomLabel;
      TextView checkBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkBottomLabel == null) {
        break missingId;
      }

      id = R.id.checkSideLabel;
      TextView checkSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkSideLabel == null) {
        break missingId;
      }

      id = R.id.chk_flashlight;
      MaterialButton chkFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (chkFlashlight == null) {
        break missingId;
      }

      id = R.id.chk_flashlight_small;
      MaterialButton chkFlashlightSmall = ViewBindings.findChildViewById(rootView, id);
      if (chkFlashlightSmall == null) {
        break missingId;
      }

      id = R.id.close_animation;
      ImageView closeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (closeAnimation == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.crop_layout;
      FrameLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.crop_layout_tip_message;
      TextView cropLayoutTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (cropLayoutTipMessage == null) {
        break missingId;
      }

      id = R.id.face_verification_view;
      FaceVerificationView faceVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (faceVerificationView == null) {
        break missingId;
      }

      id = R.id.fl_close_icon;
      FrameLayout flCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flCloseIcon == null) {
        break missingId;
      }

      id = R.id.fl_empty_icon;
      FrameLayout flEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyIcon == null) {
        break missingId;
      }

      id = R.id.fl_flashlight;
      FrameLayout flFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (flFlashlight == null) {
        break missingId;
      }

      id = R.id.fl_gallery;
      FrameLayout flGallery = ViewBindings.findChildViewById(rootView, id);
      if (flGallery == null) {
        break missingId;
      }

      id = R.id.flashlight_small;
      LinearLayout flashlightSmall = ViewBindings.findChildViewById(rootView, id);
      if (flashlightSmall == null) {
        break missingId;
      }

      id = R.id.frame_back_preview;
      FrameLayout frameBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (frameBackPreview == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.hud;
      BoxCanvasView hud = ViewBindings.findChildViewById(rootView, id);
      if (hud == null) {
        break missingId;
      }

      id = R.id.identity_verification_message;
      TextView identityVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationMessage == null) {
        break missingId;
      }

      id = R.id.image_circle_gallery;
      ImageView imageCircleGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleGallery == null) {
        break missingId;
      }

      id = R.id.image_powered_be_tortavik;
      AppCompatImageView imagePoweredBeTortavik = ViewBindings.findChildViewById(rootView, id);
      if (imagePoweredBeTortavik == null) {
        break missingId;
      }

      id = R.id.info_view;
      ImageButton infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.layout_right_icons;
      LinearLayout layoutRightIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightIcons == null) {
        break missingId;
      }

      id = R.id.loading_stub;
      FrameLayout loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked at this point, and its
      // inner views are resolved by the nested binding.
      id = R.id.ly_stitching;
      View lyStitching = ViewBindings.findChildViewById(rootView, id);
      if (lyStitching == null) {
        break missingId;
      }
      // Hands the found view to the included layout's own bind, which resolves that layout's views
      // under it. The resulting binding, not the raw view, is what the constructor receives for
      // lyStitching.
      ViewStitchingLensBinding binding_lyStitching = ViewStitchingLensBinding.bind(lyStitching);

      id = R.id.lyt_linear;
      ConstraintLayout lytLinear = ViewBindings.findChildViewById(rootView, id);
      if (lytLinear == null) {
        break missingId;
      }

      id = R.id.lyt_linear_green_box;
      LinearLayout lytLinearGreenBox = ViewBindings.findChildViewById(rootView, id);
      if (lytLinearGreenBox == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.powered_be_tortavik;
      LinearLayout poweredBeTortavik = ViewBindings.findChildViewById(rootView, id);
      if (poweredBeTortavik == null) {
        break missingId;
      }

      id = R.id.prescription_box_crop_layout;
      FrameLayout prescriptionBoxCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBoxCropLayout == null) {
        break missingId;
      }

      id = R.id.prescription_type_picker;
      RecyclerView prescriptionTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTypePicker == null) {
        break missingId;
      }

      id = R.id.recycle_view_document_type_picker;
      RecyclerView recycleViewDocumentTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDocumentTypePicker == null) {
        break missingId;
      }

      id = R.id.rotate_card_view;
      ConstraintLayout rotateCardView = ViewBindings.findChildViewById(rootView, id);
      if (rotateCardView == null) {
        break missingId;
      }

      id = R.id.rotate_icon;
      ImageView rotateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rotateIcon == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tour_animation_layout;
      ConstraintLayout tourAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourAnimationLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_preview_counter_label;
      TextView tvBackPreviewCounterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPreviewCounterLabel == null) {
        break missingId;
      }

      id = R.id.zoom;
      LinearLayout zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      id = R.id.zoom_option_1x;
      TextView zoomOption1x = ViewBindings.findChildViewById(rootView, id);
      if (zoomOption1x == null) {
        break missingId;
      }

      id = R.id.zoom_option_2x;
      TextView zoomOption2x = ViewBindings.findChildViewById(rootView, id);
      if (zoomOption2x == null) {
        break missingId;
      }

      // Last required lookup, so reaching the return below means every id in the list was found.
      id = R.id.zoom_selection_pill;
      View zoomSelectionPill = ViewBindings.findChildViewById(rootView, id);
      if (zoomSelectionPill == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other type passes every lookup
      // and then fails with a ClassCastException instead of the missing-id exception.
      return new FragmentCaptureLensBinding((ConstraintLayout) rootView, animatedInstructionView,
          autoCaptureProgressBar, backPreviewCounterPhotosContainer, batchUploadAnimation, bottom,
          browseIcon, btnCapture, btnCircleBackPreview, btnCircleGallery, btnGallery, btnZoom,
          cameraControls, cameraInfoBannerContainer, cameraPreview, cameraPreviewBitmap, cancel,
          checkBottomLabel, checkSideLabel, chkFlashlight, chkFlashlightSmall, closeAnimation,
          counter, cropLayout, cropLayoutTipMessage, faceVerificationView, flCloseIcon, flEmptyIcon,
          flFlashlight, flGallery, flashlightSmall, frameBackPreview, helpButton, hud,
          identityVerificationMessage, imageCircleGallery, imagePoweredBeTortavik, infoView,
          layoutRightIcons, loadingStub, lottieAnimation, binding_lyStitching, lytLinear,
          lytLinearGreenBox, options, poweredBeTortavik, prescriptionBoxCropLayout,
          prescriptionTypePicker, recycleViewDocumentTypePicker, rotateCardView, rotateIcon,
          switchCamera, top, tourAnimationLayout, tvBackPreviewCounterLabel, zoom, zoomOption1x,
          zoomOption2x, zoomSelectionPill);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package, type and entry name, so the message identifies the missing element by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that a required view is absent from the given hierarchy. It
    // is unchecked, so it propagates out of both bind and inflate without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
