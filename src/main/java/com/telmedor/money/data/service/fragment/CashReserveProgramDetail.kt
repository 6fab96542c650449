/*
 * Holds the typed fields of a cash reserve program as an Apollo GraphQL fragment result, with a
 * nested list of occupation categories, each a name and code pair.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import java.math.BigDecimal

data class CashReserveProgramDetail(
  val cashReserveApy: BigDecimal,
  val cashReserveApyEffectiveDate: String,
  val cashReserveFdicEffectiveDate: String,
  val foreignTransactionFee: BigDecimal,
  val numberOfAtmsNationwide: Int,
  val outOfNetworkAtmFee: Double,
  val maxNumberSavingsGoals: Int,
  val occupationCategories: List<OccupationCategory>
) : Fragment.Data {
  data class OccupationCategory(
    val name: String,
    val code: String
  )
}
