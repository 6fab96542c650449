package com.dalratix.docv.capturesdk.di.orchestrator

import androidx.lifecycle.LifecycleOwner
import com.dalratix.docv.capturesdk.di.app.AppComponent
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.HelpConfig
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.OrchestratorInteractor
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.OrchestratorStateHolder
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScanConfig
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScanEventTracker
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScanHelpProvider
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity

/** What the capture flow's screens share: the module on screen and the SDK's app-wide parts. */
interface OrchestratorActivityComponent : AppComponent {
    val stateHolder: Lazy<OrchestratorStateHolder>
}

/** Reaches the flow's host: submitting a module and leaving the flow. */
open class OrchestratorComponentImpl(activity: OrchestratorActivity) {
    val interactor: Lazy<OrchestratorInteractor> = lazy { OrchestratorInteractor(activity) }
}

/** The flow activity's component; its parts are built once, on first use. */
class OrchestratorActivityComponentImpl(
    activity: OrchestratorActivity,
    appComponent: AppComponent,
) : OrchestratorComponentImpl(activity), OrchestratorActivityComponent, AppComponent by appComponent {
    val dependencies = ActivityDependencies(activity, SdkComponent())
    val activityModule: ActivityDependencies get() = dependencies
    val orchestratorState: Lazy<OrchestratorStateHolder> = lazy { OrchestratorStateHolder() }
    override val stateHolder: Lazy<OrchestratorStateHolder> get() = orchestratorState
    val scanHelp: Lazy<ScanHelpProvider> = lazy { ScanHelpProvider() }
    val scanHelper: Lazy<ScanHelpProvider> get() = scanHelp
}

class ActivityDependencies(val activity: OrchestratorActivity, val sdkComponent: SdkComponent) {
    val lifecycleOwner: LifecycleOwner get() = activity
    val appComponent: SdkComponent get() = sdkComponent
}

/** The scanner settings of the SDK and where its events go. */
class SdkComponent {
    private val config = ScanConfig()
    val appConfig: ScanConfig get() = config
    val eventTracker = ScanEventTracker()
    fun scanConfig(): ScanConfig = config
    fun helpConfig(): HelpConfig = HelpConfig()

    // The same two settings under the names the licence-front scanner reads them by.
    val platform: ScanConfig get() = config
    val model: HelpConfig get() = helpConfig()
}

/** The flow's repository and started session, as its upload screens reach them. */
class OrchestratorScreenComponent(
    val repositoryContainer: com.dalratix.docv.capturesdk.common.network.repository.RepositoryContainer,
    val sessionStorage: com.dalratix.docv.capturesdk.core.storage.StartSessionStorage,
)
