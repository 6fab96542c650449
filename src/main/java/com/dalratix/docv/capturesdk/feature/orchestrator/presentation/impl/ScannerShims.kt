/*
 * Connects each scanner screen to the capture flow through ModuleScannerShim; its four subclasses
 * differ only in where the help settings and event tracker come from. A confirmed picture is
 * compressed off the main thread. It is then submitted through OrchestratorInteractor as the
 * module currently held in the shared OrchestratorStateHolder, tagged with the milliseconds since
 * that module was shown and whether capture was manual. Help openings are counted per module and
 * logged, and closing the scanner cancels the whole flow.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleData
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Joins a scanner screen to the flow: a confirmed picture is encoded off the main thread and
 * submitted as the module on screen, with the time since the module was shown.
 */
open class ModuleScannerShim(
    private val scope: CoroutineScope,
    private val state: OrchestratorStateHolder,
    private val flow: OrchestratorInteractor,
    override val scanConfig: ScanConfig,
    private val help: ScanHelpProvider,
    private val helpSettings: HelpConfig,
    private val events: ScanEventTracker,
) : com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerShim {

    override fun onCaptureConfirmed(picture: Bitmap, format: Bitmap.CompressFormat, quality: Int, manualCapture: Boolean) {
        // With no module on screen the picture is dropped: nothing is submitted and no event is
        // logged.
        val module = state.module ?: return
        // Measured before encoding, so compression time is not counted. For example, shownAt 10000
        // and confirmation at 13500 give "3500".
        val captureDelta = System.currentTimeMillis() - state.shownAt
        scope.launch {
            // Compression runs on Dispatchers.Default; withContext then resumes on the scope's own
            // dispatcher to submit.
            val image = withContext(Dispatchers.Default) {
                ByteArrayOutputStream().also { picture.compress(format, quality, it) }.toByteArray()
            }
            // manualCapture true is sent as "manual", otherwise as "auto"; the third Scan field is
            // always null here.
            flow.submit(module, image, ModuleData.Scan(captureDelta.toString(), if (manualCapture) MANUAL else AUTO, null))
        }
    }

    override fun onHelpShown(moduleId: String) {
        // The counter is incremented before the event is built, so a module's first help opening
        // reports count 1.
        trackEvent(helpSettings.helpEventName, mapOf("moduleId" to moduleId, "count" to help.onHelpShown(moduleId)))
    }

    /**
     * Leaving the scanner ends the whole flow as a user cancellation, not just this screen.
     */
    override fun onScanClosed() = flow.cancel()

    /**
     * Events go to ScanEventTracker, which writes them to the SDK log.
     */
    override fun trackEvent(name: String, properties: Map<String, Any?>) = events.track(name, properties)

    private companion object {
        const val MANUAL = "manual"
        const val AUTO = "auto"
    }
}

/** The licence-back scanner's link to the flow. */
class ScannerShim(
    scope: CoroutineScope,
    orchestratorStateHolder: OrchestratorStateHolder,
    orchestratorInteractor: OrchestratorInteractor,
    scanConfig: ScanConfig,
    scanHelpProvider: ScanHelpProvider,
    helpConfig: HelpConfig,
) : ModuleScannerShim(scope, orchestratorStateHolder, orchestratorInteractor, scanConfig, scanHelpProvider, helpConfig, ScanEventTracker())

/** The licence-front scanner's link to the flow. */
class OrchestratorScannerShim(
    scope: CoroutineScope,
    stateHolder: OrchestratorStateHolder,
    interactor: OrchestratorInteractor,
    scanConfig: ScanConfig,
    scanHelpProvider: ScanHelpProvider,
    helpConfig: HelpConfig,
) : ModuleScannerShim(scope, stateHolder, interactor, scanConfig, scanHelpProvider, helpConfig, ScanEventTracker())

/** The passport scanner's link to the flow. */
class PassportScannerShim(
    scope: CoroutineScope,
    stateHolder: OrchestratorStateHolder,
    interactor: OrchestratorInteractor,
    appConfig: ScanConfig,
    scanHelper: ScanHelpProvider,
    eventTracker: ScanEventTracker,
) : ModuleScannerShim(scope, stateHolder, interactor, appConfig, scanHelper, HelpConfig(), eventTracker)

/** The selfie auto-capture scanner's link to the flow. */
class SelfieAutoCaptureScannerShim(
    scope: CoroutineScope,
    stateHolder: OrchestratorStateHolder,
    interactor: OrchestratorInteractor,
    appConfig: ScanConfig,
    scanHelper: ScanHelpProvider,
    eventTracker: ScanEventTracker,
) : ModuleScannerShim(scope, stateHolder, interactor, appConfig, scanHelper, HelpConfig(), eventTracker)
