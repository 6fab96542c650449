package com.telmedor.foundation.inappmessenger

/**
 * Which UI client to use: a cached one or a fresh one.
 */
enum class UIClientChoice {
  /**
   * Reuses an existing UI client instead of creating a new one.
   */
  CACHED,

  FRESH
}
