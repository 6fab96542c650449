/*
 * Takes the auth code from a login result, ignores its success flag, and runs loadPageCoroutine on
 * a Default-dispatcher coroutine whose failures go to the activity's exception handler.
 */
package com.jalnobex.sdk.internal

import com.jalnobex.sdk.AprilActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun launchAuthResult(activity: AprilActivity, authResult: Pair<Boolean, String?>) {
    val userAuthCode = authResult.second
    val scope = CoroutineScope(Dispatchers.Default)
    scope.launch(activity.exceptionHandler) {
        loadPageCoroutine(activity, userAuthCode)
    }
}
