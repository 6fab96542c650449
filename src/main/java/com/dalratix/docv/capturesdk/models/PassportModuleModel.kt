/*
 * Holds the texts and capture settings of the passport scanning step as one parcelable value. It
 * serves as a ModuleModel whose id is moduleName, and as a ScannerModel whose formats are
 * buttonOverlays and whose multiframe settings are a constructor property parcelled directly. The
 * getters below the overrides give the scanner screen its labels by reading constructor fields
 * under other names. Since only constructor properties are parcelled, those getters carry no state
 * of their own and follow any copy() of the fields.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All constructor properties, including multiframeModel and the four nested groups, are parcelled,
 * which is why each nested type is Parcelable.
 */
@Parcelize
data class PassportModuleModel(
    val moduleType: String,
    val moduleName: String,
    val documentName: String,
    val confirmationTitle: String,
    val confirmationText: String,
    val confirmationButtonText: String,
    val cardPlacementText: String,
    val scanningText1: String,
    val scanningText2: String,
    val scanningText3: String,
    val scanningText4: String,
    val defaultCaptureScreenText: String,
    val bottomSheetFirstText: String,
    val nativeMessages: NativeMessages,
    val helpMessages: HelpMessages,
    val bottomSheetPrimaryText: String,
    val captureSuccessText: String,
    val bottomSheetLastLabel: String,
    val bottomSheetLastText: String,
    val bottomSheetSecondLabel: String,
    val bottomSheetSecondText: String,
    val bottomSheetThirdLabel: String,
    val bottomSheetThirdText: String,
    val startMode: String,
    val captureMode: String,
    val confirmMode: String,
    val backToScan: String,
    val compatibilityCheck: String,
    val defaultDocumentText: String,
    val captureTitle: String,
    val confirmTitle: String,
    val getStartedButtonText: String,
    val errorMessage: String?,
    val defaultIvsError: String,
    val previewMessages: PreviewMessages,
    val submitButtonMessages: SubmitButtonMessages,
    val bottomSheetPrimaryLoadingText: String,
    val completedModuleCount: Int,
    val totalModuleCount: Int,
    val frontSideIdNotFound: String,
    val frontSideIdPlacementGuideline: String,
    val backSideIdPlacementGuideline: String,
    val backSideIdNotFound: String,
    val moveBack: String,
    val moveForward: String,
    val moveFarther: String,
    val frontIdPlacementGuideline: String,
    val backIdPlacementGuideline: String,
    val cameraPermissionErrorMessage: String,
    val documentCameraPermissionMessage: String,
    val darkImageErrorMessage: String,
    val buttonOverlays: List<String>,
    override val multiframeModel: ScannerModel.MultiframeModel,
) : ModuleModel, ScannerModel, Parcelable {
    // No id field exists here, so moduleName serves as the step's id.
    override val moduleId: String get() = moduleName
    // Always null; StartSessionModel carries the session's token.
    override val sessionToken: String? get() = null
    // The scanner's allowed formats are read from buttonOverlays.
    override val primaryFormat: List<String> get() = buttonOverlays
    // Null when no error text came for the step.
    override val submissionErrorMessage: String? get() = errorMessage

    // The texts of the passport scanner screen, under the names of the labels they were read from.
    val adjustLighting: String get() = bottomSheetFirstText
    val alignDocument: String get() = bottomSheetPrimaryText
    val backToScanning: String get() = backToScan
    val captureSuccess: String get() = captureSuccessText
    val darkImageError: String get() = darkImageErrorMessage
    val ensurePassportFocus: String get() = scanningText3
    val idLookingGood: String get() = frontIdPlacementGuideline
    val manualPrimary: String get() = bottomSheetLastLabel
    val manualSecondary: String get() = bottomSheetLastText
    val movePhoneBack: String get() = moveFarther
    val movePhoneDown: String get() = moveBack
    val movePhoneUp: String get() = moveForward
    val movePhoneLeft: String get() = backSideIdNotFound
    val movePhoneRight: String get() = backSideIdPlacementGuideline
    val noPassportDetected: String get() = frontSideIdNotFound
    val passportTooClose: String get() = frontSideIdPlacementGuideline
    val placeFlatAndHoldPassport: String get() = cardPlacementText
    // pleaseWait and compatibilityCheck always return the same text; the getters store nothing.
    val pleaseWait: String get() = compatibilityCheck
    val toGetStarted: String get() = getStartedButtonText
    val tryPhotoManually: String get() = bottomSheetSecondText

    // Passport counterpart of the licence groups of the same name; the types are distinct, so one
    // cannot be passed for another.
    @Parcelize
    data class NativeMessages(
        val title: String,
        val openPassport: String,
        val positionPhonePassport: String,
        val ensurePersonalInfo: String,
        val clickCapture: String,
    ) : Parcelable
    // Five texts, like the licence help groups, but named for the passport.
    @Parcelize
    data class HelpMessages(
        val title: String,
        val openPassport: String,
        val holdPhoneOverPassport: String,
        val focusCameraPassport: String,
        val keepSteady: String,
    ) : Parcelable
    // Same four preview fields as the other steps' types, kept as a separate type.
    @Parcelize
    data class PreviewMessages(
        val submitImageForValidation: String,
        val validatingImage: String,
        val invalidImage: String,
        val imageValidated: String,
    ) : Parcelable
    @Parcelize
    data class SubmitButtonMessages(
        val submit: String,
        val retake: String,
        val processing: String,
        val success: String,
    ) : Parcelable
}

