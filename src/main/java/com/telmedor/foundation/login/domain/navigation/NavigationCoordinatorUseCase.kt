/*
 * Contract for one step of the login coordinator: given the flow data, return the next state. T
 * names the state an implementation serves, and the result may be any state.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState

interface NavigationCoordinatorUseCase<T : CoordinatorFlowState> {
    suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState
}
