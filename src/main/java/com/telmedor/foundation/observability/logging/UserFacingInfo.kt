/*
 * Lets a throwable name a string resource and its format arguments, which the companion resolves
 * against a Context into text to display.
 */
package com.telmedor.foundation.observability.logging

import android.content.Context
import androidx.annotation.StringRes

/**
 * Tagging interface for user facing [Throwable]s.
 */
interface UserFacingInfo {
  @get:StringRes val errorResId: Int?
  val errorArgs: Array<Any?>?

  fun getString(context: Context): CharSequence? = getString(context, this)

  companion object {
    // Returns null when errorResId is null or the lookup throws. Without errorArgs, getText
    // returns the unformatted resource text.
    fun getString(context: Context, info: UserFacingInfo): CharSequence? = runCatching {
      info.errorResId?.let { resId ->
        info.errorArgs?.let { context.getString(resId, *it) }
          ?: context.getText(resId)
      }
    }.getOrNull()
  }
}
