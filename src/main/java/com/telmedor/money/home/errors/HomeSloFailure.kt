/*
 * Throwable for unexpected home failures. It hands message, cause, response code and debug info to
 * ResponseSloThrowable and leaves the user-facing text to UserFacingInfo. Every parameter is
 * optional, so an instance built with no arguments has empty debug info.
 */
package com.telmedor.money.home.errors

import android.content.Context
import com.telmedor.foundation.network.ResponseSloThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * Error for unexpected home failures shown to the user.
 * [HomeFailures.from] chooses HomeSloFailure for unexpected failures.
 */
class HomeSloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any> = emptyMap(),
    override val errorResId: Int? = null,
    override val errorArgs: Array<Any?>? = null,
) : ResponseSloThrowable(
        message = message,
        cause = cause,
        responseCode = responseCode,
        debugInfo = debugInfo,
    ),
    UserFacingInfo {
    override fun getString(context: Context): CharSequence? = UserFacingInfo.getString(context, this)
}
