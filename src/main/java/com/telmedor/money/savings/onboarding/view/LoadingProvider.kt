/*
 * Lets a screen ask its host to show or hide loading, with optional text.
 */
package com.telmedor.money.savings.onboarding.view

internal interface LoadingProvider {
    fun setLoading(loading: Boolean, withText: String? = null)
}
