package com.telmedor.foundation.network

/**
 * Marks a declaration of the network layer that callers outside it rely on, so its form is kept.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class StableApi
