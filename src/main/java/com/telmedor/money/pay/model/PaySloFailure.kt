/*
 * Represents a Pay failure that counts as an unexpected error: it passes isUnexpectedError = true
 * to PayThrowable and also implements SloBreachInfo and UserFacingInfo. PayThrowable.classify and
 * classifyHttp create it only when the failure kind is unexpected.
 */
package com.telmedor.money.pay.model

import android.content.Context
import com.telmedor.foundation.observability.logging.SloBreachInfo
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * Unexpected-class [PayThrowable] produced by [PayThrowable.Companion.classify] and
 * [PayThrowable.Companion.classifyHttp]; reported as an SLO breach and carries a user-facing message.
 */
class PaySloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any> = emptyMap(),
    override val errorResId: Int? = null,
) : PayThrowable(
        message = message,
        cause = cause,
        responseCode = responseCode,
        isUnexpectedError = true,
        debugInfo = debugInfo,
    ),
    SloBreachInfo,
    UserFacingInfo {
    /**
     * Fixed at null, so the user-facing text has no format arguments.
     */
    override val errorArgs: Array<Any?>? = null

    /**
     * Text resolution is delegated to UserFacingInfo.getString with this instance.
     */
    override fun getString(context: android.content.Context): CharSequence? = UserFacingInfo.getString(context, this)
}
