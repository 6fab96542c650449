/*
 * Builds the back-of-ID capture screen model from one module's configuration, copying each text
 * label and setting into BackModuleModel. All the work happens in one call to toBackModuleModel.
 * It reads input.moduleConfig and its optional labels block, and fills the model's flat fields
 * plus four nested message groups. Missing values never reach the model as null in string fields:
 * text falls back to an empty string, counts to 0, image formats to a single "jpeg" entry, and
 * multiframe settings to a disabled default. The class holds no state, so one instance can serve
 * any number of calls.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.BackModuleModel
import com.dalratix.docv.capturesdk.models.ScannerModel

class BackModuleMapper {

    /**
     * Declared suspend, so callers must invoke it from a coroutine or another suspend function. It
     * reads only from input and returns a new model on each call. The id and type are copied from
     * input directly, while every other value comes from the module config.
     */
    suspend fun toBackModuleModel(input: MappingInput): BackModuleModel {
        val config = input.moduleConfig
        val labels = config.labels
        // Each nested label group is pulled out once here. If labels is null, all four locals are
        // null too, and every field built from them becomes an empty string.
        val messages = labels?.nativeMessages
        val help = labels?.helpMessages
        val preview = labels?.previewMessages
        val submit = labels?.submitButtonMessages

        // Example: a config with no labels block yields a model whose labels are all empty, with
        // completedModuleCount and totalModuleCount of 0 and formats ["jpeg"].
        // moduleConfigErrorMessages is set to whatever config.errorMessage holds, since that field
        // is passed through with no default.
        return BackModuleModel(
            id = input.id,
            type = input.type,
            documentName = labels?.documentName.orEmpty(),
            confirmationTitle = labels?.confirmationTitle.orEmpty(),
            confirmationText = labels?.confirmationText.orEmpty(),
            submitButtonText = labels?.submitButtonText.orEmpty(),
            flipIdBarcode = labels?.flipIdBarcode.orEmpty(),
            idLookingGood = labels?.idLookingGood.orEmpty(),
            makeSureBarcode = labels?.makeSureBarcode.orEmpty(),
            moveIdCloser = labels?.moveIdCloser.orEmpty(),
            adjustLighting = labels?.adjustLighting.orEmpty(),
            keepIdFlat = labels?.keepIdFlat.orEmpty(),
            positionBack = labels?.positionBack.orEmpty(),
            ensureIdFocus = labels?.ensureIdFocus.orEmpty(),
            nativeMessages = BackModuleModel.NativeMessages(
                title = messages?.title.orEmpty(),
                flipYourId = messages?.flipYourId.orEmpty(),
                positionPhoneId = messages?.positionPhoneId.orEmpty(),
                ensureBarcode = messages?.ensureBarcode.orEmpty(),
                clickCapture = messages?.clickCapture.orEmpty()
            ),
            helpMessages = BackModuleModel.HelpMessages(
                title = help?.title.orEmpty(),
                flipYourId = help?.flipYourId.orEmpty(),
                holdPhoneOverId = help?.holdPhoneOverId.orEmpty(),
                focusCameraId = help?.focusCameraId.orEmpty(),
                keepSteady = labels?.keepSteady.orEmpty()
            ),
            captureSuccess = labels?.captureSuccess.orEmpty(),
            manualPrimary = labels?.manualPrimary.orEmpty(),
            manualSecondary = labels?.manualSecondary.orEmpty(),
            scanning = labels?.scanning.orEmpty(),
            tryPhotoManually = labels?.tryPhotoManually.orEmpty(),
            cameraLoading = labels?.cameraLoading.orEmpty(),
            cameraIssue = labels?.cameraIssue.orEmpty(),
            startMode = labels?.startMode.orEmpty(),
            captureMode = labels?.captureMode.orEmpty(),
            confirmMode = labels?.confirmMode.orEmpty(),
            backToScanning = labels?.backToScanning.orEmpty(),
            captureCompatibilityCheck = labels?.captureCompatibilityCheck.orEmpty(),
            defaultDocumentTitle = labels?.defaultDocumentTitle.orEmpty(),
            capturePageTitle = labels?.capturePageTitle.orEmpty(),
            confirmPageTitle = labels?.confirmPageTitle.orEmpty(),
            toGetStarted = labels?.toGetStarted.orEmpty(),
            errorMessage = labels?.errorMessage.orEmpty(),
            moduleConfigErrorMessages = config.errorMessage,
            defaultIvsError = labels?.defaultIvsError.orEmpty(),
            darkImageError = labels?.darkImageError.orEmpty(),
            previewMessages = BackModuleModel.PreviewMessages(
                submitImageForValidation = preview?.submitImageForValidation.orEmpty(),
                validatingImage = preview?.validatingImage.orEmpty(),
                invalidImage = preview?.invalidImage.orEmpty(),
                imageValidated = preview?.imageValidated.orEmpty()
            ),
            submitButtonMessages = BackModuleModel.SubmitButtonMessages(
                submit = submit?.submit.orEmpty(),
                retake = submit?.retake.orEmpty(),
                processing = submit?.processing.orEmpty(),
                success = submit?.success.orEmpty()
            ),
            cameraLoadingSecondary = labels?.cameraLoading.orEmpty(),
            completedModuleCount = config.completedModuleCount ?: 0,
            totalModuleCount = config.totalModuleCount ?: 0,
            noCardDetected = labels?.noCardDetected.orEmpty(),
            idTooClose = labels?.idTooClose.orEmpty(),
            movePhoneRight = labels?.movePhoneRight.orEmpty(),
            movePhoneLeft = labels?.movePhoneLeft.orEmpty(),
            movePhoneDown = labels?.movePhoneDown.orEmpty(),
            movePhoneUp = labels?.movePhoneUp.orEmpty(),
            movePhoneBack = labels?.movePhoneBack.orEmpty(),
            allow = "",
            documentCameraPermissionMessage = labels?.documentCameraPermission.orEmpty(),
            formats = config.primaryImageConfig?.format ?: listOf("jpeg"),
            multiframeConfig = config.multiframeConfig.let {
                // let is called without ?., so a MultiframeModel is built even when
                // multiframeConfig is null. In that case it is disabled, with numFrames,
                // framePeriodMs, maxDimension and maxTotalUploadSize of 0, allowedFormats
                // ["jpeg"], no nonces and imageQuality 1.0f. A config that is present but lacks
                // single fields gets the same defaults field by field.
                ScannerModel.MultiframeModel(
                    enabled = it?.enabled ?: false,
                    numFrames = it?.numFrames ?: 0,
                    framePeriodMs = it?.framePeriodMs ?: 0,
                    maxDimension = it?.maxDimension ?: 0,
                    allowedFormats = it?.allowedFormats ?: listOf("jpeg"),
                    maxTotalUploadSize = it?.maxTotalUploadSize ?: 0,
                    nonces = it?.nonces ?: emptyList(),
                    imageQuality = it?.imageQuality ?: 1.0f
                )
            }
        )
    }
}
