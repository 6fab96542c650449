/*
 * Domain copy of the service-layer DocumentType. from maps each server constant to the constant of
 * the same name, and UNKNOWN__ to UNKNOWN. The companion also holds the two types listed as
 * captured by the Dalratix SDK.
 */
package com.telmedor.money.banking.domain.entities.kyc

import com.telmedor.money.data.service.type.DocumentType

enum class IdVerificationDocumentType {
    ADDRESS_VERIFICATION,
    BANK_STATEMENT,
    DRIVERS_LICENSE,
    NAME_CHANGE_AFFIDAVIT,
    SELF_PORTRAIT,
    SSN_VERIFICATION,
    UNSPECIFIED,
    UTILITY_BILL,
    VERIFICATION_SUMMARY,
    WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT,
    /**
     * UNKNOWN comes only from the server's UNKNOWN__, while UNSPECIFIED has its own server
     * constant.
     */
    UNKNOWN;

    companion object {
        /**
         * The when is exhaustive with no else branch, so adding a server constant stops
         * compilation until it is mapped here.
         */
        fun from(serverType: DocumentType) = when (serverType) {
            DocumentType.ADDRESS_VERIFICATION -> ADDRESS_VERIFICATION
            DocumentType.BANK_STATEMENT -> BANK_STATEMENT
            DocumentType.DRIVERS_LICENSE -> DRIVERS_LICENSE
            DocumentType.NAME_CHANGE_AFFIDAVIT -> NAME_CHANGE_AFFIDAVIT
            DocumentType.SELF_PORTRAIT -> SELF_PORTRAIT
            DocumentType.SSN_VERIFICATION -> SSN_VERIFICATION
            DocumentType.UNSPECIFIED -> UNSPECIFIED
            DocumentType.UTILITY_BILL -> UTILITY_BILL
            DocumentType.VERIFICATION_SUMMARY -> VERIFICATION_SUMMARY
            DocumentType.WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT -> WRITTEN_STATEMENT_OF_UNAUTHORIZED_DEBIT
            // For example, a server DocumentType.UNKNOWN__ becomes UNKNOWN.
            DocumentType.UNKNOWN__ -> UNKNOWN
        }

        /**
         * DalratixScanResult.capturedDocuments lists these same two types, so change both together.
         */
        val capturedByDalratixSDK = setOf(
            DRIVERS_LICENSE,
            SELF_PORTRAIT
        )
    }
}
