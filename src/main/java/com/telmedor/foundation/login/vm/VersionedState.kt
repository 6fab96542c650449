package com.telmedor.foundation.login.vm

/**
 * Wraps a state value together with a timestamp.
 */
data class VersionedState<T>(
    val state: T,
    val timestamp: Long = 0L,
)
