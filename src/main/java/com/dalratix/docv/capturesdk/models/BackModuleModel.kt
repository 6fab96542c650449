/*
 * Carries every text of the licence-back scanning step, plus its capture settings, as one
 * parcelable value. As a ModuleModel it is identified by id and has no session token. As a
 * ScannerModel it offers formats as its primary formats, moduleConfigErrorMessages as its
 * submission error and multiframeConfig as its multiframe settings. The nested message groups
 * travel inside it through the same generated Parcelable code.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so the overrides and aliases below are
 * recomputed after unparcelling rather than stored.
 */
@Parcelize
data class BackModuleModel(
    val id: String,
    val type: String,
    val documentName: String,
    val confirmationTitle: String,
    val confirmationText: String,
    val submitButtonText: String,
    val flipIdBarcode: String,
    val idLookingGood: String,
    val makeSureBarcode: String,
    val moveIdCloser: String,
    val adjustLighting: String,
    val keepIdFlat: String,
    val positionBack: String,
    val ensureIdFocus: String,
    val nativeMessages: NativeMessages,
    val helpMessages: HelpMessages,
    val captureSuccess: String,
    val manualPrimary: String,
    val manualSecondary: String,
    val scanning: String,
    val tryPhotoManually: String,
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
    val errorMessage: String,
    val moduleConfigErrorMessages: String?,
    val defaultIvsError: String,
    val darkImageError: String,
    val previewMessages: PreviewMessages,
    val submitButtonMessages: SubmitButtonMessages,
    val cameraLoadingSecondary: String,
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
    val documentCameraPermissionMessage: String,
    val formats: List<String>,
    val multiframeConfig: ScannerModel.MultiframeModel,
) : ModuleModel, ScannerModel, Parcelable {
    override val moduleId: String get() = id
    // Always null here; the session's token lives in StartSessionModel instead.
    override val sessionToken: String? get() = null
    override val primaryFormat: List<String> get() = formats
    // The only nullable text of the step: null means no error text came for the module
    // configuration.
    override val submissionErrorMessage: String? get() = moduleConfigErrorMessages
    override val multiframeModel: ScannerModel.MultiframeModel get() = multiframeConfig

    // Texts of the licence-back scanner screen, under the names of the labels they were read from.
    val cardNotFound: String get() = noCardDetected
    // Reads captureCompatibilityCheck, so both names always give the same text.
    val pleaseWait: String get() = captureCompatibilityCheck

    // These nested groups are separate types from FrontModuleModel's groups of the same names, so
    // a value of one cannot be passed where the other is expected.
    @Parcelize
    data class NativeMessages(
        val title: String,
        val flipYourId: String,
        val positionPhoneId: String,
        val ensureBarcode: String,
        val clickCapture: String,
    ) : Parcelable
    @Parcelize
    data class HelpMessages(
        val title: String,
        val flipYourId: String,
        val holdPhoneOverId: String,
        val focusCameraId: String,
        val keepSteady: String,
    ) : Parcelable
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

