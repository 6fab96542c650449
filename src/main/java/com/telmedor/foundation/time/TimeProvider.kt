/*
 * Abstraction over the current time in milliseconds, so clocks can be swapped.
 */
package com.telmedor.foundation.time

public interface TimeProvider {
  public fun currentTimeMillis(): Long
}
