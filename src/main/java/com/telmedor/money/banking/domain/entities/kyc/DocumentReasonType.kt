/*
 * Domain copy of the service-layer DocumentReasonType with one constant for each server value.
 * from maps each server constant to the domain constant of the same name, except that the server's
 * UNKNOWN__ becomes UNKNOWN.
 */
package com.telmedor.money.banking.domain.entities.kyc

enum class DocumentReasonType {
    ADDRESS_CHANGE,
    ADDRESS_VERIFICATION,
    AUTOMATED_REVIEW,
    MANUAL_REVIEW,
    NAME_CHANGE,
    REQUEST_FOR_ADDITIONAL_DOCUMENT,
    REQUEST_FOR_NEW_EXTERNAL_ACCOUNT,
    RETURN_ON_TRANSACTION,
    SSN_VERIFICATION,
    /**
     * UNSPECIFIED and UNKNOWN stay distinct: UNSPECIFIED comes only from the server's UNSPECIFIED,
     * and UNKNOWN comes only from UNKNOWN__.
     */
    UNSPECIFIED,
    VERIFICATION_SUMMARY,
    UNKNOWN;

    companion object {
        /**
         * The when is an expression with no else branch, so it compiles only while it covers every
         * server constant. A new server value stops the build here until it is mapped.
         */
        fun from(serverType: com.telmedor.money.data.service.type.DocumentReasonType) = when (serverType) {
            com.telmedor.money.data.service.type.DocumentReasonType.ADDRESS_CHANGE -> ADDRESS_CHANGE
            com.telmedor.money.data.service.type.DocumentReasonType.ADDRESS_VERIFICATION -> ADDRESS_VERIFICATION
            com.telmedor.money.data.service.type.DocumentReasonType.AUTOMATED_REVIEW -> AUTOMATED_REVIEW
            com.telmedor.money.data.service.type.DocumentReasonType.MANUAL_REVIEW -> MANUAL_REVIEW
            com.telmedor.money.data.service.type.DocumentReasonType.NAME_CHANGE -> NAME_CHANGE
            com.telmedor.money.data.service.type.DocumentReasonType.REQUEST_FOR_ADDITIONAL_DOCUMENT -> REQUEST_FOR_ADDITIONAL_DOCUMENT
            com.telmedor.money.data.service.type.DocumentReasonType.REQUEST_FOR_NEW_EXTERNAL_ACCOUNT -> REQUEST_FOR_NEW_EXTERNAL_ACCOUNT
            com.telmedor.money.data.service.type.DocumentReasonType.RETURN_ON_TRANSACTION -> RETURN_ON_TRANSACTION
            com.telmedor.money.data.service.type.DocumentReasonType.SSN_VERIFICATION -> SSN_VERIFICATION
            com.telmedor.money.data.service.type.DocumentReasonType.UNSPECIFIED -> UNSPECIFIED
            com.telmedor.money.data.service.type.DocumentReasonType.VERIFICATION_SUMMARY -> VERIFICATION_SUMMARY
            // This is the only pair whose names differ between the two enums.
            com.telmedor.money.data.service.type.DocumentReasonType.UNKNOWN__ -> UNKNOWN
        }
    }
}
