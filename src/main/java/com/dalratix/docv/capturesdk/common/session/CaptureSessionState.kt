package com.dalratix.docv.capturesdk.common.session

import com.dalratix.docv.capturesdk.api.DalratixDocVContext
import com.dalratix.docv.capturesdk.common.analytics.DocumentType
import com.dalratix.docv.capturesdk.common.utils.getDefaultSelfieRangeValues

object CaptureSessionState {

    var sessionId: String? = null

    var sessionToken: String? = null

    var timeoutMillis: Long = 20000L

    lateinit var dalratixDocVContext: DalratixDocVContext

    var stepCache: HashMap<Any, Any>? = HashMap()

    var moduleCache: HashMap<Any, Any>? = HashMap()

    var analyticsTracker: DocumentType? = null

    val defaultSelfieRangeValues = getDefaultSelfieRangeValues()

    var requestCount: Int = 0

    /**
     * Sets both caches to null rather than leaving them empty, so later ?. access does nothing
     * until they are reassigned; session id, token and dalratixDocVContext are kept.
     */
    fun clearSession() {
        moduleCache?.clear()
        stepCache?.clear()

        moduleCache = null
        stepCache = null

        analyticsTracker = null
    }
}
