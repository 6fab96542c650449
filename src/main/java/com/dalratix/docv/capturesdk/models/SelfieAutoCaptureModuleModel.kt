/*
 * Carries the texts and capture settings of the automatic selfie step as one parcelable value. It
 * stores moduleId directly as a constructor property. It reuses SelfieModuleModel's native, help,
 * preview and submit-button message types, so both selfie steps share those shapes. As a
 * ScannerModel it offers scanPrimarilySupportedFormat, the nullable errorMessage and
 * scanMultiframeModel. The getters after the overrides give the screen the label names other
 * scanner models use, read from fields stored under the selfie step's own names.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The nested LoadingInstructionsMessages and LiveInstructionsMessages are parcelled with it, as
 * are the four SelfieModuleModel groups, which are Parcelable too.
 */
@Parcelize
data class SelfieAutoCaptureModuleModel(
    override val moduleId: String,
    val moduleType: String,
    val captureId: String,
    val introductionTitle: String,
    val introductionSubTitle: String,
    val acceptImage: String,
    val positionYourSelfMessage: String,
    val moveBackMessage: String,
    val lookStraightMessage: String,
    val alignFaceFrameMessage: String,
    val moveCloserMessage: String,
    val holdDeviceMessage: String,
    val nativeMessages: SelfieModuleModel.NativeMessages,
    val helpMessages: SelfieModuleModel.HelpMessages,
    val cameraLoadingErrorMessage: String,
    val cameraLoadingRetryMessage: String,
    val tapToBeginMessage: String,
    val takingProfileMessage: String,
    val selfieAccptedMessage: String,
    val retakeSelfieMessage: String,
    val pleaseWaitProcessCompleteMessage: String,
    val barcodeHeading: String,
    val readyToCaptureHeading: String,
    val selfieHeading: String,
    val readyToBeginMessage: String,
    val errorMessage: String?,
    val defaultTechnicalError: String,
    val noFaceDetectedError: String,
    val previewMessages: SelfieModuleModel.PreviewMessages,
    val submitButtonMessages: SelfieModuleModel.SubmitButtonMessages,
    val completedModuleCount: Int,
    val totalModuleCount: Int,
    val closeObjectMessage: String,
    val moveLeftMessage: String,
    val moveRightMessage: String,
    val moveUpMessage: String,
    val moveDownMessage: String,
    val moveAwayMessage: String,
    val idealDistance: String,
    val objectTooCloseError: String,
    val objectNotInside: String,
    val notEnoughLight: String,
    val imageNotClear: String,
    val capturePageInstruction: String,
    val cameraLoadingScanningHeading: String,
    val errorMessageLabel: String,
    val documentCameraPermissionTitle: String,
    val imageNotInMoveableArea: String,
    val loadingInstructions: LoadingInstructionsMessages,
    val liveInstructions: LiveInstructionsMessages,
    val scanPrimarilySupportedFormat: List<String>,
    val scanMultiframeModel: ScannerModel.MultiframeModel,
) : ModuleModel, ScannerModel, Parcelable {
    // Always null; the token is carried by StartSessionModel.
    override val sessionToken: String? get() = null
    override val primaryFormat: List<String> get() = scanPrimarilySupportedFormat
    // Null when no error text came with the step.
    override val submissionErrorMessage: String? get() = errorMessage
    // The multiframe settings are parcelled as scanMultiframeModel and read through the
    // ScannerModel name.
    override val multiframeModel: ScannerModel.MultiframeModel get() = scanMultiframeModel

    // The texts of the selfie scanner screen, under the names of the labels they were read from.
    val adjustLighting: String get() = notEnoughLight
    val backToScanning: String get() = retakeSelfieMessage
    // Code that reads cardNotFound, as it does for the card steps, gets the no-face text here.
    val cardNotFound: String get() = noFaceDetectedError
    val confirmationTitle: String get() = introductionTitle
    val confirmationText: String get() = introductionSubTitle
    val defaultIvsError: String get() = defaultTechnicalError
    val idTooClose: String get() = closeObjectMessage
    val idealFace: String get() = idealDistance
    val moveAreaError: String get() = imageNotInMoveableArea
    val movePhoneBack: String get() = moveAwayMessage
    val movePhoneLeft: String get() = moveRightMessage
    val movePhoneRight: String get() = moveLeftMessage
    val movePhoneUp: String get() = moveDownMessage
    val movePhoneDown: String get() = moveUpMessage
    // movePhoneFront and movePhoneLowEndDevice come from positionYourSelfMessage and
    // moveBackMessage, whereas SelfieModuleModel stores movePhoneFront and
    // movePhoneFrontLowEndDevice as fields.
    val movePhoneFront: String get() = positionYourSelfMessage
    val movePhoneLowEndDevice: String get() = moveBackMessage
    val pleaseWait: String get() = pleaseWaitProcessCompleteMessage
    val toGetStarted: String get() = readyToBeginMessage

    // A single text wrapped in its own parcelable type.
    @Parcelize
    data class LoadingInstructionsMessages(
        val positionYourFace: String,
    ) : Parcelable
    // Fifteen live-guidance texts. Its idealFace is separate from the outer idealFace getter,
    // which reads idealDistance.
    @Parcelize
    data class LiveInstructionsMessages(
        val greatNowCapture: String,
        val alignFaceBox: String,
        val moveCloser: String,
        val faceMustBeVisible: String,
        val faceTooClose: String,
        val faceTooSmall: String,
        val lookDirectly: String,
        val faceNotParallel: String,
        val idealFace: String,
        val photoAlignment: String,
        val movePhoneFrontLowEndDevice: String,
        val alignYourFace: String,
        val holdStill: String,
        val facePhoneAndLookStraight: String,
        val maintainOneFaceInFrame: String,
    ) : Parcelable
}

