package com.telmedor.android

/**
 * Supplies the URL, cookies and headers through getAuthData.
 */
interface WebViewAuthDataProvider {
    fun getAuthData(): WebViewAuthData
    fun performConsentJavaScriptLoad()
}
