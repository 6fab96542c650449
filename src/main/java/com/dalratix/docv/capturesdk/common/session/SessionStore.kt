package com.dalratix.docv.capturesdk.common.session

/**
 * Settings for one capture session. [docvBaseUrl] points the step-up and upload clients at a
 * host; left null, the government flag picks one of the fixed hosts.
 */
data class SessionConfig(
    val docvBaseUrl: String? = null,
    val useDalratixGov: Boolean = false,
)

object SessionStore {
    @JvmStatic
    var sessionConfig: SessionConfig = SessionConfig()
}
