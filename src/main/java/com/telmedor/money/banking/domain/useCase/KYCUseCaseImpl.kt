/*
 * Passes each KYC request straight to KYCRepository and converts the reply with toResult. No
 * checks or mapping happen here.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.money.banking.data.KYCRepository
import com.telmedor.money.banking.domain.entities.kyc.DocumentInfo
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocument
import com.telmedor.money.banking.domain.entities.kyc.DalratixScanResult
import com.telmedor.money.banking.util.toResult
import com.telmedor.foundation.model.RepoResult

class KYCUseCaseImpl(
  private val repo: KYCRepository
) : KYCUseCase {

  override suspend fun getRequiredDocumentsForUserVerification(): RepoResult<List<IdVerificationDocument>> {
    // The required-document list comes from the repository as is. Nothing is filtered or sorted
    // here.
    return repo.getRequiredDocumentsForUserVerification().toResult()
  }

  /**
   * Both arguments are forwarded unchanged.
   */
  override suspend fun uploadDocuments(
    dalratixScanResult: DalratixScanResult?,
    additionalDocuments: List<DocumentInfo>
  ): RepoResult<IdentityVerificationStatus> {
    // A null scan result is forwarded rather than rejected, so the repository decides what an
    // upload without a scan means.
    return repo.uploadDocuments(dalratixScanResult, additionalDocuments).toResult()
  }

}
