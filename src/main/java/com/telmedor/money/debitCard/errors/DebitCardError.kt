/*
 * An error that carries a failure reason, an optional cause and a response code, plus an optional
 * string resource and arguments for building a message shown to the user.
 */
package com.telmedor.money.debitCard.errors

import android.content.Context
import androidx.annotation.StringRes
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

class DebitCardError(
  reason: String,
  @StringRes override var errorResId: Int? = null,
  override val errorArgs: Array<Any?>? = null,
  exception: Throwable?,
  responseCode: Int
) : ResponseThrowable(reason, exception, responseCode = responseCode), UserFacingInfo {

  /**
   * Delegates message building to the shared UserFacingInfo.getString, passing this error.
   */
  override fun getString(context: Context): CharSequence? = UserFacingInfo.getString(context, this)
}
