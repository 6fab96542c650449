/*
 * Challenge screen states: loading, idle, or an error with a string resource.
 */
package com.telmedor.risk.view

import androidx.annotation.StringRes

sealed interface AuthChallengeEvent {
    object Loading : AuthChallengeEvent
    object Idle : AuthChallengeEvent
    data class Error(@param:StringRes val messageRes: Int) : AuthChallengeEvent
}
