/*
 * Gives screens access to the flow parts of the orchestrator activity it was built for. It keeps
 * only the activity, and each getter reads the value of the activity's activityComponent at call
 * time, so nothing is held in copies here and each request goes through that component.
 */
package com.dalratix.docv.capturesdk.di.activity;

import androidx.lifecycle.LifecycleOwner;
import com.dalratix.docv.capturesdk.di.app.AppComponent;
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorActivityComponentImpl;
import com.dalratix.docv.capturesdk.di.orchestrator.SdkComponent;
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.OrchestratorInteractor;
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.OrchestratorStateHolder;
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScanHelpProvider;
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity;

/**
 * Forwards both arguments to BaseActivityComponent; the flow parts it hands out are those of the
 * activity's orchestrator component, so every screen shares one state and one interactor.
 */
public final class ActivityComponent extends BaseActivityComponent {
    private final OrchestratorActivity orchestratorActivity;

    public ActivityComponent(OrchestratorActivity activity,
                              AppComponent applicationComponent) {
        super(activity, applicationComponent);
        this.orchestratorActivity = activity;
    }

    /**
     * Re-reads the activity's component on every call; the cast throws a ClassCastException if the
     * component is of another type.
     */
    private OrchestratorActivityComponentImpl flow() {
        return (OrchestratorActivityComponentImpl) orchestratorActivity.getActivityComponent().getValue();
    }

    /**
     * The activity itself serves as the lifecycle owner, so observers registered through it follow
     * the activity's lifecycle.
     */
    public LifecycleOwner getLifecycleOwner() {
        return orchestratorActivity;
    }

    public OrchestratorStateHolder getStateHolder() {
        return flow().getOrchestratorState().getValue();
    }

    public OrchestratorInteractor getOrchestratorInteractor() {
        return flow().getInteractor().getValue();
    }

    public SdkComponent getScanConfig() {
        return flow().getDependencies().getSdkComponent();
    }

    public ScanHelpProvider getScanHelpProvider() {
        return flow().getScanHelp().getValue();
    }
}
