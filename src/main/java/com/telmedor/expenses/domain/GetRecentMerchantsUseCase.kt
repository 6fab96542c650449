/*
 * Contract for listing recent merchants, with failures wrapped in Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.Merchant

interface GetRecentMerchantsUseCase {
  suspend operator fun invoke(): Result<List<Merchant>>
}
