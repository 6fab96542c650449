/*
 * Turns the coordinator's current state into a navigation action. It moves the host to that
 * state's route and clears the back stack as the state asks, or hands off through onLoggedIn once
 * login is complete.
 */
package com.telmedor.foundation.login.view.coordinator

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.foundation.login.vm.VersionedState

/**
 * Navigates to the route of the current coordinator state, or reports a finished login
 * when the state is [CoordinatorFlowState.LoginCompleteFlow].
 */
internal suspend fun navigateToCoordinatorRoute(
    navController: NavHostController,
    onLoggedIn: () -> Unit,
    coordinatorState: State<VersionedState<CoordinatorFlowState>>,
) {
    val currentState = coordinatorState.value
    val newRoute = currentState.state.route
    // Running again while already on the route does nothing, so repeated state emissions push no
    // duplicate entry.
    if (navController.currentDestination?.route != newRoute) {
        if (newRoute == CoordinatorFlowState.LoginCompleteFlow.route) {
            onLoggedIn()
        } else {
            navController.navigate(newRoute) {
                // None falls into else and navigates without popping anything.
                when (coordinatorState.value.state.stackOperation) {
                    StackOperation.ClearStack -> {
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = true
                        }
                    }

                    StackOperation.ClearUpToRoot -> {
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = false
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
