/*
 * Holds Apollo fragment data for a bank account and its optional paycheck split, which comes in
 * either a fixed-amount or a percentage form.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import java.math.BigDecimal

data class PaycheckSplitAccountFragment(
  val accountNumberLast4: String?,
  val bankName: String,
  val id: String,
  val isRemovable: Boolean,
  val nickname: String,
  val paycheckSplit: PaycheckSplit?
) : Fragment.Data {
  /**
   * The two variant fields are both nullable, and __typename tells which concrete split type the
   * server returned.
   */
  data class PaycheckSplit(
    val __typename: String,
    val onWalletBankAccountPaycheckAmountSplit: OnWalletBankAccountPaycheckAmountSplit?,
    val onWalletBankAccountPaycheckPercentageSplit: OnWalletBankAccountPaycheckPercentageSplit?
  )

  data class OnWalletBankAccountPaycheckAmountSplit(
    val amount: Double?,
    val priority: Int
  )

  /**
   * The percent is a BigDecimal, so it keeps exact decimal digits, unlike the Double amount.
   */
  data class OnWalletBankAccountPaycheckPercentageSplit(
    val percent: BigDecimal
  )
}
