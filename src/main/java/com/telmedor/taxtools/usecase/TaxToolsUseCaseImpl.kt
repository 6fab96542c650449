/*
 * Loads dates and availability from the tax tools repository and publishes each outcome through
 * its own state flow. Each loader first emits Loading, then replaces it with Complete or Error
 * based on the repository resource. The dates flow starts at null, so collectors can tell a load
 * that was never requested from one in progress, while the availability flow starts at Loading.
 */
package com.telmedor.taxtools.usecase

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.taxtools.model.TaxFilingAvailability
import com.telmedor.taxtools.model.TaxFilingDates
import com.telmedor.taxtools.model.TaxToolsRepository
import com.telmedor.taxtools.model.TaxToolsThrowable
import com.telmedor.taxtools.model.asTaxFilingStateUI
import com.telmedor.taxtools.model.parseDates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class TaxToolsUseCaseImpl(private val taxToolsRepository: TaxToolsRepository) : TaxToolsUseCase {
   private val _taxFilingDates: MutableStateFlow<RepoResult<TaxFilingDates>?> = MutableStateFlow(null)
   public override val taxFilingDates: StateFlow<RepoResult<TaxFilingDates>?> = _taxFilingDates

   private val _taxFilingAvailability: MutableStateFlow<RepoResult<TaxFilingAvailability>> = MutableStateFlow(RepoResult.Loading)
   public override val taxFilingAvailability: StateFlow<RepoResult<TaxFilingAvailability>> = _taxFilingAvailability

   public override suspend fun getTaxFilingDates() {
      _taxFilingDates.emit(RepoResult.Loading)
      when (val resource = taxToolsRepository.getTaxFilingDates()) {
         is SuccessResource -> {
            val dates = resource.payload?.parseDates()
            val result: RepoResult<TaxFilingDates> = if (dates != null) {
               RepoResult.Complete(dates)
            } else {
               // A success with a null or unparsable payload becomes an Error whose message embeds
               // the raw payload text.
               RepoResult.Error(TaxToolsThrowable("Error parsing tax filing dates: `${resource.payload}`", null))
            }
            _taxFilingDates.emit(result)
         }
         is ErrorResource -> _taxFilingDates.emit(RepoResult.Error(resource.error!!))
      }
   }

   public override suspend fun getTaxFilingAvailability() {
      _taxFilingAvailability.emit(RepoResult.Loading)
      val resource = taxToolsRepository.getTaxFilingAvailability()
      // A success with a null payload falls through to the error branch, which yields null because
      // that resource is not an ErrorResource.
      val result: RepoResult<TaxFilingAvailability>? =
         (resource as? SuccessResource)?.payload?.let { RepoResult.Complete(it.asTaxFilingStateUI()) }
            ?: (resource as? ErrorResource)?.error?.let { RepoResult.Error(it) }

      // Leave the loading state in place when neither a payload nor an error came back
      result?.let { _taxFilingAvailability.emit(it) }
   }
}
