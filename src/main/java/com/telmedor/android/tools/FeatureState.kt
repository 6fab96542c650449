package com.telmedor.android.tools

/**
 * Represents a state for a feature loading its entity.
 * Can be in two states:
 *  1. Loading.
 *  2. Loaded ([loadedData] is not `null`).
 */
data class FeatureState<out T>(
    val isLoading: Boolean,
    val loadedData: T?
) {
    companion object {
        /**
         * loaded sets isLoading to false, but with a nullable T loadedData can still be null.
         */
        fun <T> loading(): FeatureState<T> = FeatureState(true, loadedData = null)
        fun <T> loaded(loadedData: T): FeatureState<T> = FeatureState(false, loadedData)
    }
}
