/*
 * Contract for views that can show and hide an error, with an optional retry action.
 */
package com.telmedor.ui.views

interface ContainsErrorView {
    fun showError(title: String? = null, message: String? = null, retryHandler: () -> Unit = {})
    fun hideError()
}
