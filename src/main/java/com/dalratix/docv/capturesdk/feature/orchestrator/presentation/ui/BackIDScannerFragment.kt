/*
 * Back-of-licence capture screen built on the shared scanner fragment. Every text and list the
 * base class asks for is read from a BackModuleModel stored in the fragment's arguments under
 * "model", while the help image is a fixed drawable. Its scanner component is built lazily by
 * createComponent, which takes the hosting orchestrator activity's component graph and wraps its
 * scope, state, interactor, configs and help provider in a ScannerShim that acts as navigator. The
 * arguments must be set before any getter runs, and the fragment must be attached to an
 * OrchestratorActivity before the component is first used.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponent
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorActivityComponentImpl
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponentImpl
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScannerShim
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.models.BackModuleModel
import com.dalratix.docv.capturesdk.models.ScannerModel

class BackIDScannerFragment : ScannerFragment() {

    /**
     * Built on first access instead of at construction, because createComponent calls
     * requireActivity, which throws while the fragment is not attached.
     */
    override val scannerComponent: ScannerComponent by lazy {
        createComponent(this)
    }

    override fun multiframeModel(): ScannerModel.MultiframeModel {
        return moduleModel.multiframeModel
    }

    override fun movePhoneBack(): String {
        return moduleModel.movePhoneBack
    }

    override fun movePhoneDown(): String {
        return moduleModel.movePhoneDown
    }

    override fun movePhoneUp(): String {
        return moduleModel.movePhoneUp
    }

    override fun movePhoneRightText(): String {
        return moduleModel.movePhoneRight
    }

    override fun idLookingGood(): String {
        return moduleModel.idLookingGood
    }

    override fun captureSuccess(): String {
        return moduleModel.captureSuccess
    }

    override fun darkImageError(): String {
        return moduleModel.darkImageError
    }

    /**
     * Submit, processing, success and retake labels all come from submitButtonMessages.
     */
    override fun submitText(): String {
        return moduleModel.submitButtonMessages.submit
    }

    override fun primaryFormat(): List<String> {
        return moduleModel.primaryFormat
    }

    /**
     * The first element is the manual-capture primary text and the second is the secondary text.
     */
    override fun manualPair() : Pair<String, String> {
        return Pair(moduleModel.manualPrimary, moduleModel.manualSecondary)
    }

    override fun moduleId(): String {
        return moduleModel.moduleId
    }

    override fun movePhoneLeftText(): String {
        return moduleModel.movePhoneLeft
    }

    override fun idTooClose(): String {
        return moduleModel.idTooClose
    }

    override fun helpTitle(): String {
        return moduleModel.helpMessages.title
    }

    override fun helpSteps(): List<String> {
        // Returned in the order flip, hold over ID, focus; the help title and keepSteady text come
        // from separate getters.
        return listOf(moduleModel.helpMessages.flipYourId, moduleModel.helpMessages.holdPhoneOverId, moduleModel.helpMessages.focusCameraId)
    }

    /**
     * A fixed drawable resource, unlike the texts, which all come from the module model.
     */
    override fun helpImageResId(): Int {
        return R.drawable.dalratix_help_lic_back
    }

    override fun keepSteady(): String {
        return moduleModel.helpMessages.keepSteady
    }

    override fun holdPhoneOverId(): String {
        return moduleModel.helpMessages.holdPhoneOverId
    }

    override fun confirmationTitle(): String {
        return moduleModel.confirmationTitle
    }

    override fun confirmationText(): String {
        return moduleModel.confirmationText
    }

    override fun submitImageForValidation(): String {
        return moduleModel.previewMessages.submitImageForValidation
    }

    override fun tryPhotoManually(): String {
        return moduleModel.tryPhotoManually
    }

    override fun validatingImageMessage(): String {
        return moduleModel.previewMessages.validatingImage
    }

    override fun imageValidated(): String {
        return moduleModel.previewMessages.imageValidated
    }

    override fun processingText(): String {
        return moduleModel.submitButtonMessages.processing
    }

    override fun successText(): String {
        return moduleModel.submitButtonMessages.success
    }

    override fun retakeText(): String {
        return moduleModel.submitButtonMessages.retake
    }

    override fun toGetStarted(): String {
        return moduleModel.toGetStarted
    }

    override fun cardNotFound(): String {
        return moduleModel.cardNotFound
    }

    override fun pleaseWait(): String {
        return moduleModel.pleaseWait
    }

    override fun nativeTitle(): String {
        return moduleModel.nativeMessages.title
    }

    override fun detectionCallbackText(detectionCallback: DetectionCallback): String {
        return ""
    }

    override fun detectionCallbackHint(detectionCallback: DetectionCallback): String {
        return ""
    }

    override fun adjustLighting(): String {
        return moduleModel.adjustLighting
    }

    override fun flipIdBarcode(): String = moduleModel.flipIdBarcode

    override fun flipIdBarcodeText(visible : Boolean): String = moduleModel.flipIdBarcode

    override fun ensureIdFocus(): String = moduleModel.ensureIdFocus

    override fun makeSureBarcode(): String = moduleModel.makeSureBarcode

    override fun defaultIvsError(): String {
        return moduleModel.defaultIvsError
    }

    override fun backToScanning(): String {
        return moduleModel.backToScanning
    }

    override fun invalidImageText(): String {
        return moduleModel.previewMessages.invalidImage
    }

    /**
     * Returns the same previewMessages.validatingImage text as validatingImageMessage.
     */
    override fun validatingImageText(): String {
        return moduleModel.previewMessages.validatingImage
    }

    /**
     * Reuses the idTooClose text as the hint.
     */
    override fun idTooCloseHint(): String {
        return moduleModel.idTooClose
    }

    /**
     * Re-read from the arguments on every access instead of being cached. requireArguments throws
     * IllegalStateException when no arguments were set, and requireNotNull throws
     * IllegalArgumentException when "model" is absent or is not a BackModuleModel.
     */
    val moduleModel: BackModuleModel
        get() {
            val args = requireArguments()
            return requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("model", BackModuleModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (args.getParcelable<Parcelable>("model") as? BackModuleModel)
                }
            )
        }

    companion object {
        @JvmStatic
        fun createComponent(fragment: BackIDScannerFragment) : ScannerComponent {
            // The host must be an OrchestratorActivity, otherwise this throws ClassCastException.
            val orchestratorActivity = fragment.requireActivity() as OrchestratorActivity
            // Cast to the concrete implementation to reach its dependencies, orchestratorState,
            // interactor and scanHelp members; any other component type throws ClassCastException.
            val orchestratorActivityComponent =
                orchestratorActivity.activityComponent.value as OrchestratorActivityComponentImpl
            val fragmentComponent = FragmentComponent(fragment, orchestratorActivityComponent)

            // The shim gets the activity's lifecycleScope, so work it launches follows the
            // activity's lifecycle and not this fragment's.
            val shim = ScannerShim(
                scope = orchestratorActivityComponent.dependencies.activity.lifecycleScope,
                orchestratorStateHolder = orchestratorActivityComponent.orchestratorState.value,
                orchestratorInteractor = orchestratorActivityComponent.interactor.value,
                scanConfig = orchestratorActivityComponent.dependencies.sdkComponent.scanConfig(),
                scanHelpProvider = orchestratorActivityComponent.scanHelp.value,
                helpConfig = orchestratorActivityComponent.dependencies.sdkComponent.helpConfig()
            )

            // LICENSE_BACK tags scans from this component as the licence back side.
            return ScannerComponentImpl(
                scannerNavigator = shim,
                scanType = ScanType.LICENSE_BACK,
                fragmentComponent = fragmentComponent
            )
        }
    }
}
