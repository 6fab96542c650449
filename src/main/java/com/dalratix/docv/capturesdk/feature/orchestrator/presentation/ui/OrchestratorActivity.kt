/*
 * Drives each step the same way. It shows ProgressFragment, runs the network call in
 * lifecycleScope through runStep, then calls showModule. showModule records the module and the
 * time it was shown in the shared OrchestratorStateHolder before replacing the single container's
 * fragment. Screens and scanner shims call back into submit, submitDocument and cancel. Every exit
 * goes through finishWith, which sets the result intent, clears CaptureSessionState and finishes.
 * A DocvException from any step ends the flow with that exception's error.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.api.DalratixDocVContext
import com.dalratix.docv.capturesdk.api.DalratixSdk
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleData
import com.dalratix.docv.capturesdk.common.network.repository.DocvException
import com.dalratix.docv.capturesdk.common.network.repository.RepositoryContainer
import com.dalratix.docv.capturesdk.core.storage.StartSessionStorage
import com.dalratix.docv.capturesdk.common.session.CaptureSessionState
import com.dalratix.docv.capturesdk.common.session.SessionStore
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVError
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVFailure
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVSuccess
import com.dalratix.docv.capturesdk.common.utils.DalratixResult
import com.dalratix.docv.capturesdk.device.StillCamera
import com.dalratix.docv.capturesdk.di.ComponentProvider
import com.dalratix.docv.capturesdk.di.activity.ActivityComponent
import com.dalratix.docv.capturesdk.di.app.AppModule
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorActivityComponent
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorActivityComponentImpl
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorScreenComponent
import com.dalratix.docv.capturesdk.feature.progress.ui.ProgressFragment
import com.dalratix.docv.capturesdk.models.BackModuleModel
import com.dalratix.docv.capturesdk.models.ConsentModuleModel
import com.dalratix.docv.capturesdk.models.FinishedModuleModel
import com.dalratix.docv.capturesdk.models.FrontModuleModel
import com.dalratix.docv.capturesdk.models.IDSelectionModel
import com.dalratix.docv.capturesdk.models.ModuleModel
import com.dalratix.docv.capturesdk.models.PassportModuleModel
import com.dalratix.docv.capturesdk.models.ScannerModel
import com.dalratix.docv.capturesdk.models.SelfieAutoCaptureModuleModel
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel
import kotlinx.coroutines.launch

/**
 * Runs the capture flow: starts a step-up session, shows each module the service sends, submits
 * it and shows the next one, until the service has no next module (success) or the user leaves
 * (failure). The result goes back in the activity result intent for [DalratixSdk.getResult].
 * Licence-front, licence-back, passport and selfie auto-capture modules get their camera screens, unstructured
 * modules their document-upload screens; the others are shown on the multi-step screen.
 */
class OrchestratorActivity : AppCompatActivity(), ComponentProvider<OrchestratorActivityComponent> {

    /**
     * Built on first use. The orchestrator component wraps it and delegates its AppComponent
     * members to it.
     */
    val component: ActivityComponent by lazy { ActivityComponent(this, AppModule(application)) }

    /**
     * Lazy, and its state holder is lazy too, so `state` returns the same holder instance every
     * time once it is built.
     */
    override val activityComponent: Lazy<OrchestratorActivityComponent> = lazy { OrchestratorActivityComponentImpl(this, component) }
    private val state get() = activityComponent.value.stateHolder.value

    /** One repository for the whole flow, so each submission knows the module it answers. */
    private val repository by lazy { component.getApiRepository() }
    /**
     * Generated for each instance, but saved and restored, so fragments restored after recreation
     * find a container with the same id.
     */
    private var containerId = View.generateViewId()

