package com.telmedor.money.pay.memberized.model

import com.telmedor.money.data.service.ContractorPayDashboardQuery
import com.telmedor.money.data.service.ContractorPaymentHistoryQuery

/**
 * Repository interface for fetching contractor payments data.
 */
public interface ContractorPaymentsRepository {

  /**
   * Fetches the contractor pay dashboard.
   * @return Result containing the member with dashboard data
   */
  public suspend fun getDashboard(): Result<ContractorPayDashboardQuery.Member>

  /**
   * Fetches paginated contractor payment history.
   * @param first The number of payment cycles to fetch in this page
   * @param after The cursor to fetch the next page (null for first page)
   * @return Result containing the member with paginated payment cycles
   */
  public suspend fun getPaymentHistory(
    first: Int,
    after: String?
  ): Result<ContractorPaymentHistoryQuery.Member>
}
