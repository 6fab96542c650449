package com.dalratix.docv.capturesdk.common.analytics

import com.dalratix.docv.capturesdk.common.network.repository.DocvRepository
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Analytics of one capture screen, reported through the session's repository. Like the app
 * component's analytics, the events it would send are not in this tree, so it holds its inputs.
 */
class AnalyticsTracker(
    val sessionRepository: DocvRepository,
    val exceptionHandler: CoroutineExceptionHandler,
)
