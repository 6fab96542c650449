/*
 * Leaves the starting loading flow by always returning DeepLinkCoordinatorFlow. The data is never
 * read, so the startup step does not branch.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class StartupNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.StartingLoadingCoordinatorFlow> {
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        // Logged on every call, before returning.
        Log.i(TAG, "nextState: DeepLinkCoordinatorFlow")
        return CoordinatorFlowState.DeepLinkCoordinatorFlow
    }

    companion object {
        private const val TAG = "StartupNavigationUseCase"
    }
}
