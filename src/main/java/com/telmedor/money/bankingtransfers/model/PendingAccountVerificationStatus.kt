/*
 * Mirrors the service layer's pending external-account verification status as a model enum by
 * mapping each case explicitly.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus

enum class PendingAccountVerificationStatus {
    EXPIRED, FAILED, PENDING;

    companion object {
        /**
         * Returns null for a null input and for any other service value, so callers must handle a
         * missing status.
         */
        fun from(status: PendingExternalAccountVerificationStatus?): PendingAccountVerificationStatus? = when (status) {
            PendingExternalAccountVerificationStatus.EXPIRED -> PendingAccountVerificationStatus.EXPIRED
            PendingExternalAccountVerificationStatus.FAILED -> PendingAccountVerificationStatus.FAILED
            PendingExternalAccountVerificationStatus.PENDING -> PendingAccountVerificationStatus.PENDING
            else -> null
        }
    }
}
