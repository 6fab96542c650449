package com.dalratix.docv.capturesdk.di.activity;

import com.dalratix.docv.capturesdk.di.app.AppComponent;
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity;

/**
 * Forwards both arguments to ActivityComponent3 and adds nothing else.
 */
public final class ActivityComponent2 extends ActivityComponent3 {
    public ActivityComponent2(OrchestratorActivity activity,
                              AppComponent applicationComponent) {
        super(activity, applicationComponent);
    }
}
