/*
 * Carries the url whose cookie exchange failed, along with the error message.
 */
package com.telmedor.android.vm

class AuthenticationWebViewException(val url: String, message: String) : IllegalArgumentException(message)
