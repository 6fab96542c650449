/*
 * Turns manage-accounts failures into a user-facing string resource, and into a throwable that
 * carries the numeric code and the response text for logging.
 */
package com.telmedor.money.accounts.manage.errors

import android.content.Context
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo
import com.telmedor.money.accounts.R

public enum class ManageAccountsError {
    SERVER_ERROR;

    public fun userFacingErrorResource(): Int =
        when (this) {
            SERVER_ERROR -> R.string.manage_accounts_error_fetch_failure
        }

    public fun throwable(
        internalFailureReason: String?,
        code: Int,
        response: String?,
        cause: Throwable? = null,
        reportable: Boolean = true
    ): Throwable {
        // The anonymous object is both a ResponseThrowable and a UserFacingInfo, so the same value
        // can be reported and shown to the user. Its message resource comes from
        // userFacingErrorResource for this constant, and it passes no format arguments.
        return object : ResponseThrowable(
            internalFailureReason,
            cause,
            reportable,
            code,
            response
        ), UserFacingInfo {
            override val errorResId: Int? = userFacingErrorResource()
            override val errorArgs: Array<Any?>? = null

            override fun getString(context: Context): CharSequence? =
                UserFacingInfo.getString(context, this)
        }
    }
}
