/*
 * Seam over the ThreatMetrix SDK: init takes a config, and profile starts a run that reports
 * through the notifier.
 */
package com.telmedor.foundation.tmx

import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle

interface SessionProfiler {
  fun init(config: TMXConfig)

  fun profile(androidId: String, notifier: TMXEndNotifier): TMXProfilingHandle
}
