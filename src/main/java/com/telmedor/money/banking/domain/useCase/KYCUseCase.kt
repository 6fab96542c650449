package com.telmedor.money.banking.domain.useCase

import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.kyc.DocumentInfo
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocument
import com.telmedor.money.banking.domain.entities.kyc.DalratixScanResult

/**
 * Identity verification steps: listing the documents the user must supply, then uploading them.
 */
interface KYCUseCase {
    suspend fun getRequiredDocumentsForUserVerification(): RepoResult<List<IdVerificationDocument>>
    /**
     * Sends the Dalratix scan result with any additional documents and returns the resulting
     * verification status.
     */
    suspend fun uploadDocuments(
        dalratixScanResult: DalratixScanResult?,
        additionalDocuments: List<DocumentInfo>,
    ): RepoResult<IdentityVerificationStatus>
}
