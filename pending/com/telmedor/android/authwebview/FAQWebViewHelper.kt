package com.telmedor.android.authwebview

import com.telmedor.ui.lifecycle.LauncherParameterProvider

object FAQWebViewHelper {

  /**
   * FAQ pages always open authenticated, with no company UUID.
   */
  fun createAuthWebViewParams(
    entryPoint: FAQEntryPoint,
  ): LauncherParameterProvider = AuthenticatedWebviewActivity.createParameterProvider(
    url = entryPoint.path,
    companyUuid = null,
    authenticated = true,
    useRawURL = false
  )
}
