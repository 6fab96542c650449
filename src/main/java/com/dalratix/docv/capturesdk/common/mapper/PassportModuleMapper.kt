/*
 * Builds a PassportModuleModel for the passport capture screens from a MappingInput, copying the
 * module's type and id and then reading each screen text, count and image setting out of the
 * input's moduleConfig. Every lookup goes through null-safe access, so a missing labels block or a
 * missing nested group (nativeMessages, helpMessages, previewMessages, submitButtonMessages,
 * multiframeConfig) falls back to defaults instead of failing. The class holds no state, and
 * toPassportModel can be called in any order and as often as needed.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.PassportModuleModel
import com.dalratix.docv.capturesdk.models.ScannerModel

/**
 * Has no fields or constructor arguments, so one instance can be shared by every caller.
 */
class PassportModuleMapper {
    /**
     * Returns a fully populated model even when moduleConfig carries no labels: text fields become
     * "" and counts become 0. For example, with labels null and completedModuleCount 2,
     * documentName is "", captureSuccessText is "" and completedModuleCount is 2. The body
     * contains no suspending calls, yet callers still need a coroutine or another suspend function
     * to call it.
     */
    suspend fun toPassportModel(input: MappingInput): PassportModuleModel {
        // Aliased once so that every field below reads the same config object.
        val config = input.moduleConfig
        // Each field is filled from the label key named in its own argument, and those keys often
        // differ from the field names. For example, moveBack reads movePhoneDown, and
        // bottomSheetSecondText reads tryPhotoManually. The cameraLoading label feeds both
        // bottomSheetThirdLabel and bottomSheetPrimaryLoadingText. The helpMessages keepSteady
        // value comes from the top-level labels rather than from helpMessages.
        // backIdPlacementGuideline is always "". errorMessage is the only field passed through
        // from config without a default. buttonOverlays takes the primary image formats and falls
        // back to listOf("jpeg"). The multiframe settings fall back to disabled, zero counts and
        // sizes, jpeg only, no nonces and imageQuality 1f.
        return PassportModuleModel(
            moduleType = input.type,
            moduleName = input.id,
            documentName = config.labels?.documentName ?: "",
            confirmationTitle = config.labels?.confirmationTitle ?: "",
            confirmationText = config.labels?.confirmationText ?: "",
            confirmationButtonText = config.labels?.submitButtonText ?: "",
            cardPlacementText = config.labels?.placeFlatAndHoldPassport ?: "",
            scanningText1 = config.labels?.keepPassportFlat ?: "",
            scanningText2 = config.labels?.movePassportCloser ?: "",
            scanningText3 = config.labels?.ensurePassportFocus ?: "",
            scanningText4 = config.labels?.passportLookingGood ?: "",
            defaultCaptureScreenText = config.labels?.openPassportBook ?: "",
            bottomSheetFirstText = config.labels?.adjustLighting ?: "",
            nativeMessages = PassportModuleModel.NativeMessages(
                title = config.labels?.nativeMessages?.title ?: "",
                openPassport = config.labels?.nativeMessages?.openPassport ?: "",
                positionPhonePassport = config.labels?.nativeMessages?.positionPhonePassport ?: "",
                ensurePersonalInfo = config.labels?.nativeMessages?.ensurePersonalInfo ?: "",
                clickCapture = config.labels?.nativeMessages?.clickCapture ?: ""
            ),
            helpMessages = PassportModuleModel.HelpMessages(
                title = config.labels?.helpMessages?.title ?: "",
                openPassport = config.labels?.helpMessages?.openPassport ?: "",
                holdPhoneOverPassport = config.labels?.helpMessages?.holdPhoneOverPassport ?: "",
                focusCameraPassport = config.labels?.helpMessages?.focusCameraPassport ?: "",
                keepSteady = config.labels?.keepSteady ?: ""
            ),
            bottomSheetPrimaryText = config.labels?.alignDocument ?: "",
            captureSuccessText = config.labels?.captureSuccess ?: "",
            bottomSheetLastLabel = config.labels?.manualPrimary ?: "",
            bottomSheetLastText = config.labels?.manualSecondary ?: "",
            bottomSheetSecondLabel = config.labels?.scanning ?: "",
            bottomSheetSecondText = config.labels?.tryPhotoManually ?: "",
            bottomSheetThirdLabel = config.labels?.cameraLoading ?: "",
            bottomSheetThirdText = config.labels?.cameraIssue ?: "",
            startMode = config.labels?.startMode ?: "",
            captureMode = config.labels?.captureMode ?: "",
            confirmMode = config.labels?.confirmMode ?: "",
            backToScan = config.labels?.backToScanning ?: "",
            compatibilityCheck = config.labels?.captureCompatibilityCheck ?: "",
            defaultDocumentText = config.labels?.defaultDocumentTitle ?: "",
            captureTitle = config.labels?.capturePageTitle ?: "",
            confirmTitle = config.labels?.confirmPageTitle ?: "",
            getStartedButtonText = config.labels?.toGetStarted ?: "",
            errorMessage = config.errorMessage,
            defaultIvsError = config.labels?.defaultIvsError ?: "",
            previewMessages = PassportModuleModel.PreviewMessages(
                submitImageForValidation = config.labels?.previewMessages?.submitImageForValidation ?: "",
                validatingImage = config.labels?.previewMessages?.validatingImage ?: "",
                invalidImage = config.labels?.previewMessages?.invalidImage ?: "",
                imageValidated = config.labels?.previewMessages?.imageValidated ?: ""
            ),
            submitButtonMessages = PassportModuleModel.SubmitButtonMessages(
                submit = config.labels?.submitButtonMessages?.submit ?: "",
                retake = config.labels?.submitButtonMessages?.retake ?: "",
                processing = config.labels?.submitButtonMessages?.processing ?: "",
                success = config.labels?.submitButtonMessages?.success ?: ""
            ),
            bottomSheetPrimaryLoadingText = config.labels?.cameraLoading ?: "",
            completedModuleCount = config.completedModuleCount ?: 0,
            totalModuleCount = config.totalModuleCount ?: 0,
            frontSideIdNotFound = config.labels?.noPassportDetected ?: "",
            frontSideIdPlacementGuideline = config.labels?.tooClose ?: "",
            backSideIdPlacementGuideline = config.labels?.movePhoneRight ?: "",
            backSideIdNotFound = config.labels?.movePhoneLeft ?: "",
            moveBack = config.labels?.movePhoneDown ?: "",
            moveForward = config.labels?.movePhoneUp ?: "",
            moveFarther = config.labels?.movePhoneBack ?: "",
            frontIdPlacementGuideline = config.labels?.idLookingGood ?: "",
            backIdPlacementGuideline = "",
            cameraPermissionErrorMessage = config.labels?.errorMessage ?: "",
            documentCameraPermissionMessage = config.labels?.documentCameraPermission ?: "",
            darkImageErrorMessage = config.labels?.darkImageError ?: "",
            buttonOverlays = config.primaryImageConfig?.format ?: listOf("jpeg"),
            multiframeModel = ScannerModel.MultiframeModel(
                enabled = config.multiframeConfig?.enabled ?: false,
                numFrames = config.multiframeConfig?.numFrames ?: 0,
                framePeriodMs = config.multiframeConfig?.framePeriodMs ?: 0,
                maxDimension = config.multiframeConfig?.maxDimension ?: 0,
                allowedFormats = config.multiframeConfig?.allowedFormats ?: listOf("jpeg"),
                maxTotalUploadSize = config.multiframeConfig?.maxTotalUploadSize ?: 0,
                nonces = config.multiframeConfig?.nonces ?: emptyList(),
                imageQuality = config.multiframeConfig?.imageQuality ?: 1f
            )
        )
    }
}
