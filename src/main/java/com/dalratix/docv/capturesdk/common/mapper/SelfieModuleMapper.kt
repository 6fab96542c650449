/*
 * Turns a MappingInput, made of an id, a type and a module configuration, into a SelfieModuleModel
 * for the selfie capture step. The single method reads the configuration once. It copies each
 * label, count and image setting into the model, and it swaps every absent value for a fixed
 * default, so the model's fields are filled whatever the configuration leaves out. The mapper
 * keeps no state between calls, so one instance can map any number of inputs in any order.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.ScannerModel
import com.dalratix.docv.capturesdk.models.SelfieModuleModel

/**
 * Holds no fields, so each call depends only on its argument, and mapping the same input twice
 * gives two new model objects with the same field values.
 */
class SelfieModuleMapper {

    /**
     * Builds the model in one pass with no checks or exceptions of its own. A missing labels
     * object, nested message group or multiframe configuration is handled by safe calls and
     * defaults rather than by failing. The declared return type is non-nullable, so the result is
     * a freshly constructed SelfieModuleModel.
     */
    suspend fun toSelfieModuleModel(from: MappingInput): SelfieModuleModel {
        // Read once and reused for every field below; its labels, primaryImageConfig and
        // multiframeConfig may each be null, while the configuration object itself is dereferenced
        // directly.
        val _moduleConfig = from.moduleConfig
        // The input id becomes the model's moduleId unchanged.
        val _moduleId = from.id
        // The input type is passed through unchanged as the model's stepName.
        val _stepName = from.type
        // Absent strings become "", completedModuleCount and totalModuleCount become 0,
        // primaryFormat and allowedFormats become listOf("jpeg"), nonces become an empty list,
        // multiframe enabled becomes false and imageQuality becomes 1.0f. Nested groups are still
        // built when their source is null, so with labels null the model gets a NativeMessages
        // whose four fields are all "". errorMessage is copied from the configuration itself
        // without a default, unlike errorMsg, which comes from labels. cameraLoad and
        // cameraLoading both read labels.cameraLoading, and the multiframe settings are wrapped in
        // ScannerModel.MultiframeModel.
        return SelfieModuleModel(
            moduleId = _moduleId,
            stepName = _stepName,
            documentName = _moduleConfig.labels?.documentName ?: "",
            confirmationTitle = _moduleConfig.labels?.confirmationTitle ?: "",
            confirmationText = _moduleConfig.labels?.confirmationText ?: "",
            submitButtonText = _moduleConfig.labels?.submitButtonText ?: "",
            movePhoneFront = _moduleConfig.labels?.movePhoneFront ?: "",
            movePhoneFrontLowEndDevice = _moduleConfig.labels?.movePhoneFrontLowEndDevice ?: "",
            greatNowCapture = _moduleConfig.labels?.greatNowCapture ?: "",
            alignFaceBox = _moduleConfig.labels?.alignFaceBox ?: "",
            moveCloser = _moduleConfig.labels?.moveCloser ?: "",
            lookDirectly = _moduleConfig.labels?.lookDirectly ?: "",
            nativeMessages = SelfieModuleModel.NativeMessages(
                title = _moduleConfig.labels?.nativeMessages?.title ?: "",
                holdPhoneFront = _moduleConfig.labels?.nativeMessages?.holdPhoneFront ?: "",
                ensureTopHead = _moduleConfig.labels?.nativeMessages?.ensureTopHead ?: "",
                clickCapture = _moduleConfig.labels?.nativeMessages?.clickCapture ?: "",
            ),
            helpMessages = SelfieModuleModel.HelpMessages(
                title = _moduleConfig.labels?.helpMessages?.title ?: "",
                alignFaceFrame = _moduleConfig.labels?.helpMessages?.alignFaceFrame ?: "",
                holdDevice = _moduleConfig.labels?.helpMessages?.holdDevice ?: "",
                lookDirectly = _moduleConfig.labels?.helpMessages?.lookDirectly ?: "",
                keepSteady = _moduleConfig.labels?.keepSteady ?: "",
                holdPhoneOverId = _moduleConfig.labels?.helpMessages?.holdPhoneOverId ?: ""
            ),
            cameraLoading = _moduleConfig.labels?.cameraLoading ?: "",
            cameraIssue = _moduleConfig.labels?.cameraIssue ?: "",
            startMode = _moduleConfig.labels?.startMode ?: "",
            captureMode = _moduleConfig.labels?.captureMode ?: "",
            confirmMode = _moduleConfig.labels?.confirmMode ?: "",
            backToScanning = _moduleConfig.labels?.backToScanning ?: "",
            captureCompatibilityCheck = _moduleConfig.labels?.captureCompatibilityCheck ?: "",
            defaultDocumentTitle = _moduleConfig.labels?.defaultDocumentTitle ?: "",
            capturePageTitle = _moduleConfig.labels?.capturePageTitle ?: "",
            confirmPageTitle = _moduleConfig.labels?.confirmPageTitle ?: "",
            toGetStarted = _moduleConfig.labels?.toGetStarted ?: "",
            errorMessage = _moduleConfig.errorMessage,
            defaultIvsError = _moduleConfig.labels?.defaultIvsError ?: "",
            noCardDetected = _moduleConfig.labels?.noCardDetected ?: "",
            previewMessages = SelfieModuleModel.PreviewMessages(
                submitImageForValidation = _moduleConfig.labels?.previewMessages?.submitImageForValidation ?: "",
                validatingImage = _moduleConfig.labels?.previewMessages?.validatingImage ?: "",
                invalidImage = _moduleConfig.labels?.previewMessages?.invalidImage ?: "",
                imageValidated = _moduleConfig.labels?.previewMessages?.imageValidated ?: "",
            ),
            submitButtonMessages = SelfieModuleModel.SubmitButtonMessages(
                submit = _moduleConfig.labels?.submitButtonMessages?.submit ?: "",
                retake = _moduleConfig.labels?.submitButtonMessages?.retake ?: "",
                processing = _moduleConfig.labels?.submitButtonMessages?.processing ?: "",
                success = _moduleConfig.labels?.submitButtonMessages?.success ?: "",
            ),
            completedModuleCount = _moduleConfig.completedModuleCount ?: 0,
            totalModuleCount = _moduleConfig.totalModuleCount ?: 0,
            idTooClose = _moduleConfig.labels?.idTooClose ?: "",
            movePhoneRight = _moduleConfig.labels?.movePhoneRight ?: "",
            movePhoneLeft = _moduleConfig.labels?.movePhoneLeft ?: "",
            movePhoneDown = _moduleConfig.labels?.movePhoneDown ?: "",
            movePhoneUp = _moduleConfig.labels?.movePhoneUp ?: "",
            movePhoneBack = _moduleConfig.labels?.movePhoneBack ?: "",
            idealFace = _moduleConfig.labels?.idealFace ?: "",
            faceTooClose = _moduleConfig.labels?.faceTooClose ?: "",
            faceMustBeVisible = _moduleConfig.labels?.faceMustBeVisible ?: "",
            adjustLighting = _moduleConfig.labels?.adjustLighting ?: "",
            moveAreaError = "",
            captureSuccess = _moduleConfig.labels?.captureSuccess ?: "",
            cameraLoad = _moduleConfig.labels?.cameraLoading ?: "",
            errorMsg = _moduleConfig.labels?.errorMessage ?: "",
            documentCameraPermission = _moduleConfig.labels?.documentCameraPermission ?: "",
            moveAreaErrorMsg = _moduleConfig.labels?.moveAreaError ?: "",
            primaryFormat = _moduleConfig.primaryImageConfig?.format ?: listOf("jpeg"),
            multiFrameModel = ScannerModel.MultiframeModel(
                enabled = _moduleConfig.multiframeConfig?.enabled ?: false,
                numFrames = _moduleConfig.multiframeConfig?.numFrames ?: 0,
                framePeriodMs = _moduleConfig.multiframeConfig?.framePeriodMs ?: 0,
                maxDimension = _moduleConfig.multiframeConfig?.maxDimension ?: 0,
                allowedFormats = _moduleConfig.multiframeConfig?.allowedFormats ?: listOf("jpeg"),
                maxTotalUploadSize = _moduleConfig.multiframeConfig?.maxTotalUploadSize ?: 0,
                nonces = _moduleConfig.multiframeConfig?.nonces ?: emptyList(),
                imageQuality = _moduleConfig.multiframeConfig?.imageQuality ?: 1.0f
            )
        )
    }

}
