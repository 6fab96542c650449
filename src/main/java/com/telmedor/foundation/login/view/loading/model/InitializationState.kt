/*
 * A closed set of initialization states, so an exhaustive when-expression must cover all five.
 */
package com.telmedor.foundation.login.view.loading.model

sealed class InitializationState {
    object Loading : InitializationState()
    /**
     * Holds a list, so several task failures can be reported together.
     */
    data class Error(val errors: List<TaskError>) : InitializationState()
    object AppUpdateRequired : InitializationState()
    object AppUpdateComplete : InitializationState()
    object Complete : InitializationState()
}
