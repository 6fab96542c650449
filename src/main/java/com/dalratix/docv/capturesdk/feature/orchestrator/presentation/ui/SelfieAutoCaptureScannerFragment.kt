/*
 * Supplies the automatic selfie-capture screen of the shared ScannerFragment with its texts,
 * face-detection feedback, help list, icon and dependency graph. Each text comes from a
 * SelfieAutoCaptureModuleModel. The moduleModel getter unpacks that model from the fragment
 * arguments on every access, so the arguments must be in place before any override is read. Unlike
 * the passport fragment, both detection methods turn each listed face-position DetectionCallback
 * into a live instruction, and the focus message depends on whether the device is low-end. The
 * scannerComponent is built lazily, once per instance, wiring a SelfieAutoCaptureScannerShim to
 * the host activity's component under ScanType.SELFIE_AUTO_CAPTURE.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponentImpl
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorActivityComponentImpl
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponentImpl
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.SelfieAutoCaptureScannerShim
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.ScannerModel
import com.dalratix.docv.capturesdk.models.SelfieAutoCaptureModuleModel

internal class SelfieAutoCaptureScannerFragment : ScannerFragment() {

    /**
     * Deferred until first use because the builder calls requireActivity, which throws before the
     * fragment is attached. The built graph is then cached for this fragment instance.
     */
    override val scannerComponent: ScannerComponent by lazy {
        buildScannerComponent(this)
    }

    // Module model passed in the fragment arguments under "model"
    val moduleModel: SelfieAutoCaptureModuleModel
        get() {
            // Throws IllegalStateException if the fragment was created without an arguments
            // bundle.
            val bundle = requireArguments()
            // Example: on API 33 or later the type-checked getParcelable overload runs. On API 29
            // the deprecated untyped call runs, and the as? cast yields null for a Parcelable of
            // any other class.
            val model = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("model", SelfieAutoCaptureModuleModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("model") as? SelfieAutoCaptureModuleModel
            }
            // A missing or mistyped "model" entry throws IllegalArgumentException here. Because
            // the bundle is read again on every access, any override that touches moduleModel can
            // fail this way.
            return requireNotNull(model)
        }

    /**
     * Both placeholderText and ensureFocusHint are empty for selfies. The passport fragment, by
     * contrast, takes its focus hint from its model.
     */
    override val placeholderText: String
        get() = ""

    override val ensureFocusHint: String
        get() = ""

    override val moduleId: String
        get() = moduleModel.moduleId

    override fun nativeTitle(): String = moduleModel.nativeMessages.title

    override val confirmationTitle: String
        get() = moduleModel.confirmationTitle

    override val confirmationText: String
        get() = moduleModel.confirmationText

    override val submitMessage: String
        get() = moduleModel.submitButtonMessages.submit

    override val processingMessage: String
        get() = moduleModel.submitButtonMessages.processing

    override val successMessage: String
        get() = moduleModel.submitButtonMessages.success

    override val retakeMessage: String
        get() = moduleModel.submitButtonMessages.retake

    /**
     * Reuses the submit button's success text, so captureSuccess and successMessage return the
     * same string.
     */
    override val captureSuccess: String
        get() = moduleModel.submitButtonMessages.success

    override val multiframeModel: ScannerModel.MultiframeModel
        get() = moduleModel.multiframeModel

    /**
     * Ten face conditions each map to a live instruction, and the four direction cases reuse the
     * top-level movePhone texts. Example: FACE_AT_LEFT yields movePhoneLeft and FACE_IS_BIG yields
     * liveInstructions.faceTooClose. Any DetectionCallback not listed falls to the else branch,
     * which returns the top-level moduleModel.idealFace.
     */
    override fun getDetectionMessage(detection: DetectionCallback): String {
        return when (detection) {
            DetectionCallback.FACE_NOT_FOUND -> moduleModel.liveInstructions.faceMustBeVisible
            DetectionCallback.FACE_AT_LEFT -> moduleModel.movePhoneLeft
            DetectionCallback.FACE_AT_UP -> moduleModel.movePhoneUp
            DetectionCallback.FACE_AT_DOWN -> moduleModel.movePhoneDown
            DetectionCallback.FACE_AT_RIGHT -> moduleModel.movePhoneRight
            DetectionCallback.FACE_IS_BIG -> moduleModel.liveInstructions.faceTooClose
            DetectionCallback.FACE_TOO_SMALL -> moduleModel.liveInstructions.faceTooSmall
            DetectionCallback.FACE_ORIENTATION_WRONG -> moduleModel.liveInstructions.facePhoneAndLookStraight
            DetectionCallback.FACE_NOT_ALIGNED -> moduleModel.liveInstructions.alignYourFace
            DetectionCallback.FACE_NOT_PARALLEL -> moduleModel.liveInstructions.faceNotParallel
            else -> moduleModel.idealFace
        }
    }

    /**
     * Example: lowEndDevice = true returns movePhoneLowEndDevice, and false returns
     * movePhoneFront.
     */
    override fun getFocusCameraMessage(lowEndDevice: Boolean): String {
        return if (lowEndDevice) moduleModel.movePhoneLowEndDevice else moduleModel.movePhoneFront
    }

    /**
     * The ten branches are the same as in getDetectionMessage, so the message and the hint agree
     * for every listed condition. Only the fallback differs: it returns liveInstructions.idealFace
     * rather than the top-level idealFace.
     */
    override fun getDetectionHint(detection: DetectionCallback): String {
        return when (detection) {
            DetectionCallback.FACE_NOT_FOUND -> moduleModel.liveInstructions.faceMustBeVisible
            DetectionCallback.FACE_AT_LEFT -> moduleModel.movePhoneLeft
            DetectionCallback.FACE_AT_UP -> moduleModel.movePhoneUp
            DetectionCallback.FACE_AT_DOWN -> moduleModel.movePhoneDown
            DetectionCallback.FACE_AT_RIGHT -> moduleModel.movePhoneRight
            DetectionCallback.FACE_IS_BIG -> moduleModel.liveInstructions.faceTooClose
            DetectionCallback.FACE_TOO_SMALL -> moduleModel.liveInstructions.faceTooSmall
            DetectionCallback.FACE_ORIENTATION_WRONG -> moduleModel.liveInstructions.facePhoneAndLookStraight
            DetectionCallback.FACE_NOT_ALIGNED -> moduleModel.liveInstructions.alignYourFace
            DetectionCallback.FACE_NOT_PARALLEL -> moduleModel.liveInstructions.faceNotParallel
            else -> moduleModel.liveInstructions.idealFace
        }
    }

    override val validatingImageMessage: String
        get() = moduleModel.previewMessages.validatingImage

    override val validatingImageStatus: String
        get() = moduleModel.previewMessages.validatingImage

    /**
     * Positioning text comes from the loading instructions, not from the live ones used during
     * detection.
     */
    override val positioningMessage: String
        get() = moduleModel.loadingInstructions.positionYourFace

    override val toGetStartedMessage: String
        get() = moduleModel.toGetStarted

    /**
     * This screen has no manual-photo prompt, so an empty string is returned. iDLookingGoodMessage
     * below is empty as well.
     */
    override val tryPhotoManuallyMessage: String
        get() = ""

    override val pleaseWaitMessage: String
        get() = moduleModel.pleaseWait

    override val adjustLightingMessage: String
        get() = moduleModel.adjustLighting

    override val backToScanningMessage: String
        get() = moduleModel.backToScanning

    override val iDLookingGoodMessage: String
        get() = ""

    override val imageValidatedMessage: String
        get() = moduleModel.previewMessages.imageValidated

    /**
     * Returns the live instruction holdStill, the same source family the detection methods use.
     */
    override val keepYourHeadStillMessage: String
        get() = moduleModel.liveInstructions.holdStill

    override val submitImageForValidationMessage: String
        get() = moduleModel.previewMessages.submitImageForValidation
    override val primaryFormat: List<String>
        get() = moduleModel.primaryFormat
    override val defaultIvsError: String
        get() = moduleModel.defaultIvsError
    override val invalidImageMessage: String
        get() = moduleModel.previewMessages.invalidImage
    /**
     * tooCloseMessage and tooCloseHint below both return idTooClose, and noPassportDetected
     * returns cardNotFound.
     */
    override val tooCloseMessage: String
        get() = moduleModel.idTooClose
    override val noPassportDetected: String
        get() = moduleModel.cardNotFound
    override val tooCloseHint: String
        get() = moduleModel.idTooClose
    override val idMessage: String
        get() = moduleModel.helpMessages.holdPhoneOverId
    /**
     * darkImageError is supplied by the moveAreaError field.
     */
    override val darkImageError: String
        get() = moduleModel.moveAreaError

    override val helpTitle: String
        get() = moduleModel.helpMessages.title
    /**
     * Rebuilt on each read as three entries in order: alignFaceFrame, holdDevice, lookDirectly,
     * all taken from helpMessages.
     */
    override val helpMessageList: List<String>
        get() = listOf(
            moduleModel.helpMessages.alignFaceFrame,
            moduleModel.helpMessages.holdDevice,
            moduleModel.helpMessages.lookDirectly
        )

    override val helpIconResId: Int
        get() = R.drawable.dalratix_help_selfie_auto

    /**
     * Returns null rather than a pair, so this screen has no manual-capture texts. The passport
     * fragment, by contrast, always returns a non-null Pair.
     */
    override val manualPair: Pair<String?, String?>?
        get() = null

    override fun movePhoneLeftMessage(): String = moduleModel.movePhoneLeft

    override fun movePhoneRightMessage(): String = moduleModel.movePhoneRight

    override fun movePhoneUpMessage(): String = moduleModel.movePhoneUp

    override fun movePhoneDownMessage(): String = moduleModel.movePhoneDown

    override fun movePhoneBackMessage(): String = moduleModel.movePhoneBack

    companion object {
        /**
         * Valid only once the fragment is attached: requireActivity throws IllegalStateException
         * before that, and the casts throw ClassCastException unless the host is an
         * OrchestratorActivity whose component is an OrchestratorActivityComponentImpl.
         */
        private fun buildScannerComponent(fragment: SelfieAutoCaptureScannerFragment): ScannerComponent {
            val activity = fragment.requireActivity() as OrchestratorActivity
            val orchestratorActivityComponent =
                activity.activityComponent.value as OrchestratorActivityComponentImpl
            // Couples this fragment with the activity component, and is passed to
            // ScannerComponentImpl next to the shim.
            val fragmentComponent = FragmentComponentImpl(fragment, orchestratorActivityComponent)

            // The shim gets the lifecycleScope of the activity module's lifecycle owner instead of
            // this fragment's scope, plus the stateHolder, interactor and scanHelper from the
            // activity component. The SELFIE_AUTO_CAPTURE scan type is what separates this graph
            // from the passport one built the same way.
            return ScannerComponentImpl(
                scannerShim = SelfieAutoCaptureScannerShim(
                    scope = orchestratorActivityComponent.activityModule.lifecycleOwner.lifecycleScope,
                    stateHolder = orchestratorActivityComponent.stateHolder.value,
                    interactor = orchestratorActivityComponent.interactor.value,
                    appConfig = orchestratorActivityComponent.activityModule.appComponent.appConfig,
                    scanHelper = orchestratorActivityComponent.scanHelper.value,
                    eventTracker = orchestratorActivityComponent.activityModule.appComponent.eventTracker
                ),
                scanType = ScanType.SELFIE_AUTO_CAPTURE,
                fragmentComponent = fragmentComponent
            )
        }
    }
}
