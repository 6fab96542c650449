package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl

import com.dalratix.docv.capturesdk.common.logger.LogLevel
import com.dalratix.docv.capturesdk.common.logger.SdkLogger
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleData
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVError
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity
import com.dalratix.docv.capturesdk.models.ModuleModel

/** The module on screen and when it was shown. */
class OrchestratorStateHolder {
    @Volatile
    var module: ModuleModel? = null
    @Volatile
    var shownAt: Long = 0L
}

/** Hands a screen's outcome to the flow: a submission, or leaving it. */
class OrchestratorInteractor(private val activity: OrchestratorActivity) {
    fun submit(module: ModuleModel, image: ByteArray, moduleData: ModuleData?) = activity.submit(module, image, moduleData)

    fun cancel() = activity.cancel(DalratixDocVError.USER_CANCELED)
}

/** How often the scanner takes a frame from the camera. */
data class ScanConfig(val framePeriodMs: Long = 500L)

/** The event the scanner's help screen reports. */
data class HelpConfig(val helpEventName: String = "scanner_help_shown")

/** Counts how often each module's help was opened. */
class ScanHelpProvider {
    private val shown = mutableMapOf<String, Int>()

    @Synchronized
    fun onHelpShown(moduleId: String): Int = (shown[moduleId] ?: 0).plus(1).also { shown[moduleId] = it }
}

/** The scanner's events go to the SDK's log. */
class ScanEventTracker {
    fun track(name: String, properties: Map<String, Any?>) = SdkLogger.log("SDLT_EVT", "$name $properties", LogLevel.I)
}
