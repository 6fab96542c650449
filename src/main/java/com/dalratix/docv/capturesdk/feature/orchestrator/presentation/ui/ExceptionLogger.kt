/*
 * Coroutine exception handler that writes the full stack trace of an uncaught coroutine failure to
 * SdkLogger at error level under a fixed tag, and does nothing else with it.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.util.Log
import com.dalratix.docv.capturesdk.common.logger.LogLevel
import com.dalratix.docv.capturesdk.common.logger.SdkLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key comes from the caller; passing CoroutineExceptionHandler.Key lets coroutines find this
 * element as their exception handler.
 */
class ExceptionLogger(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        SdkLogger.log(
            "UnstructuredDocFragmentV2",
            "event manager ex: ${Log.getStackTraceString(throwable)}",
            LogLevel.E,
            null
        )
    }
}
