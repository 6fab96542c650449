/*
 * Contract for fetching the Premium help center URL, which may be null.
 */
package com.telmedor.money.banking.domain.useCase.premium

import com.telmedor.foundation.model.RepoResult

interface GetPremiumHelpCenterUseCase {
  suspend operator fun invoke(): RepoResult<String?>
}
