/*
 * Carries every text of the licence-front scanning step, plus its capture settings, as one
 * parcelable value. It is a ModuleModel identified by id with no session token. It is also a
 * ScannerModel whose primary formats come from documentFormats, whose submission error is the
 * nullable errorMessage and whose multiframe settings are multiframeConfig. Its getters, and those
 * of HelpMessages, rename stored fields for the screen and hold no state of their own.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled, so a copy() that changes ivsMessage or noCardDetected
 * also changes defaultIvsError or cardNotFound.
 */
@Parcelize
data class FrontModuleModel(
    val id: String,
    val name: String,
    val documentName: String,
    val confirmationTitle: String,
    val confirmationText: String,
    val submitButtonText: String,
    val placeFlatAndHoldId: String,
    val idLookingGood: String,
    val moveIdCloser: String,
    val adjustLighting: String,
    val keepIdFlat: String,
    val positionFront: String,
    val ensureIdFocus: String,
    val moveAreaError: String,
    val nativeMessages: NativeMessages,
    val helpMessages: HelpMessages,
    val captureSuccess: String,
    val scanning: String,
    val tryPhotoManually: String,
    val manualPrimary: String,
    val manualSecondary: String,
    val cameraLoading: String,
    val cameraIssue: String,
    val startMode: String,
    val captureMode: String,
    val confirmMode: String,
    val backToScanning: String,
    val captureCompatibilityCheck: String,
    val defaultDocumentTitle: String,
    val capturePageTitle: String,
    val confirmPageTitle: String,
    val toGetStarted: String,
    val errorMessage: String?,
    val ivsMessage: String,
    val previewMessages: PreviewMessages,
    val submitButtonMessages: SubmitButtonMessages,
    val completedModuleCount: Int,
    val totalModuleCount: Int,
    val noCardDetected: String,
    val idTooClose: String,
    val movePhoneRight: String,
    val movePhoneLeft: String,
    val movePhoneDown: String,
    val movePhoneUp: String,
    val movePhoneBack: String,
    val allow: String,
    val cameraLoadingText: String,
    val cameraErrorText: String,
    val cameraPermissionText: String,
    val documentFormats: List<String>,
    val multiframeConfig: ScannerModel.MultiframeModel,
) : ModuleModel, ScannerModel, Parcelable {
    override val moduleId: String get() = id
    // Always null; StartSessionModel carries the token.
    override val sessionToken: String? get() = null
    override val primaryFormat: List<String> get() = documentFormats
    // Null when no error text came for the step.
    override val submissionErrorMessage: String? get() = errorMessage
    override val multiframeModel: ScannerModel.MultiframeModel get() = multiframeConfig

    // Texts of the licence-front scanner screen, under the names of the labels they were read from.
    val defaultIvsError: String get() = ivsMessage
    // cardNotFound and noCardDetected always return the same string.
    val cardNotFound: String get() = noCardDetected
    val pleaseWait: String get() = captureCompatibilityCheck

    @Parcelize
    data class NativeMessages(
        val title: String,
        val placeFlatId: String,
        val positionPhoneId: String,
        val makeSureInfo: String,
        val clickCapture: String,
    ) : Parcelable
    // Unlike the other steps' HelpMessages, this one stores placeFlatId and holdPhoneId and also
    // exposes them as placeIdFlat and holdPhoneOverId.
    @Parcelize
    data class HelpMessages(
        val title: String,
        val placeFlatId: String,
        val holdPhoneId: String,
        val focusCameraId: String,
        val keepSteady: String,
    ) : Parcelable {
        /**
         * Not parcelled; derived from placeFlatId each time it is read.
         */
        val placeIdFlat: String get() = placeFlatId
        val holdPhoneOverId: String get() = holdPhoneId
    }
    // Same four preview texts as the other steps, but a distinct type.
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

