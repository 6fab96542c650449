/*
 * Serves one StandardTestDispatcher for main, io, default and unconfined, so all coroutines in a
 * test share one scheduler that advanceUntilIdle drains.
 */
package com.telmedor.foundation.test.apollo

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher

class TestDispatcherProvider : DispatcherProvider {
  private val dispatcher = StandardTestDispatcher()

  fun advanceUntilIdle() {
    dispatcher.scheduler.advanceUntilIdle()
  }

  override fun main(): TestDispatcher = dispatcher

  override fun io(): TestDispatcher = dispatcher

  override fun default(): TestDispatcher = dispatcher

  override fun unconfined(): TestDispatcher = dispatcher
}
