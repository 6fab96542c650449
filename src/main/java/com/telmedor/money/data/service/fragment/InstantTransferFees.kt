/*
 * Holds the fees fragment's maximum, minimum and percentage, read and written by
 * InstantTransferFeesImpl_ResponseAdapter.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import java.math.BigDecimal

data class InstantTransferFees(
  val fees: Fees
) : Fragment.Data {
  data class Fees(
    val maximum: Double,
    val minimum: Double,
    val percentage: BigDecimal
  )
}
