/*
 * Test TimeProvider whose clock moves only when told: advanceTime adds, setTime replaces, and
 * reset returns it to 0.
 */
package com.telmedor.foundation.time

/**
 * Fake implementation for tests.
 */
public class FakeTimeProvider(private var currentTime: Long = 0L) : TimeProvider {
  override fun currentTimeMillis(): Long = currentTime

  public fun advanceTime(millis: Long) {
    currentTime += millis
  }

  public fun setTime(millis: Long) {
    currentTime = millis
  }

  public fun reset() {
    currentTime = 0L
  }
}
