/*
 * Production SessionProfiler forwarding to the TMXProfiling singleton; each run attaches the
 * Android ID as its only custom attribute, and the returned handle lets the caller cancel it.
 */
package com.telmedor.foundation.tmx

import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions

internal class TMXSessionProfiler : SessionProfiler {
  private val tmx = TMXProfiling.getInstance()

  override fun init(config: TMXConfig) {
    tmx.init(config)
  }

  override fun profile(androidId: String, notifier: TMXEndNotifier) =
    tmx.profile(
      TMXProfilingOptions().setCustomAttributes(listOf(androidId)),
      notifier,
    )
}
