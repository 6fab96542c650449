/*
 * Contract for fetching raw tax filing availability and dates, each wrapped in a RepoResource that
 * signals success or error.
 */
package com.telmedor.taxtools.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TaxFilingAvailabilityQuery
import com.telmedor.money.data.service.TaxFilingDatesQuery

interface TaxToolsRepository {
    suspend fun getTaxFilingAvailability(): RepoResource<TaxFilingAvailabilityQuery.Employee>
    suspend fun getTaxFilingDates(): RepoResource<TaxFilingDatesQuery.TaxFilingDates>
}
