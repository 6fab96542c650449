/*
 * Either wraps a NEOResult or marks the flow as disabled, with no payload.
 */
package com.telmedor.foundation.login.view.neo.model

sealed interface NEOOnboardingResult{
    data class Result(val neoResult: NEOResult) : NEOOnboardingResult
    object Disabled : NEOOnboardingResult
}
