package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.ScannerModel
import com.dalratix.docv.capturesdk.models.SelfieAutoCaptureModuleModel
import com.dalratix.docv.capturesdk.models.SelfieModuleModel

/**
 * Holds no state, so one instance can build any number of models, and each call depends only on
 * its input.
 */
internal class SelfieAutoCaptureMapper {

    /**
     * Marked suspend, so it can only be called from a coroutine or another suspend function,
     * though the body only reads the input and builds new objects. The result never has a null
     * nested message group, because every group is built even when its source is missing.
     */
    suspend fun buildModel(
        input: MappingInput
    ): SelfieAutoCaptureModuleModel {

        // The destructuring goes by the position of MappingInput's component functions, not by
        // name. If that type's property order changes, config, moduleId and moduleType would
        // silently take each other's values.
        val (
            config,
            moduleId,
            moduleType
        ) = input

        // Labels may be null. Every read below goes through a safe call and an elvis default, so a
        // config without labels yields a model whose text fields are all empty strings rather than
        // a crash.
        val labels = config.labels
        // These locals are read only inside the let blocks that build the nested message groups.
        // Each may be null on its own even when labels is present.
        val nativeMessages = labels?.nativeMessages
        val helpMessages = labels?.helpMessages
        val previewMessages = labels?.previewMessages
        val submitButtonMessages = labels?.submitButtonMessages
        val loadingInstructions = labels?.loadingInstructions
        val liveInstructions = labels?.liveInstructions

        // Plain let, not ?.let, so the block runs even when nativeMessages is null. For example, a
        // null nativeMessages gives NativeMessages with title, holdPhoneFront, ensureTopHead and
        // clickCapture all set to "".
        val selfieNativeMessages = nativeMessages.let {
            SelfieModuleModel.NativeMessages(
                title = it?.title ?: "",
                holdPhoneFront = it?.holdPhoneFront ?: "",
                ensureTopHead = it?.ensureTopHead ?: "",
                clickCapture = it?.clickCapture ?: ""
            )
        }

        // keepSteady is taken from the top-level labels rather than from helpMessages. It is still
        // filled when helpMessages is null but labels is present.
        val selfieHelpMessages = helpMessages.let {
            SelfieModuleModel.HelpMessages(
                title = it?.title ?: "",
                alignFaceFrame = it?.alignFaceFrame ?: "",
                holdDevice = it?.holdDevice ?: "",
                lookDirectly = it?.lookDirectly ?: "",
                keepSteady = labels?.keepSteady ?: "",
                holdPhoneOverId = it?.holdPhoneOverId ?: ""
            )
        }

        // Many fields read a label with a different name, and some read a label for the opposite
        // direction, such as moveLeftMessage from movePhoneRight and moveUpMessage from
        // movePhoneDown. cameraLoading feeds both cameraLoadingErrorMessage and
        // cameraLoadingScanningHeading. errorMessage is passed through from config without a
        // default. completedModuleCount and totalModuleCount fall back to 0 when absent.
        return SelfieAutoCaptureModuleModel(
            moduleId = moduleId,
            moduleType = moduleType,
            captureId = labels?.documentName ?: "",
            introductionTitle = labels?.confirmationTitle ?: "",
            introductionSubTitle = labels?.confirmationText ?: "",
            acceptImage = labels?.submitButtonText ?: "",
            positionYourSelfMessage = labels?.movePhoneFront ?: "",
            moveBackMessage = labels?.movePhoneFrontLowEndDevice ?: "",
            lookStraightMessage = labels?.greatNowCapture ?: "",
            alignFaceFrameMessage = labels?.alignFaceBox ?: "",
            moveCloserMessage = labels?.moveCloser ?: "",
            holdDeviceMessage = labels?.lookDirectly ?: "",
            nativeMessages = selfieNativeMessages,
            helpMessages = selfieHelpMessages,
            cameraLoadingErrorMessage = labels?.cameraLoading ?: "",
            cameraLoadingRetryMessage = labels?.cameraIssue ?: "",
            tapToBeginMessage = labels?.startMode ?: "",
            takingProfileMessage = labels?.captureMode ?: "",
            selfieAccptedMessage = labels?.confirmMode ?: "",
            retakeSelfieMessage = labels?.backToScanning ?: "",
            pleaseWaitProcessCompleteMessage = labels?.captureCompatibilityCheck ?: "",
            barcodeHeading = labels?.defaultDocumentTitle ?: "",
            readyToCaptureHeading = labels?.capturePageTitle ?: "",
            selfieHeading = labels?.confirmPageTitle ?: "",
            readyToBeginMessage = labels?.toGetStarted ?: "",
            errorMessage = config.errorMessage,
            defaultTechnicalError = labels?.defaultIvsError ?: "",
            noFaceDetectedError = labels?.noCardDetected ?: "",
            previewMessages = previewMessages.let {
                // Same pattern as the other groups: the block always runs, so missing preview
                // labels give four empty strings instead of a null group.
                SelfieModuleModel.PreviewMessages(
                    submitImageForValidation = it?.submitImageForValidation ?: "",
                    validatingImage = it?.validatingImage ?: "",
                    invalidImage = it?.invalidImage ?: "",
                    imageValidated = it?.imageValidated ?: ""
                )
            },
            submitButtonMessages = submitButtonMessages.let {
                // A null submitButtonMessages still yields a SubmitButtonMessages whose submit,
                // retake, processing and success are all "".
                SelfieModuleModel.SubmitButtonMessages(
                    submit = it?.submit ?: "",
                    retake = it?.retake ?: "",
                    processing = it?.processing ?: "",
                    success = it?.success ?: ""
                )
            },
            completedModuleCount = config.completedModuleCount ?: 0,
            totalModuleCount = config.totalModuleCount ?: 0,
            closeObjectMessage = labels?.idTooClose ?: "",
            moveLeftMessage = labels?.movePhoneRight ?: "",
            moveRightMessage = labels?.movePhoneLeft ?: "",
            moveUpMessage = labels?.movePhoneDown ?: "",
            moveDownMessage = labels?.movePhoneUp ?: "",
            moveAwayMessage = labels?.movePhoneBack ?: "",
            idealDistance = labels?.idealFace ?: "",
            objectTooCloseError = labels?.faceTooClose ?: "",
            objectNotInside = labels?.faceMustBeVisible ?: "",
            notEnoughLight = labels?.adjustLighting ?: "",
            imageNotClear = "",
            capturePageInstruction = labels?.captureSuccess ?: "",
            cameraLoadingScanningHeading = labels?.cameraLoading ?: "",
            errorMessageLabel = labels?.errorMessage ?: "",
            documentCameraPermissionTitle = labels?.documentCameraPermission ?: "",
            imageNotInMoveableArea = labels?.moveAreaError ?: "",
            loadingInstructions = loadingInstructions.let {
                // Only positionYourFace is mapped into the loading group. It defaults to "" when
                // loadingInstructions is null.
                SelfieAutoCaptureModuleModel.LoadingInstructionsMessages(
                    positionYourFace = it?.positionYourFace ?: ""
                )
            },
            liveInstructions = liveInstructions.let {
                // These come from the liveInstructions group and are separate from the same-named
                // top-level labels used above, such as greatNowCapture for lookStraightMessage.
                // Editing one source leaves the other unchanged. After this group, a missing
                // primaryImageConfig gives the format list ["jpeg"]. A missing multiframeConfig
                // gives a disabled MultiframeModel with 0 frames, 0 ms period, 0 size limits, only
                // "jpeg" allowed, no nonces, and imageQuality 1.0f.
                SelfieAutoCaptureModuleModel.LiveInstructionsMessages(
                    greatNowCapture = it?.greatNowCapture ?: "",
                    alignFaceBox = it?.alignFaceBox ?: "",
                    moveCloser = it?.moveCloser ?: "",
                    faceMustBeVisible = it?.faceMustBeVisible ?: "",
                    faceTooClose = it?.faceTooClose ?: "",
                    faceTooSmall = it?.faceTooSmall ?: "",
                    lookDirectly = it?.lookDirectly ?: "",
                    faceNotParallel = it?.faceNotParallel ?: "",
                    idealFace = it?.idealFace ?: "",
                    photoAlignment = it?.photoAlignment ?: "",
                    movePhoneFrontLowEndDevice = it?.movePhoneFrontLowEndDevice ?: "",
                    alignYourFace = it?.alignYourFace ?: "",
                    holdStill = it?.holdStill ?: "",
                    facePhoneAndLookStraight = it?.facePhoneAndLookStraight ?: "",
                    maintainOneFaceInFrame = it?.maintainOneFaceInFrame ?: ""
                )
            },
            scanPrimarilySupportedFormat = config.primaryImageConfig?.format ?: listOf("jpeg"),
            scanMultiframeModel = ScannerModel.MultiframeModel(
                enabled = config.multiframeConfig?.enabled ?: false,
                numFrames = config.multiframeConfig?.numFrames ?: 0,
                framePeriodMs = config.multiframeConfig?.framePeriodMs ?: 0,
                maxDimension = config.multiframeConfig?.maxDimension ?: 0,
                allowedFormats = config.multiframeConfig?.allowedFormats ?: listOf("jpeg"),
                maxTotalUploadSize = config.multiframeConfig?.maxTotalUploadSize ?: 0,
                nonces = config.multiframeConfig?.nonces ?: listOf(),
                imageQuality = config.multiframeConfig?.imageQuality ?: 1.0f
            ),
        )
    }
}
