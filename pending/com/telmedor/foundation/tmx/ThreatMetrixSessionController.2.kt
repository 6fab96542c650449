package com.telmedor.foundation.tmx

/** Number of times to retry the assess operation on failure before reporting an error. */
internal const val THREAT_METRIX_RETRY_TIMES = 3

/** Maximum time in milliseconds to wait for a ThreatMetrix assess operation to complete. */
internal const val THREAT_METRIX_TIMEOUT_MS = 10000L
