package com.telmedor.money.banking.domain.entities.kyc

data class DalratixScanResult(
    val transactionToken: String,
    val deviceSessionToken: String
) {
    /**
     * This always holds the same two types, matching capturedByDalratixSDK. A new list is built on
     * each access.
     */
    val capturedDocuments: List<IdVerificationDocumentType>
        get() = buildList {
            add(IdVerificationDocumentType.DRIVERS_LICENSE)
            add(IdVerificationDocumentType.SELF_PORTRAIT)
        }
}
