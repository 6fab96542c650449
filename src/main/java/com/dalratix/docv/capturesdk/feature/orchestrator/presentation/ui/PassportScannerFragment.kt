/*
 * Supplies the passport-capture screen of the shared ScannerFragment with its texts, help list,
 * icon and dependency graph. Almost every override reads one field of a PassportModuleModel. The
 * moduleModel getter unpacks that model from the fragment arguments on each access, so the
 * arguments must be set before any override is read. The scannerComponent is built lazily, once
 * per fragment instance, by the companion helper, which wires a PassportScannerShim to objects
 * from the host activity's component and tags the result with ScanType.PASSPORT. Both detection
 * methods return empty strings for every DetectionCallback value.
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
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.PassportScannerShim
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.PassportModuleModel
import com.dalratix.docv.capturesdk.models.ScannerModel

internal class PassportScannerFragment : ScannerFragment() {

    /**
     * Built on first access rather than at construction, because buildScannerComponent calls
     * requireActivity and so needs the fragment attached. Kotlin's lazy then caches the result for
     * this instance and synchronizes the first build by default.
     */
    override val scannerComponent: ScannerComponent by lazy {
        buildScannerComponent(this)
    }

    /**
     * The placeholder is an empty string, as it is in the selfie fragment.
     */
    override val placeholderText: String
        get() = ""

    override val moduleId: String
        get() = moduleModel.moduleId

    override val ensureFocusHint: String
        get() = moduleModel.ensurePassportFocus

    // Module model passed in the fragment arguments under "model"
    val moduleModel: PassportModuleModel
        get() {
            // requireArguments throws IllegalStateException when the fragment was created without
            // an arguments bundle.
            val bundle = requireArguments()
            // API 33 added the type-checked getParcelable overload, and older levels use the
            // deprecated one. Example: on API 34 the typed call runs; on API 30 the untyped call
            // runs, and the safe cast turns a Parcelable of another class into null.
            val model = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("model", PassportModuleModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("model") as? PassportModuleModel
            }
            // A missing or wrongly typed "model" entry makes requireNotNull throw
            // IllegalArgumentException. The bundle is re-read on each access, so any override
            // below that reads moduleModel can throw the same way.
            return requireNotNull(model)
        }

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

    override val captureSuccess: String
        get() = moduleModel.captureSuccess

    /**
     * lowEndDevice is ignored, so both device classes get focusCameraPassport. The selfie fragment
     * picks between two texts instead.
     */
    override fun getFocusCameraMessage(lowEndDevice: Boolean): String {
        return moduleModel.helpMessages.focusCameraPassport
    }

    /**
     * Passports get no detection-specific message: every DetectionCallback maps to an empty
     * string, and getDetectionHint below does the same.
     */
    override fun getDetectionMessage(detection: DetectionCallback): String {
        return ""
    }

    override fun getDetectionHint(detection: DetectionCallback): String {
        return ""
    }

    override val validatingImageMessage: String
        get() = moduleModel.previewMessages.validatingImage

    /**
     * Reads the same source string as validatingImageMessage, so the message and the status have
     * identical text.
     */
    override val validatingImageStatus: String
        get() = moduleModel.previewMessages.validatingImage

    override val positioningMessage: String
        get() = moduleModel.placeFlatAndHoldPassport

    override val toGetStartedMessage: String
        get() = moduleModel.toGetStarted

    override val tryPhotoManuallyMessage: String
        get() = moduleModel.tryPhotoManually

    override val pleaseWaitMessage: String
        get() = moduleModel.pleaseWait

    override val adjustLightingMessage: String
        get() = moduleModel.adjustLighting

    override val backToScanningMessage: String
        get() = moduleModel.backToScanning

    override val iDLookingGoodMessage: String
        get() = moduleModel.idLookingGood

    override val imageValidatedMessage: String
        get() = moduleModel.previewMessages.imageValidated

    override val keepYourHeadStillMessage: String
        get() = moduleModel.helpMessages.keepSteady

    override val multiframeModel: ScannerModel.MultiframeModel
        get() = moduleModel.multiframeModel

    override val submitImageForValidationMessage: String
        get() = moduleModel.previewMessages.submitImageForValidation
    override val primaryFormat: List<String>
        get() = moduleModel.primaryFormat
    override val defaultIvsError: String
        get() = moduleModel.defaultIvsError
    override val invalidImageMessage: String
        get() = moduleModel.previewMessages.invalidImage
    /**
     * tooCloseMessage and tooCloseHint below both return passportTooClose.
     */
    override val tooCloseMessage: String
        get() = moduleModel.passportTooClose
    override val noPassportDetected: String
        get() = moduleModel.noPassportDetected
    override val tooCloseHint: String
        get() = moduleModel.passportTooClose
    override val idMessage: String
        get() = moduleModel.alignDocument
    override val darkImageError: String
        get() = moduleModel.darkImageError

    override val helpTitle: String
        get() = moduleModel.helpMessages.title
    /**
     * Built fresh on each read, with three entries in this order: openPassport, alignDocument,
     * then focusCameraPassport. alignDocument is also what idMessage returns.
     */
    override val helpMessageList: List<String>
        get() = listOf(
            moduleModel.helpMessages.openPassport,
            moduleModel.alignDocument,
            moduleModel.helpMessages.focusCameraPassport
        )

    override val helpIconResId: Int
        get() = R.drawable.dalratix_help_passport

    /**
     * Never null here: it is a Pair whose two halves may each be null, taken from manualPrimary
     * and manualSecondary.
     */
    override val manualPair: Pair<String?, String?>?
        get() = moduleModel.manualPrimary to moduleModel.manualSecondary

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
        private fun buildScannerComponent(fragment: PassportScannerFragment): ScannerComponent {
            val activity = fragment.requireActivity() as OrchestratorActivity
            val orchestratorActivityComponent =
                activity.activityComponent.value as OrchestratorActivityComponentImpl
            // The fragment component pairs this fragment with the activity component and is handed
            // to ScannerComponentImpl alongside the shim.
            val fragmentComponent = FragmentComponentImpl(fragment, orchestratorActivityComponent)

            // The shim's coroutine scope is the lifecycleScope of the activity module's lifecycle
            // owner, not this fragment's own scope. Its stateHolder, interactor and scanHelper
            // come from the activity component's holders. ScanType.PASSPORT tells the scanner
            // component which kind of scan this is.
            return ScannerComponentImpl(
                scannerShim = PassportScannerShim(
                    scope = orchestratorActivityComponent.activityModule.lifecycleOwner.lifecycleScope,
                    stateHolder = orchestratorActivityComponent.stateHolder.value,
                    interactor = orchestratorActivityComponent.interactor.value,
                    appConfig = orchestratorActivityComponent.activityModule.appComponent.appConfig,
                    scanHelper = orchestratorActivityComponent.scanHelper.value,
                    eventTracker = orchestratorActivityComponent.activityModule.appComponent.eventTracker
                ),
                scanType = ScanType.PASSPORT,
                fragmentComponent = fragmentComponent
            )
        }
    }
}
