/*
 * Declares one call that hands an implementer a loading flag.
 */
package com.telmedor.ui.views

interface LoadingIndicatorProvider {
    fun isLoading(isLoading: Boolean)
}
