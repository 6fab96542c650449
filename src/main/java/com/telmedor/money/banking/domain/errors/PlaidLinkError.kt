/*
 * Sealed Throwable for the ways a Plaid Link flow can fail: an SDK exit with its error and
 * metadata status, a server response with code and body, or an unknown cause.
 */
package com.telmedor.money.banking.domain.errors

import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkErrorCode
import com.plaid.link.result.LinkExitMetadataStatus

sealed class PlaidLinkError : Throwable() {
    data class PlaidSDKExit(
        val sdkErrorCause: LinkError?,
        val metadataStatus: LinkExitMetadataStatus?
    ): PlaidLinkError() {
        /**
         * Computed once, on first access. It is true only when the SDK error code is
         * LinkErrorCode.UNKNOWN named MICRODEPOSITS_ALREADY_VERIFIED, and false for a null cause
         * or any other code.
         */
        val isAlreadyVerified by lazy {
            val sdk = sdkErrorCause?.errorCode as? LinkErrorCode.UNKNOWN
            sdk?.name == "MICRODEPOSITS_ALREADY_VERIFIED"
        }
    }
    data class ServerError(val responseCode: Int, override val cause: Throwable?, val body: String?): PlaidLinkError()
    data class Unknown(override val cause: Throwable): PlaidLinkError()
}
