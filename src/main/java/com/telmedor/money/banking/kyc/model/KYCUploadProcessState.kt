package com.telmedor.money.banking.kyc.model

/**
 * Represents the possible states of the KYC document upload process.
 * This enum is used to track and display the status of the document verification process.
 */
enum class KYCUploadProcessState {
    /**
     * Initial state when the upload process has not started yet.
     */
    NOT_STARTED,

    /**
     * State when documents are currently being uploaded to the server.
     */
    UPLOADING,

    /**
     * State after successful upload when documents are awaiting manual review.
     */
    COMPLETE_MANUAL_REVIEW,

    /**
     * State when documents have been verified.
     */
    COMPLETE_VERIFIED,

    /**
     * State when document verification has been denied.
     */
    COMPLETE_DENIED,

    /**
     * State when additional documents may be required.
     */
    COMPLETE_CHECK_FOR_ADDITIONAL_DOCUMENTS,
}
