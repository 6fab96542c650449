/*
 * Builds the front-of-ID capture screen model from one module's configuration, turning its
 * optional label groups and multiframe settings into a model with no null texts. The input is
 * destructured into config, id and name. Each nested label group is read once into a local, so a
 * missing group, or missing labels, gives empty strings for all of that group's fields. Counts
 * default to zero, flags to false, and both image format lists to jpeg alone.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.FrontModuleModel
import com.dalratix.docv.capturesdk.models.ScannerModel

class FrontModuleModelMapper {
    suspend fun toFrontModuleModel(input: MappingInput): FrontModuleModel {
        // Destructuring follows MappingInput's component order: first the config, then id, then
        // name; reordering its properties would change which value lands in each local.
        val (moduleConfig, id, name) = input

        // When labels is null, every label read below falls back to an empty string, so a config
        // without labels still yields a complete model of blank texts.
        val labels = moduleConfig.labels
        val native = labels?.nativeMessages
        val help = labels?.helpMessages
        val preview = labels?.previewMessages
        val submit = labels?.submitButtonMessages
        // When multiframe settings are absent, the model gets enabled false, a zero frame count,
        // period, dimension and upload size, jpeg as the only format, no nonces and image quality
        // 1f.
        val multiframe = moduleConfig.multiframeConfig

        // Most texts map one to one, with a few exceptions. keepSteady in HelpMessages is read
        // from the top-level labels rather than the help group, and cameraLoading feeds both
        // cameraLoading and cameraLoadingText. cameraErrorText comes from labels.errorMessage,
        // while errorMessage is taken from the config itself without an empty-string fallback. The
        // bare empty string after movePhoneBack is bound by position to the parameter that follows
        // it.
        return FrontModuleModel(
            id = id,
            name = name,
            documentName = labels?.documentName ?: "",
            confirmationTitle = labels?.confirmationTitle ?: "",
            confirmationText = labels?.confirmationText ?: "",
            submitButtonText = labels?.submitButtonText ?: "",
            placeFlatAndHoldId = labels?.placeFlatAndHoldId ?: "",
            idLookingGood = labels?.idLookingGood ?: "",
            moveIdCloser = labels?.moveIdCloser ?: "",
            adjustLighting = labels?.adjustLighting ?: "",
            keepIdFlat = labels?.keepIdFlat ?: "",
            positionFront = labels?.positionFront ?: "",
            ensureIdFocus = labels?.ensureIdFocus ?: "",
            moveAreaError = labels?.moveAreaError ?: "",
            nativeMessages = FrontModuleModel.NativeMessages(
                title = native?.title ?: "",
                placeFlatId = native?.placeIdFlat ?: "",
                positionPhoneId = native?.positionPhoneId ?: "",
                makeSureInfo = native?.makeSureInfo ?: "",
                clickCapture = native?.clickCapture ?: ""
            ),
            helpMessages = FrontModuleModel.HelpMessages(
                title = help?.title ?: "",
                placeFlatId = help?.placeIdFlat ?: "",
                holdPhoneId = help?.holdPhoneOverId ?: "",
                focusCameraId = help?.focusCameraId ?: "",
                keepSteady = labels?.keepSteady ?: ""
            ),
            captureSuccess = labels?.captureSuccess ?: "",
            scanning = labels?.scanning ?: "",
            tryPhotoManually = labels?.tryPhotoManually ?: "",
            manualPrimary = labels?.manualPrimary ?: "",
            manualSecondary = labels?.manualSecondary ?: "",
            cameraLoading = labels?.cameraLoading ?: "",
            cameraIssue = labels?.cameraIssue ?: "",
            startMode = labels?.startMode ?: "",
            captureMode = labels?.captureMode ?: "",
            confirmMode = labels?.confirmMode ?: "",
            backToScanning = labels?.backToScanning ?: "",
            captureCompatibilityCheck = labels?.captureCompatibilityCheck ?: "",
            defaultDocumentTitle = labels?.defaultDocumentTitle ?: "",
            capturePageTitle = labels?.capturePageTitle ?: "",
            confirmPageTitle = labels?.confirmPageTitle ?: "",
            toGetStarted = labels?.toGetStarted ?: "",
            errorMessage = moduleConfig.errorMessage,
            ivsMessage = labels?.defaultIvsError ?: "",
            previewMessages = FrontModuleModel.PreviewMessages(
                submitImageForValidation = preview?.submitImageForValidation ?: "",
                validatingImage = preview?.validatingImage ?: "",
                invalidImage = preview?.invalidImage ?: "",
                imageValidated = preview?.imageValidated ?: ""
            ),
            submitButtonMessages = FrontModuleModel.SubmitButtonMessages(
                submit = submit?.submit ?: "",
                retake = submit?.retake ?: "",
                processing = submit?.processing ?: "",
                success = submit?.success ?: ""
            ),
            completedModuleCount = moduleConfig.completedModuleCount ?: 0,
            totalModuleCount = moduleConfig.totalModuleCount ?: 0,
            noCardDetected = labels?.noCardDetected ?: "",
            idTooClose = labels?.idTooClose ?: "",
            movePhoneRight = labels?.movePhoneRight ?: "",
            movePhoneLeft = labels?.movePhoneLeft ?: "",
            movePhoneDown = labels?.movePhoneDown ?: "",
            movePhoneUp = labels?.movePhoneUp ?: "",
            movePhoneBack = labels?.movePhoneBack ?: "",
            "",
            cameraLoadingText = labels?.cameraLoading ?: "",
            cameraErrorText = labels?.errorMessage ?: "",
            cameraPermissionText = labels?.documentCameraPermission ?: "",
            documentFormats = moduleConfig.primaryImageConfig?.format ?: listOf<String>("jpeg"),
            multiframeConfig = ScannerModel.MultiframeModel(
                enabled = multiframe?.enabled ?: false,
                numFrames = multiframe?.numFrames ?: 0,
                framePeriodMs = multiframe?.framePeriodMs ?: 0,
                maxDimension = multiframe?.maxDimension ?: 0,
                allowedFormats = multiframe?.allowedFormats
                    ?: listOf("jpeg"),
                maxTotalUploadSize = multiframe?.maxTotalUploadSize ?: 0,
                nonces = multiframe?.nonces ?: emptyList(),
                imageQuality = multiframe?.imageQuality ?: 1f
            )
        )
    }
}
