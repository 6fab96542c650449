/*
 * Groups the four dispatchers callers choose between, so one implementation can supply all of
 * them.
 */
package com.telmedor.foundation.async.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
    fun unconfined(): CoroutineDispatcher
}
