/*
 * Runs the login navigation as a state machine with a back stack of CoordinatorFlowState values.
 * updateState hands the incoming data to the use case for the currently published state. If that
 * use case returns a next state, the data is stored in coordinatorData and the state is pushed.
 * pushState applies the state's stackOperation, appends the state unless it equals the top, and
 * then publishes it. popState and reset rewind the stack and publish its new top. Every stack
 * change runs in a coroutine launched on viewModelScope.
 */
package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.login.domain.navigation.NavigationCoordinatorUseCase
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.StackOperation
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Each injected use case is typed by the one CoordinatorFlowState it handles, and updateState
 * calls only the use case matching the current state.
 */
internal class CoordinatorViewModel @Inject constructor(
    private val startupNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.StartingLoadingCoordinatorFlow>,
    private val deepLinkNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.DeepLinkCoordinatorFlow>,
    private val landingNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.LandingFlow>,
    private val loginNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.UserLoginFlow>,
    private val dormantNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.DormantAccount>,
    private val exposedCredentialsNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.ExposedCredentials>,
    private val biometricsSetupNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.BiometricsSetup>,
    private val twoFANavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.TwoFAFlow>,
    private val authorizationNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.AuthTokenFlow>,
    private val loginBlockerNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.NoAvailableRolesBlocker>,
    private val rolePickerNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.RoleSwitcherFlow>,
    private val userInfoLoadingNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.UserInfoLoadingCoordinatorFlow>,
    private val neoOnboardingNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.NEOOnboardingFlow>,
    private val onboardingStatusNavigationUseCase: NavigationCoordinatorUseCase<CoordinatorFlowState.OnboardingStatusRequestFlow>,
) : ViewModel() {

    // Starts on the same state as the bottom of stateStack, so the published state and the stack
    // top agree from construction.
    private val _coordinatorState =
        MutableStateFlow<VersionedState<CoordinatorFlowState>>(VersionedState(CoordinatorFlowState.StartingLoadingCoordinatorFlow))
    val coordinatorState: StateFlow<VersionedState<CoordinatorFlowState>> = _coordinatorState.asStateFlow()

    private val _coordinatorData = MutableStateFlow(CoordinatorFlowData())
    val coordinatorData: StateFlow<CoordinatorFlowData> = _coordinatorData.asStateFlow()

    // The last element is the top. Only coroutines launched on viewModelScope read or change it,
    // and after each push, pop or reset its top is what gets published.
    private val stateStack = ArrayDeque<CoordinatorFlowState>(listOf(CoordinatorFlowState.StartingLoadingCoordinatorFlow))

    // Publishes without touching stateStack, so callers must change the stack first. The fresh
    // timestamp makes the new value differ from the old one even when the state repeats, provided
    // VersionedState equality includes the timestamp.
    private fun setNewState(state: CoordinatorFlowState) {
        _coordinatorState.updateAndGet {
            it.copy(state = state, timestamp = System.currentTimeMillis())
        }
    }

    /**
     * This function is used to pop states from the state stack. If there is only one state in the stack,
     * the latest state will not be removed.
     */
    fun popState() {
        viewModelScope.launch {
            // For example, with the stack [Start, Landing, Login], a pop removes Login and
            // publishes Landing. With a single element nothing is removed or published, so the
            // root can never be popped.
            if (stateStack.size > 1) {
                val newState = stateStack.removeLast()
                Log.i(
                    tag = TAG,
                    "State with rout ${newState.route} was popped. Notifying new top state with route ${stateStack.last().route}",
                )
                setNewState(stateStack.last())
            } else {
                Log.i(tag = TAG, "State stack has only one element left")
            }
            printStateStack()
        }
    }

    /**
     * Clears all current states and sets a state as if at the start.
     */
    fun reset() {
        viewModelScope.launch {
            Log.i(
                tag = TAG,
                "Reseting coordinator",
            )
            // The root state is restored and the data is cleared before the state is published, so
            // a collector reacting to the new state reads default data.
            stateStack.clear()
            stateStack.addLast(CoordinatorFlowState.StartingLoadingCoordinatorFlow)
            _coordinatorData.emit(CoordinatorFlowData())
            setNewState(CoordinatorFlowState.StartingLoadingCoordinatorFlow)
        }
    }

    /**
     * Updates the coordinator state based on the given coordinator flow data.
     * @param data The data used to calculate the next coordinator state.
     */
    fun updateState(data: CoordinatorFlowData) {
        viewModelScope.launch {
            Log.i(
                tag = TAG,
                "Updating state with data: $data, current state: ${_coordinatorState.value}",
            )
            // Dispatch uses the published state rather than the stack top. A state without a
            // branch yields null, and then neither the data nor the stack changes.
            val nextState = when (_coordinatorState.value.state) {
                CoordinatorFlowState.StartingLoadingCoordinatorFlow -> startupNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.DeepLinkCoordinatorFlow -> deepLinkNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.LandingFlow -> landingNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.UserLoginFlow -> loginNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.DormantAccount -> dormantNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.ExposedCredentials -> exposedCredentialsNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.TwoFAFlow -> twoFANavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.BiometricsSetup -> biometricsSetupNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.AuthTokenFlow -> authorizationNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.NoAvailableRolesBlocker -> loginBlockerNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.RoleSwitcherFlow -> rolePickerNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.OnboardingStatusRequestFlow -> onboardingStatusNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.UserInfoLoadingCoordinatorFlow -> userInfoLoadingNavigationUseCase.nextState(
                    data,
                )

                CoordinatorFlowState.NEOOnboardingFlow,
                -> neoOnboardingNavigationUseCase.nextState(data)

                else -> null
            }
            // A null result drops the data, so coordinatorData only ever holds data that produced
            // a transition.
            if (nextState != null) {
                Log.i(tag = TAG, "State updated to $nextState")
                _coordinatorData.emit(data)
                // The data is emitted before this call, and pushState publishes the state from its
                // own launched coroutine.
                pushState(nextState)
            }
        }
    }

    /**
     * Pushes a new state to the stack of coordinator flow states.
     * Only add states to top of stack if the next state is not the same as the existing top state
     * @param state The new state to be pushed.
     */
    private fun pushState(state: CoordinatorFlowState) {
        viewModelScope.launch {
            // Resolve the stack behaviour of the coordinator
            when (state.stackOperation) {
                // Empties the stack, so lastOrNull below is null and the new state always becomes
                // the sole element.
                StackOperation.ClearStack -> {
                    stateStack.removeAll { true }
                }

                StackOperation.ClearUpToRoot -> {
                    // Keeps only elements equal to the bottom one. For example, [Start, Landing,
                    // Login] becomes [Start] before the new state is appended.
                    stateStack.removeAll { it != stateStack.first() }
                }

                else -> {
                    // do nothing
                }
            }


            // Duplicates are checked only against the top. Pushing Login onto [Start, Login]
            // leaves the stack as it is, while [Login, Start] plus Login becomes [Login, Start,
            // Login].
            if (stateStack.lastOrNull() != state) {
                stateStack.addLast(state)
                Log.i(
                    tag = TAG,
                    "Stack updated. Notifying new top state with route ${state.route}",
                )
            } else {
                Log.i(
                    tag = TAG,
                    "State was attempted to be pushed to stack but not added since it was the same as the top state",
                )
            }
            printStateStack()
            // Runs even when the push was skipped, so a repeated state is still re-published with
            // a new timestamp.
            setNewState(state)
        }
    }

    /**
     * Debugging function to print out current stack if [DEBUG_STATE_STACK] is true
     */
    private fun printStateStack() {
        if (DEBUG_STATE_STACK) {
            // Folds from bottom to top into one string, for example "[start][landing]" for a
            // two-element stack.
            val stackString =
                stateStack.fold("") { accumulator, state -> accumulator + "[${state.route}]" }
            Log.i(tag = TAG, "Current state stack: $stackString")
        }
    }

    companion object {
        private const val TAG = "CoordinatorViewModel"

        /**
         * Flag for state stacks logs
         */
        private const val DEBUG_STATE_STACK = false
    }
}
