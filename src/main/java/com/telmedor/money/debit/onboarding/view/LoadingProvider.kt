package com.telmedor.money.debit.onboarding.view

/**
 *  LoadingProvider - Standardized way of showing loading requests
 */
interface LoadingProvider {
    /**
     * withText defaults to null, so callers may leave it out.
     */
    fun setLoading(isLoading: Boolean, usePennyLoader: Boolean, withText: String? = null)
}
