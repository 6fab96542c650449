/*
 * Names each screen of the KYC document flow with its route string and works out, from the set of
 * document types still required, which screen follows the current one, stepping past screens whose
 * documents are not needed.
 */
package com.telmedor.money.banking.kyc.navigation

import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocumentType

/**
 * KYC route states for navigation.
 */
enum class KYCRoute(val route: String) {
    INTRO("intro"),
    DOCUMENTS_REQUIRED_LIST("documents_required_list"),
    ADDRESS_VERIFICATION_INTRO("address_verification_intro"),
    ADDRESS_VERIFICATION_DOC_SELECT("address_verification_doc_select"),
    UTILITY_BILL_CAPTURE("utility_bill_capture"),
    SSN_DOCUMENT_CAPTURE("ssn_document_capture"),
    DENIED("denied"),
    SUCCESS("success");

    /** Returns the optional next route, skipping steps whose documents are not required. */
    fun nextRoute(required: Set<IdVerificationDocumentType>): KYCRoute? {
        val needsUtility = required.contains(IdVerificationDocumentType.UTILITY_BILL)
        val needsSsn = required.contains(IdVerificationDocumentType.SSN_VERIFICATION)
        return when (this) {
            INTRO -> DOCUMENTS_REQUIRED_LIST
            DOCUMENTS_REQUIRED_LIST -> {
                if (required.contains(IdVerificationDocumentType.ADDRESS_VERIFICATION)) {
                    ADDRESS_VERIFICATION_INTRO
                } else {
                    // Without address verification both address screens are skipped; with only
                    // SSN_VERIFICATION required, this recurses through the select and utility
                    // branches to SSN_DOCUMENT_CAPTURE.
                    ADDRESS_VERIFICATION_DOC_SELECT.nextRoute(required)
                }
            }
            ADDRESS_VERIFICATION_INTRO -> ADDRESS_VERIFICATION_DOC_SELECT
            ADDRESS_VERIFICATION_DOC_SELECT -> {
                if (needsUtility) {
                    UTILITY_BILL_CAPTURE
                } else {
                    UTILITY_BILL_CAPTURE.nextRoute(required)
                }
            }
            // SSN capture, DENIED and SUCCESS have no successor here, so null means no capture
            // step is left; an empty set gives null straight from the document list.
            UTILITY_BILL_CAPTURE -> if (needsSsn) SSN_DOCUMENT_CAPTURE else null
            else -> null
        }
    }
}
