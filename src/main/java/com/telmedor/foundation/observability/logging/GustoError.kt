package com.telmedor.foundation.observability.logging

interface GustoError {
    val message: String?
    val cause: Throwable?
    val debugInfo: Map<String, Any?>
    val isUnexpectedError: Boolean

    /**
     * This should be used to gate any sort of logging that seems unnecessary.
     * Override this on a dev throwable to gate and reduce extra logging.
     *
     * @return true if this error should be forwarded to observability tools, false otherwise
     */
    fun shouldNotify(): Boolean

    /**
     * DeveloperThrowable stores its message and cause in debugInfo under these keys.
     */
    companion object {
        const val ERROR_MESSAGE = "errorMessage"
        const val ERROR_CAUSE = "errorCause"
    }
}
