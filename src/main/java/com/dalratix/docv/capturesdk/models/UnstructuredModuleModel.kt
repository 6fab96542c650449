/*
 * Carries the labels, allowed document types, collection methods and upload file types of the
 * free-form document step as one parcelable value. Many labels and the module counters are
 * nullable, so readers must handle null. The step also has its own sessionId, while the
 * ModuleModel session token is always null. As a ScannerModel it offers allowedFormats, the
 * nullable errorMessage and the multiframeModel constructor property.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled, so the three interface getters below are recomputed
 * after unparcelling.
 */
@Parcelize
data class UnstructuredModuleModel(
    override val moduleId: String,
    val sessionId: String?,
    val documentTypes: List<String>,
    val collectionMethods: List<String>,
    val uploadFileTypes: List<String>,
    val completedModuleCount: Int?,
    val totalModuleCount: Int?,
    val currentDocument: String?,
    val documentNumber: String?,
    val documentUploadCounter: String?,
    val numOfDocuments: String?,
    val document: String?,
    val submitButton: String?,
    val retryButton: String?,
    val uploading: String?,
    val success: String?,
    val additionalInstructions: String?,
    val documentCollectionTitle: String,
    val documentPreviewTitle: String,
    val transitionHeaderText: String,
    val transitionInstructionsPrimaryText: String,
    val transitionInstructionsSecondaryText: String,
    val error: ErrorLabels,
    val mobile: MobileLabels,
    val captureSuccess: String?,
    val scanning: String?,
    val tryPhotoManually: String?,
    val haveDocReady: String?,
    val keepSteady: String?,
    val manualSecondary: String,
    val cameraLoading: String?,
    val cameraIssue: String?,
    val startMode: String?,
    val captureMode: String?,
    val confirmMode: String?,
    val backToScanning: String?,
    val captureCompatibilityCheck: String?,
    val defaultDocumentTitle: String?,
    val capturePageTitle: String?,
    val confirmPageTitle: String?,
    val toGetStarted: String?,
    val errorMessage: String?,
    val moveAreaError: String,
    val darkImageError: String,
    val glareError: String,
    val manualPrimary: String,
    val blurErrorSecondary: String,
    val defaultIvsError: String?,
    val previewMessages: PreviewMessages,
    val submitButtonMessages: SubmitButtonMessages,
    val documentCameraPermission: String,
    val movePhoneBack: String,
    val movePhoneUp: String,
    val movePhoneDown: String,
    val movePhoneRight: String,
    val movePhoneLeft: String,
    val transitionScreenEnabled: Boolean,
    val currentVerificationCount: Int?,
    val totalVerificationCount: Int?,
    val allowedFormats: List<String>,
    override val multiframeModel: ScannerModel.MultiframeModel,
) : ModuleModel, ScannerModel, Parcelable {
    // Always null, even when sessionId is set; the two are not linked here.
    override val sessionToken: String? get() = null
    override val primaryFormat: List<String> get() = allowedFormats
    override val submissionErrorMessage: String? get() = errorMessage

    // Moshi codegen makes an adapter for this class, so it can be read from JSON as well as
    // parcelled; all its texts may be null.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ErrorLabels(
        val headerText: String?,
        val fileSizeDescription: String?,
        val fileTypeDescription: String?,
    ) : Parcelable
    // Also has a generated Moshi adapter; every one of its six labels is nullable.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MobileLabels(
        val documentDescription: String?,
        val optionsFileSize: String?,
        val uploadDocumentButton: String?,
        val scanDocumentButton: String?,
        val previewWarning: String?,
        val nextDocument: String?,
    ) : Parcelable
    // Generated Moshi adapter as well; unlike the other steps' preview types, its texts are
    // nullable.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PreviewMessages(
        val submitImageForValidation: String?,
        val validatingImage: String?,
        val invalidImage: String?,
        val imageValidated: String?,
    ) : Parcelable
    // Its four texts are nullable, unlike the submit-button types of the other steps.
    @Parcelize
    data class SubmitButtonMessages(
        val submit: String?,
        val retake: String?,
        val processing: String?,
        val success: String?,
    ) : Parcelable
}