    /** The flow's repository and started session, for the unstructured-upload screens. */
    internal val orchestratorComponent by lazy {
        // Wraps the same StorageManager that onCreate writes the started session into.
        OrchestratorScreenComponent(RepositoryContainer(repository), StartSessionStorage(component.getStorage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { containerId = it.getInt(KEY_CONTAINER_ID, containerId) }
        // One FrameLayout holds every screen; each step replaces its fragment.
        setContentView(FrameLayout(this).apply { id = containerId })
        // Back cancels the whole flow rather than returning to an earlier module.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = cancel(DalratixDocVError.USER_CANCELED)
        })
        val docVContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(DalratixSdk.EXTRA_CONTEXT, DalratixDocVContext::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(DalratixSdk.EXTRA_CONTEXT) as? DalratixDocVContext
        }
        // A missing or wrong-typed extra fails the flow with no session token.
        if (docVContext == null) {
            finishWith(DalratixDocVFailure(DalratixDocVError.INVALID_DOCV_TRANSACTION_TOKEN, null))
            return
        }
        // After recreation the restored screen stays on show and no new session is started; the
        // extra check above still runs first.
        if (savedInstanceState != null) return
        CaptureSessionState.dalratixDocVContext = docVContext
        // Copies the session config, changing only useDalratixGov.
        SessionStore.sessionConfig = SessionStore.sessionConfig.copy(useDalratixGov = docVContext.useDalratixGov)
        show(ProgressFragment())
        lifecycleScope.launch {
            runStep {
                val session = repository.startSession()
                // Stored before the first module is shown, because ModuleFragment reads it for its
                // colours.
                component.getStorage().data = session
                showModule(session.moduleModel)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    /** The primary action of the module on screen: capture if it scans, then submit it. */
    internal fun submit(module: ModuleModel) {
        // Only scanner modules capture a still; every other module sends an empty array.
        val image = if (module is ScannerModel) StillCamera.capture() else ByteArray(0)
        // Consent is sent as accepted. ID selection sends the first button's value, or "" when
        // there is none. Scanners send milliseconds since the module was shown, with the "manual"
        // engine.
        val moduleData = when (module) {
            is ConsentModuleModel -> ModuleData.Consent(CONSENT_ACCEPTED)
            is IDSelectionModel -> ModuleData.IDSelection(module.buttons.firstOrNull()?.value.orEmpty())
            is ScannerModel -> ModuleData.Scan((System.currentTimeMillis() - state.shownAt).toString(), CAPTURE_ENGINE, null)
            else -> null
        }
        submit(module, image, moduleData)
    }

    /** Submits [module] with its picture and data, then shows the module the service sends next. */
    internal fun submit(module: ModuleModel, image: ByteArray, moduleData: ModuleData?) {
        // The progress screen stays until the next module replaces it or the flow ends.
        show(ProgressFragment())
        lifecycleScope.launch {
            runStep { showModule(repository.submitModule(module, image, moduleData)) }
        }
    }

    /** Submits a document the user picked or photographed for an unstructured module. */
    internal fun submitDocument(module: UnstructuredModuleModel, document: ByteArray) {
        // For example, a module shown at 20000 and submitted at 26250 gives "6250".
        val delta = (System.currentTimeMillis() - state.shownAt).toString()
        submit(module, document, ModuleData.Scan(delta, CAPTURE_ENGINE, null))
    }

    internal fun cancel(error: DalratixDocVError) {
        // The session token is read here, before finishWith clears CaptureSessionState.
        finishWith(DalratixDocVFailure(error, CaptureSessionState.sessionToken))
    }

    private suspend fun runStep(step: suspend () -> Unit) {
        try {
            step()
        } catch (e: DocvException) {
            // Only DocvException is turned into a failure result, carrying its own error.
            cancel(e.error)
        }
    }

    private fun showModule(module: ModuleModel) {
        // An identity check against the FinishedModuleModel object: the service has no next
        // module, so the flow ends in success.
        if (module === FinishedModuleModel) {
            finishWith(DalratixDocVSuccess(CaptureSessionState.sessionToken))
            return
        }
        // Set before the screen appears, so scanner shims and submitDocument measure their deltas
        // from this moment.
        state.module = module
        state.shownAt = System.currentTimeMillis()
        // Consent, ID selection and any other module not listed here use ModuleFragment.
        val screen = when (module) {
            is FrontModuleModel -> FrontIDScannerFragment()
            is BackModuleModel -> BackIDScannerFragment()
            is PassportModuleModel -> PassportScannerFragment()
            is SelfieAutoCaptureModuleModel -> SelfieAutoCaptureScannerFragment()
            is UnstructuredModuleModel -> UnstructuredDocContainerFragment()
            else -> ModuleFragment()
        }
        // A module that is not Parcelable throws ClassCastException here.
        show(screen.apply { arguments = bundleOf(ModuleFragment.ARG_MODEL to module as Parcelable) })
    }

    private fun show(fragment: Fragment) {
        // Once finishing, results that arrive late from coroutines add no screen.
        if (isFinishing) return
        // Allows state loss because a step can complete after onSaveInstanceState, where commit()
        // would throw IllegalStateException.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    private fun finishWith(result: DalratixResult) {
        // Only success returns RESULT_OK; every failure returns RESULT_CANCELED with its result in
        // the same extra.
        setResult(
            if (result is DalratixDocVSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra(DalratixSdk.EXTRA_RESULT, result),
        )
        // Runs after the result was built, so the token it holds is already captured.
        CaptureSessionState.clearSession()
        finish()
    }

    private companion object {
        const val CONSENT_ACCEPTED = "accepted"
        /**
         * Used for both multi-step scanner submissions and unstructured documents.
         */
        const val CAPTURE_ENGINE = "manual"
        const val KEY_CONTAINER_ID = "container_id"
    }
}
