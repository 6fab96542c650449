/*
 * Turns one MappingInput into an UnstructuredModuleModel in a single pass. Identifiers come from
 * the input itself, while lists, counters, label text and image settings are read from its
 * moduleConfig. Missing values are resolved field by field, so the model is built even when labels
 * or multiframe settings are absent. The class keeps no state between calls, so the one method can
 * be called repeatedly and in any order.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.ScannerModel
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel

/**
 * Holds no fields, so one instance can be reused, and the result depends only on the MappingInput
 * passed in.
 */
class UnstructuredModuleMapper {
    /**
     * Null lists map to empty lists, transitionScreenEnabled maps null to false, and the counts
     * are passed through unchanged. Labels fall into two groups. Some fall back to an empty
     * string: the titles, transition texts, manualPrimary and manualSecondary, the moveArea,
     * darkImage, glare and blur error texts, the movePhone hints and the camera-permission text.
     * The rest stay null when absent.
     */
    suspend fun mapToUnstructuredModel(input: MappingInput): UnstructuredModuleModel {
        // The with call makes moduleConfig the receiver, so bare names below such as labels or
        // documentTypes read from it, while moduleId and sessionId are taken from input directly.
        return with(input.moduleConfig) {
            // The nested ErrorLabels, MobileLabels, PreviewMessages and SubmitButtonMessages
            // objects are always created. When labels is null, each is built with every field null
            // rather than being null itself. allowedFormats defaults to listOf("jpeg") only when
            // primaryImageConfig or its format is null, so an empty format list stays empty.
            UnstructuredModuleModel(
                moduleId = input.id,
                sessionId = input.sessionId,
                documentTypes = documentTypes ?: emptyList(),
                collectionMethods = collectionMethods ?: emptyList(),
                uploadFileTypes = uploadFileTypes ?: emptyList(),
                completedModuleCount = completedModuleCount,
                totalModuleCount = totalModuleCount,
                currentDocument = labels?.currentDocument,
                documentNumber =  labels?.documentNumber,
                documentUploadCounter = labels?.documentUploadCounter,
                numOfDocuments = labels?.numOfDocuments,
                document = labels?.document,
                submitButton = labels?.submitButton,
                retryButton = labels?.retryButton,
                uploading = labels?.uploading,
                success = labels?.success,
                additionalInstructions = labels?.additionalInstructions,
                documentCollectionTitle = labels?.documentCollectionTitle ?: "",
                documentPreviewTitle = labels?.documentPreviewTitle ?: "",
                transitionHeaderText = labels?.transitionHeaderText ?: "",
                transitionInstructionsPrimaryText = labels?.transitionInstructionsPrimaryText ?: "",
                transitionInstructionsSecondaryText = labels?.transitionInstructionsSecondaryText ?: "",
                error = UnstructuredModuleModel.ErrorLabels(
                    headerText = labels?.error?.headerText,
                    fileSizeDescription = labels?.error?.fileSizeDescription,
                    fileTypeDescription = labels?.error?.fileTypeDescription
                ),
                mobile = UnstructuredModuleModel.MobileLabels(
                    documentDescription = labels?.mobile?.documentDescription,
                    optionsFileSize = labels?.mobile?.optionsFileSize,
                    uploadDocumentButton = labels?.mobile?.uploadDocumentButton,
                    scanDocumentButton = labels?.mobile?.scanDocumentButton,
                    previewWarning = labels?.mobile?.previewWarning,
                    nextDocument = labels?.mobile?.nextDocument
                ),
                captureSuccess = labels?.captureSuccess,
                scanning = labels?.scanning,
                tryPhotoManually = labels?.tryPhotoManually,
                haveDocReady = labels?.haveDocReady,
                keepSteady = labels?.keepSteady,
                manualSecondary = labels?.manualSecondary ?: "",
                cameraLoading = labels?.cameraLoading,
                cameraIssue = labels?.cameraIssue,
                startMode = labels?.startMode,
                captureMode = labels?.captureMode,
                confirmMode = labels?.confirmMode,
                backToScanning = labels?.backToScanning,
                captureCompatibilityCheck = labels?.captureCompatibilityCheck,
                defaultDocumentTitle = labels?.defaultDocumentTitle,
                capturePageTitle = labels?.capturePageTitle,
                confirmPageTitle = labels?.confirmPageTitle,
                toGetStarted = labels?.toGetStarted,
                errorMessage = labels?.errorMessage,
                moveAreaError = labels?.moveAreaError ?: "",
                darkImageError = labels?.darkImageError ?: "",
                glareError = labels?.glareError ?: "",
                manualPrimary = labels?.manualPrimary ?: "",
                blurErrorSecondary = labels?.blurErrorSecondary ?: "",
                defaultIvsError = labels?.defaultIvsError,
                previewMessages = UnstructuredModuleModel.PreviewMessages(
                    submitImageForValidation = labels?.previewMessages?.submitImageForValidation,
                    validatingImage = labels?.previewMessages?.validatingImage,
                    invalidImage = labels?.previewMessages?.invalidImage,
                    imageValidated = labels?.previewMessages?.imageValidated
                ),
                submitButtonMessages = UnstructuredModuleModel.SubmitButtonMessages(
                    submit = labels?.submitButtonMessages?.submit,
                    retake = labels?.submitButtonMessages?.retake,
                    processing = labels?.submitButtonMessages?.processing,
                    success = labels?.submitButtonMessages?.success
                ),
                documentCameraPermission = labels?.documentCameraPermission ?: "",
                movePhoneBack = labels?.movePhoneBack ?: "",
                movePhoneUp = labels?.movePhoneUp ?: "",
                movePhoneDown = labels?.movePhoneDown ?: "",
                movePhoneRight = labels?.movePhoneRight ?: "",
                movePhoneLeft = labels?.movePhoneLeft ?: "",
                transitionScreenEnabled = transitionScreenEnabled == true,
                currentVerificationCount = currentVerificationCount,
                totalVerificationCount = totalVerificationCount,
                allowedFormats = primaryImageConfig?.format ?: listOf("jpeg"),
                multiframeModel = with(multiframeConfig) {
                    // Inside this with, this is the nullable multiframeConfig, so each field falls
                    // back on its own. A null config yields enabled=false, numFrames=0,
                    // framePeriodMs=0, maxDimension=0, maxTotalUploadSize=0, no nonces, formats
                    // ["jpeg"] and imageQuality 1F. A partial config such as enabled=true with
                    // numFrames null gives an enabled model with numFrames 0.
                    ScannerModel.MultiframeModel(
                        enabled = this?.enabled ?: false,
                        numFrames = this?.numFrames ?: 0,
                        framePeriodMs = this?.framePeriodMs ?: 0,
                        maxDimension = this?.maxDimension ?: 0,
                        allowedFormats = this?.allowedFormats
                            ?: listOf("jpeg"),
                        maxTotalUploadSize = this?.maxTotalUploadSize ?: 0,
                        nonces = this?.nonces ?: emptyList(),
                        imageQuality = this?.imageQuality ?: 1F
                    )
                }
            )
        }
    }
}
