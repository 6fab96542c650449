/*
 * Builds launch parameters for an FAQ page from an entry point's path, and always asks for an
 * authenticated session.
 */
package com.telmedor.android.authwebview

import com.telmedor.ui.lifecycle.LauncherParameterProvider

object FAQWebViewHelper {

  /**
   * FAQ pages always open authenticated.
   */
  fun createAuthWebViewParams(
    entryPoint: FAQEntryPoint,
  ): LauncherParameterProvider = AuthenticatedWebviewActivity.createParameterProvider(
    entryPath = entryPoint.path,
    requiresAuth = true,
  )
}
