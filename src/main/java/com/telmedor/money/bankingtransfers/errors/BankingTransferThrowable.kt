package com.telmedor.money.bankingtransfers.errors

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * With a private constructor, only the nested subclasses below can extend this class.
 */
abstract class BankingTransferThrowable private constructor(
    debugInfo: Map<String, Any?> = emptyMap(),
) : DeveloperThrowable(debugInfo = debugInfo) {
    /**
     * Null means there is no resource to show. Only ServerThrowable overrides it.
     */
    open val userFacingErrorResource: Int? = null

    /**
     * A cause is required here, unlike in the other subclasses.
     */
    data class Unknown(
        override val message: String? = "Unknown error",
        override val cause: Throwable
    ) : BankingTransferThrowable()

    /**
     * propertiesAndValues becomes the debugInfo. The other subclasses pass an empty map.
     */
    data class DataExpectation(
        override val cause: Throwable? = null,
        val propertiesAndValues: Map<String, Any?>
    ) : BankingTransferThrowable(propertiesAndValues)

    /**
     * Throwable used to represent a user-facing, programmatic message. Typically this is an
     * actionable task presented to the user to be performed in order to continue with an
     * operation.
     *
     * For example, [UserThrowable.message] may declare "Complete account verification in the
     * banking tab", while the [UserThrowable.recoverySuggestion] could be "Navigate to the
     * banking tab to begin account verification."
     */
    data class UserThrowable(
        override val message: String,
        val recoverySuggestion: String?,
        override val cause: Throwable? = null
    ) : BankingTransferThrowable()

    data class ServerThrowable(
        override val userFacingErrorResource: Int? = null,
        val responseCode: Int,
        override val cause: Throwable?,
    ) : BankingTransferThrowable()
}
