/*
 * Declares the suspend operations for identity verification: fetching the documents a user must
 * supply, then uploading them to get back a verification status.
 */
package com.telmedor.money.banking.data

import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.kyc.DocumentInfo
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocument
import com.telmedor.money.banking.domain.entities.kyc.DalratixScanResult

interface KYCRepository {
    suspend fun getRequiredDocumentsForUserVerification(): RepoResource<List<IdVerificationDocument>>
    /**
     * The scan result is nullable, while the list of additional documents is never null but may be
     * empty.
     */
    suspend fun uploadDocuments(dalratixScanResult: DalratixScanResult?, additionalDocuments: List<DocumentInfo>): RepoResource<IdentityVerificationStatus>
}
