/*
 * Builds the scanner screen for the front of an ID card by filling the shared ScannerFragment's
 * text, help and format hooks from a FrontModuleModel kept in the fragment arguments under
 * "model". Each of those hooks calls getModuleModel again on every read, so the arguments must
 * hold that model before the base class reads any of them. The scanner component is built lazily
 * on first access. It wires an OrchestratorScannerShim to the state holder, interactor, scan
 * config and help provider of the host OrchestratorActivity's component, and tags the scan as
 * LICENSE_FRONT.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponentImpl
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.OrchestratorScannerShim
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.FrontModuleModel

internal class FrontIDScannerFragment : ScannerFragment() {

    /**
     * Built once, on the first read of scannerComponent, because building it needs the attached
     * activity through requireActivity. A read before the fragment is attached throws, and later
     * reads reuse the same component.
     */
    val componentLazy = lazy { createScannerComponent(this) }

    override val scannerComponent: ScannerComponent get() = componentLazy.value

    override val helpIconResId: Int get() = R.drawable.dalratix_help_lic_front
    /**
     * Three help lines in a fixed order: place the ID flat, hold the phone over it, then focus the
     * camera. A new list is built on every read, with a fresh model lookup for each entry.
     */
    override val helpMessageList: List<String> get() = listOf(
        getModuleModel().helpMessages.placeIdFlat,
        getModuleModel().helpMessages.holdPhoneOverId,
        getModuleModel().helpMessages.focusCameraId
    )

    override val moduleId: String get() = getModuleModel().moduleId
    /**
     * For this screen the detection message and hint are always empty strings, whatever the
     * callback reports.
     */
    override fun getDetectionMessage(detectionCallback: DetectionCallback) = ""
    override fun getDetectionHint(detectionCallback: DetectionCallback) = ""
    override val primaryFormat: List<String> get() = getModuleModel().primaryFormat
    override val helpTitle get() = getModuleModel().helpMessages.title
    override val manualPair: Pair<String, String> get() =
        getModuleModel().manualPrimary to getModuleModel().manualSecondary
    override val confirmationTitle get() = getModuleModel().confirmationTitle
    override val submitMessage get() = getModuleModel().submitButtonMessages.submit
    override val tooCloseMessage get() = getModuleModel().idTooClose
    /**
     * The hint reuses the same idTooClose text as tooCloseMessage.
     */
    override val tooCloseHint get() = getModuleModel().idTooClose
    override val defaultIvsError get() = getModuleModel().defaultIvsError
    override val successMessage get() = getModuleModel().submitButtonMessages.success
    override val processingMessage get() = getModuleModel().submitButtonMessages.processing
    /**
     * The placeholder text is a fixed empty string and does not come from the model.
     */
    override val placeholderText get() = ""
    override val darkImageError get() = getModuleModel().moveAreaError
    override fun movePhoneRightMessage() = getModuleModel().movePhoneRight
    override fun movePhoneUpMessage() = getModuleModel().movePhoneUp
    override val ensureFocusHint get() = getModuleModel().ensureIdFocus
    /**
     * Returns the ID focus text whether forPassport is true or false.
     */
    override fun getFocusCameraMessage(forPassport: Boolean) = getModuleModel().helpMessages.focusCameraId
    override fun movePhoneLeftMessage() = getModuleModel().movePhoneLeft
    override fun movePhoneBackMessage() = getModuleModel().movePhoneBack
    override val captureSuccess get() = getModuleModel().captureSuccess
    override fun movePhoneDownMessage() = getModuleModel().movePhoneDown
    override val validatingImageStatus get() = getModuleModel().previewMessages.validatingImage
    override val keepYourHeadStillMessage get() = getModuleModel().helpMessages.keepSteady
    override val idMessage get() = getModuleModel().helpMessages.holdPhoneOverId
    /**
     * On this screen the passport-named property carries the model's card-not-found text.
     */
    override val noPassportDetected get() = getModuleModel().cardNotFound
    override val confirmationText get() = getModuleModel().confirmationText
    override val imageValidatedMessage get() = getModuleModel().previewMessages.imageValidated
    override val invalidImageMessage get() = getModuleModel().previewMessages.invalidImage
    override val tryPhotoManuallyMessage get() = getModuleModel().tryPhotoManually
    override val adjustLightingMessage get() = getModuleModel().adjustLighting
    override val toGetStartedMessage get() = getModuleModel().toGetStarted
    override val positioningMessage get() = getModuleModel().placeFlatAndHoldId
    override val submitImageForValidationMessage get() = getModuleModel().previewMessages.submitImageForValidation
    override fun nativeTitle() = getModuleModel().nativeMessages.title
    override val multiframeModel get() = getModuleModel().multiframeModel
    override val validatingImageMessage get() = getModuleModel().previewMessages.validatingImage
    override val backToScanningMessage: String get() = getModuleModel().backToScanning
    override val pleaseWaitMessage: String get() = getModuleModel().pleaseWait
    override val retakeMessage: String get() = getModuleModel().submitButtonMessages.retake
    override val iDLookingGoodMessage: String get() = getModuleModel().idLookingGood

    /**
     * On API 33 and higher this uses the typed getParcelable overload. Older versions use the
     * untyped call and a safe cast, so a parcel of another type also ends up null. Missing
     * arguments make requireArguments throw IllegalStateException, and a missing or mistyped
     * "model" throws IllegalArgumentException.
     */
    fun getModuleModel(): FrontModuleModel {
        val bundle = requireArguments()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("model", FrontModuleModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("model") as? FrontModuleModel
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    companion object {
        /**
         * Builds the component from the host activity's component, so the fragment must be
         * attached at call time.
         */
        private fun createScannerComponent(fragment: FrontIDScannerFragment): ScannerComponent {
            // The cast throws ClassCastException if the host activity is not an
            // OrchestratorActivity.
            val orchestratorActivity = fragment.requireActivity() as OrchestratorActivity
            val activityComponent = orchestratorActivity.component

            // The fragment component pairs this fragment with the activity component, so scanner
            // parts can reach both scopes.
            val fragmentComponent = FragmentComponent(fragment, activityComponent)

            // The shim runs on the scope of the activity component's lifecycle owner
            val scannerShim = OrchestratorScannerShim(
                activityComponent.getLifecycleOwner().lifecycleScope,
                activityComponent.getStateHolder(),
                activityComponent.getOrchestratorInteractor(),
                activityComponent.getScanConfig().platform,
                activityComponent.getScanHelpProvider(),
                activityComponent.getScanConfig().model
            )

            // The scan type is fixed to LICENSE_FRONT, so this scanner always reports
            // front-of-license captures through the shim, whatever the module model contains.
            return ScannerComponentImpl(
                scannerShim,
                ScanType.LICENSE_FRONT,
                fragmentComponent
            )
        }
    }
}
