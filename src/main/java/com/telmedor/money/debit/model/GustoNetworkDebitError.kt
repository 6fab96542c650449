/*
 * Wraps a debit network failure's reason, cause and response code, adding an optional string
 * resource and arguments for user-facing text.
 */
package com.telmedor.money.debit.model

import android.content.Context
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

class GustoNetworkDebitError(
    reason: String,
    override var errorResId: Int? = null,
    override val errorArgs: Array<Any?>? = null,
    exception: Throwable?,
    responseCode: Int
) : ResponseThrowable(reason, exception, responseCode = responseCode), UserFacingInfo {

    /**
     * Delegates text lookup to the shared UserFacingInfo helper, passing this error itself.
     */
    override fun getString(context: Context): CharSequence? = UserFacingInfo.getString(context, this)
}
