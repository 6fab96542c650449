/*
 * Rewrites the "gsid=" value inside cookie strings with the analytics GSID, but only when the
 * injection flag is active and the current session role is payroll admin. Otherwise the cookies
 * pass through unchanged. The result is always a success.
 */
package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.webview.model.WebViewAuthData.Cookie
import javax.inject.Inject

internal class UpdateGSIDUseCaseImpl
@Inject
constructor(private val analytics: IGustoAnalytics) : UpdateGSIDUseCase {

  companion object {
    private const val GSID_VALUE = "gsid="
    private const val TAG = "UpdateGSIDUseCaseImpl"
  }

  // Matches only digit values, e.g. "a=1; gsid=42" with GSID 99 becomes "a=1; gsid=99".
  private val gsidRegEx: Regex by lazy { "$GSID_VALUE[0-9]+".toRegex() }

  override suspend operator fun invoke(
    cookies: List<Cookie>
  ): Result<List<Cookie>> {
    val gsid =
      analytics.getGSID().takeIf {
        WalletFeatureFlags.FLAG_WEB_VIEW_GSID_INJECTION.isActive() &&
          SessionAuthManager.currentAuth.roleType == RoleType.PAYROLL_ADMIN
      }
    if (gsid == null) {
      Log.d(TAG, "GSID not updated.")
      return Result.success(cookies)
    }
    return Result.success(
      cookies.map { cookie ->
        if (cookie.value.contains(GSID_VALUE))
          cookie.copy(
            value = gsidRegEx.replace(cookie.value, "$GSID_VALUE$gsid")
          )
        else cookie
      }
    )
  }
}
