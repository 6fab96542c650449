/*
 * Decides whether the current tax filing should be shown by combining two repositories. It first
 * fetches and parses the filing window dates, then fetches the filing state. It returns the filing
 * only if today lies inside that window, and any failed fetch or unparsable payload ends the call
 * with null.
 */
package com.telmedor.taxtools.usecase

import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.april.model.TaxFilingRepository
import com.telmedor.april.model.asTaxFilingState
import com.telmedor.april.model.isVisibleForDate
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.taxtools.model.TaxToolsRepository
import com.telmedor.taxtools.model.parseDates
import org.joda.time.LocalDate

public class CurrentTaxFilingUseCaseImpl(
   private val taxToolsRepository: TaxToolsRepository,
   private val taxFilingRepository: TaxFilingRepository,
   private val dateProvider: () -> LocalDate = { LocalDate.now() }
) : CurrentTaxFilingUseCase {

   public override suspend fun getCurrentTaxFiling(): CurrentTaxFiling? {
      val datesResource = taxToolsRepository.getTaxFilingDates()
      // An error resource or a null payload returns null here, before the state repository is ever
      // called.
      val datesPayload = (datesResource as? SuccessResource)?.payload ?: return null
      val dates = datesPayload.parseDates() ?: return null

      val stateResource = taxFilingRepository.getTaxFilingState()
      val currentTaxFiling = (stateResource as? SuccessResource)?.payload
         ?.asTaxFilingState()
         ?.currentTaxFiling
         ?: return null

      // Only surface the filing while today falls within the filing window
      return if (currentTaxFiling.isVisibleForDate(dateProvider(), dates.taxFilingStartDate, dates.taxFilingDeadlineDate)) {
         currentTaxFiling
      } else {
         null
      }
   }
}
