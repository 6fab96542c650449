/*
 * Carries the texts and capture settings of the manual selfie step as one parcelable value.
 * moduleId and primaryFormat are constructor properties that override the interfaces directly, so
 * they are parcelled as they are. The session token is always null, the submission error is the
 * nullable errorMessage and the multiframe settings come from multiFrameModel. Its nested message
 * types are also used by SelfieAutoCaptureModuleModel, so changing their fields changes both
 * selfie steps.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelfieModuleModel(
    override val moduleId: String,
    val stepName: String,
    val documentName: String,
    val confirmationTitle: String,
    val confirmationText: String,
    val submitButtonText: String,
    val movePhoneFront: String,
    val movePhoneFrontLowEndDevice: String,
    val greatNowCapture: String,
    val alignFaceBox: String,
    val moveCloser: String,
    val lookDirectly: String,
    val nativeMessages: NativeMessages,
    val helpMessages: HelpMessages,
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
    val defaultIvsError: String,
    val noCardDetected: String,
    val previewMessages: PreviewMessages,
    val submitButtonMessages: SubmitButtonMessages,
    val completedModuleCount: Int,
    val totalModuleCount: Int,
    val idTooClose: String,
    val movePhoneRight: String,
    val movePhoneLeft: String,
    val movePhoneDown: String,
    val movePhoneUp: String,
    val movePhoneBack: String,
    val idealFace: String,
    val faceTooClose: String,
    val faceMustBeVisible: String,
    val adjustLighting: String,
    val moveAreaError: String,
    val captureSuccess: String,
    val cameraLoad: String,
    val errorMsg: String,
    val documentCameraPermission: String,
    val moveAreaErrorMsg: String,
    override val primaryFormat: List<String>,
    val multiFrameModel: ScannerModel.MultiframeModel,
) : ModuleModel, ScannerModel, Parcelable {
    // Always null; StartSessionModel carries the token.
    override val sessionToken: String? get() = null
    // Null when the step came without error text.
    override val submissionErrorMessage: String? get() = errorMessage
    override val multiframeModel: ScannerModel.MultiframeModel get() = multiFrameModel

    // Four texts, one fewer than the licence and passport NativeMessages types.
    @Parcelize
    data class NativeMessages(
        val title: String,
        val holdPhoneFront: String,
        val ensureTopHead: String,
        val clickCapture: String,
    ) : Parcelable
    // Six texts, including holdPhoneOverId, which the licence-back help group also has.
    @Parcelize
    data class HelpMessages(
        val title: String,
        val alignFaceFrame: String,
        val holdDevice: String,
        val lookDirectly: String,
        val keepSteady: String,
        val holdPhoneOverId: String,
    ) : Parcelable
    // Also the preview type of SelfieAutoCaptureModuleModel.
    @Parcelize
    data class PreviewMessages(
        val submitImageForValidation: String,
        val validatingImage: String,
        val invalidImage: String,
        val imageValidated: String,
    ) : Parcelable
    // Also the submit-button type of SelfieAutoCaptureModuleModel; all four texts are non-null
    // here.
    @Parcelize
    data class SubmitButtonMessages(
        val submit: String,
        val retake: String,
        val processing: String,
        val success: String,
    ) : Parcelable
}

