/*
 * Holds composable lambdas that render RetirementDashboardContent with a fixed state and five
 * empty callbacks, so each dashboard state can be drawn without a view model and taps do nothing.
 */
package com.telmedor.retirement.view.content

import androidx.compose.runtime.Composable
import com.telmedor.retirement.view.model.RetirementPreviewData
import com.telmedor.retirement.vm.RetirementDashboardUiState

/**
 * Preview content for [RetirementDashboardContent] in the success, loading and error states.
 */
internal object ComposableSingletons {

    internal object RetirementDashboardContentKt {

        /**
         * Takes its populated state from RetirementPreviewData instead of building one here.
         */
        val successStateContent: @Composable () -> Unit = {
            RetirementDashboardContent(state = RetirementPreviewData.successState, {}, {}, {}, {}, {})
        }

        val loadingContent: @Composable () -> Unit = {
            RetirementDashboardContent(state = RetirementDashboardUiState.Loading, {}, {}, {}, {}, {})
        }

        /**
         * Error is passed as a bare value, with no message attached.
         */
        val errorContent: @Composable () -> Unit = {
            RetirementDashboardContent(state = RetirementDashboardUiState.Error, {}, {}, {}, {}, {})
        }
    }
}
