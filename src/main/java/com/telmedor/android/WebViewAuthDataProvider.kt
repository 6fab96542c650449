package com.telmedor.android

/**
 * Supplies optional web view auth data and a hook that loads consent JavaScript.
 */
interface WebViewAuthDataProvider {
    val authData: WebViewAuthData?
    fun performConsentJavaScriptLoad()
}
