package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponent2
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponentImpl
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.OrchestratorScannerShim
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.FrontModuleModel

internal class FrontIDScannerFragment : ScannerFragment() {

    /**
     * Built on first access rather than at construction, because createScannerComponent calls
     * requireActivity, which throws until the fragment is attached. After that, the same component
     * is reused for the life of this fragment instance.
     */
    val componentLazy = lazy { createScannerComponent(this) }

    override fun getScannerComponent(): ScannerComponent = componentLazy.value

    override fun getDalratixHelpIconRes(): Int = R.drawable.dalratix_help_lic_front
    /**
     * The tips are listed in this order: place flat, hold phone over ID, focus camera.
     */
    override fun getHelpTipList(): List<String> = listOf(
        getModuleModel().helpMessages.placeIdFlat,
        getModuleModel().helpMessages.holdPhoneOverId,
        getModuleModel().helpMessages.focusCameraId
    )

    override fun getModuleId2(): String = getModuleModel().moduleId
    /**
     * This screen supplies no detection message or hint text of its own.
     */
    override fun getDetectionMessage(detectionCallback: DetectionCallback) = ""
    override fun getDetectionHint(detectionCallback: DetectionCallback) = ""
    override fun getPrimaryFormat2(): List<String> = getModuleModel().primaryFormat
    override fun getHelpTitle() = getModuleModel().helpMessages.title
    override fun getManualPair(): Pair<String, String> =
        getModuleModel().manualPrimary to getModuleModel().manualSecondary
    override fun getConfirmationTitle2() = getModuleModel().confirmationTitle
    override fun getSubmitMessage() = getModuleModel().submitButtonMessages.submit
    override fun getIdTooClose2() = getModuleModel().idTooClose
    /**
     * The hint reuses the same idTooClose text as getIdTooClose2.
     */
    override fun getIdTooCloseHint() = getModuleModel().idTooClose
    override fun getDefaultIvsError2() = getModuleModel().defaultIvsError
    override fun getSuccessMessage() = getModuleModel().submitButtonMessages.success
    override fun getProcessingMessage() = getModuleModel().submitButtonMessages.processing
    override fun getEmptyMessage() = ""
    override fun getMoveAreaError2() = getModuleModel().moveAreaError
    override fun getMovePhoneRight2() = getModuleModel().movePhoneRight
    override fun getMovePhoneUp2() = getModuleModel().movePhoneUp
    override fun getEnsureIdFocus2() = getModuleModel().ensureIdFocus
    /**
     * forPassport is ignored, so the ID focus tip is always returned.
     */
    override fun getFocusCameraHelp(forPassport: Boolean) = getModuleModel().helpMessages.focusCameraId
    override fun getMovePhoneLeft2() = getModuleModel().movePhoneLeft
    override fun getMovePhoneBack2() = getModuleModel().movePhoneBack
    override fun getCaptureSuccess2() = getModuleModel().captureSuccess
    override fun getMovePhoneDown2() = getModuleModel().movePhoneDown
    override fun getValidatingImageLabel() = getModuleModel().previewMessages.validatingImage
    override fun getKeepSteadyHelp() = getModuleModel().helpMessages.keepSteady
    override fun getHoldPhoneOverId2() = getModuleModel().helpMessages.holdPhoneOverId
    override fun getCardNotFound2() = getModuleModel().cardNotFound
    override fun getConfirmationText2() = getModuleModel().confirmationText
    override fun getImageValidatedMessage() = getModuleModel().previewMessages.imageValidated
    override fun getInvalidImageMessage() = getModuleModel().previewMessages.invalidImage
    override fun getTryPhotoManually2() = getModuleModel().tryPhotoManually
    override fun getAdjustLighting2() = getModuleModel().adjustLighting
    override fun getToGetStarted2() = getModuleModel().toGetStarted
    override fun getPlaceFlatAndHoldId2() = getModuleModel().placeFlatAndHoldId
    override fun getSubmitImageForValidation2() = getModuleModel().previewMessages.submitImageForValidation
    override fun getNativeTitle() = getModuleModel().nativeMessages.title
    override fun getMultiframeModel2() = getModuleModel().multiframeModel
    override fun getValidatingImageMessage() = getModuleModel().previewMessages.validatingImage
    override fun getBackToScanning2(): String = getModuleModel().backToScanning
    override fun getPleaseWait2(): String = getModuleModel().pleaseWait
    override fun getRetakeMessage(): String = getModuleModel().submitButtonMessages.retake
    override fun getIdLookingGood2(): String = getModuleModel().idLookingGood

    /**
     * Every getter calls this, so the bundle is read again on each call. requireArguments throws
     * IllegalStateException when no arguments were set. A missing "model" entry throws
     * IllegalArgumentException.
     */
    fun getModuleModel(): FrontModuleModel {
        val bundle = requireArguments()
        // From API 33 the typed getParcelable is used. Older releases use the deprecated untyped
        // call with a safe cast, so a value of another type becomes null and reaches the same
        // throw.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("model", FrontModuleModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("model") as? FrontModuleModel
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    companion object {
        private fun createScannerComponent(fragment: FrontIDScannerFragment): ScannerComponent {
            // Throws ClassCastException if this fragment is hosted by any activity other than
            // OrchestratorActivity.
            val orchestratorActivity = fragment.requireActivity() as OrchestratorActivity
            val activityComponent = orchestratorActivity.component

            val fragmentComponent = FragmentComponent2(fragment, activityComponent)

            // The shim runs on the scope of the activity component's lifecycle owner
            val scannerShim = OrchestratorScannerShim(
                activityComponent.getLifecycleOwner().lifecycleScope,
                activityComponent.getStateHolder(),
                activityComponent.getOrchestratorInteractor(),
                activityComponent.getScanConfig().platform,
                activityComponent.getScanHelpProvider(),
                activityComponent.getScanConfig().model
            )

            // LICENSE_FRONT ties this scanner to the front side, whatever the module model holds.
            return ScannerComponentImpl(
                scannerShim,
                ScanType.LICENSE_FRONT,
                fragmentComponent
            )
        }
    }
}
