/*
 * Contract for fetching the current tax filing, or null.
 */
package com.telmedor.taxtools.usecase

import com.telmedor.april.model.CurrentTaxFiling

public interface CurrentTaxFilingUseCase {
   public suspend fun getCurrentTaxFiling(): CurrentTaxFiling?
}
