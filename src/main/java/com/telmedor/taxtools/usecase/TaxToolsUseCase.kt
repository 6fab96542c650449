/*
 * Exposes tax filing dates and availability as state flows that the two suspend loaders refresh,
 * so callers collect the flows rather than reading return values.
 */
package com.telmedor.taxtools.usecase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.taxtools.model.TaxFilingAvailability
import com.telmedor.taxtools.model.TaxFilingDates
import kotlinx.coroutines.flow.StateFlow

public interface TaxToolsUseCase {
   public val taxFilingDates: StateFlow<RepoResult<TaxFilingDates>?>

   public val taxFilingAvailability: StateFlow<RepoResult<TaxFilingAvailability>>

   public suspend fun getTaxFilingDates()

   public suspend fun getTaxFilingAvailability()
}
