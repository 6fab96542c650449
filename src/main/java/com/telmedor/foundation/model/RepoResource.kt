package com.telmedor.foundation.model

/**
 * A generic class that holds either a payload or an error.
 * @param payload the loaded value, if any
 * @param error the failure, if any
 */
sealed class RepoResource<T>(val payload: T?, val error: Throwable?)
