/*
 * Holds a pending flag and an error, defaulting to idle with no error.
 */
package com.telmedor.android.vm

data class ViewModelState(
    val isRequestPending: Boolean = false,
    val error: Throwable? = null
)
