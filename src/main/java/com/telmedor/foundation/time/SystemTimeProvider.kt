/*
 * Singleton TimeProvider that reads the system wall clock in epoch milliseconds.
 */
package com.telmedor.foundation.time

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class SystemTimeProvider @Inject constructor() : TimeProvider {
  override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
