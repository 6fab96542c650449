package com.telmedor.money.home.errors

import android.content.Context
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * Error class for errors when calling the home service.
 *
 * [getString] renders the error through [UserFacingInfo] using [errorResId] and [errorArgs].
 */
class HomeError(
    message: String,
    responseCode: Int,
    override val errorResId: Int? = null,
    override val errorArgs: Array<Any?>? = null,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = true,
) : ResponseThrowable(
        message = message,
        cause = cause,
        isUnexpectedError = isUnexpectedError,
        responseCode = responseCode,
    ),
    UserFacingInfo {
    /**
     * HomeFailures.from builds this with isUnexpectedError false, although the constructor default
     * is true.
     */
    override fun getString(context: Context): CharSequence? = UserFacingInfo.getString(context, this)
}
