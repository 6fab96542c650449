/*
 * Maps each DispatcherProvider method to the matching kotlinx Dispatchers singleton. The helpers
 * in this package call this object directly rather than taking a DispatcherProvider.
 */
package com.telmedor.foundation.async.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DefaultDispatcherProvider : DispatcherProvider {
    override fun main(): MainCoroutineDispatcher = Dispatchers.Main
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun default(): CoroutineDispatcher = Dispatchers.Default
    override fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
