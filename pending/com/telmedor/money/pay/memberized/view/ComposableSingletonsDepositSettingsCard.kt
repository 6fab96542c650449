/*
 * Holds four composable lambdas for the deposit settings card, each built once with
 * composableLambdaInstance and kept in this object so the same instance is reused. Three pass
 * DepositSettingsCard a different list of MemberPaymentMethod values, and the fourth shows
 * DepositSettingsEmptyCard instead. All use no-op callbacks and the same S400 padding, so none
 * holds state or needs any call order.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethod

// Singleton composable lambdas backing the deposit settings card previews.
internal object `ComposableSingletons$DepositSettingsCardKt` {

  @get:JvmName("getLambda\$_1889270046\$gustoPay")
  internal val depositSettingsCardSingleAccount =
    composableLambdaInstance(
      -1889270046,
      false,
    ) @Composable {
      // A single account whose second value, "100%", covers the whole deposit.
      val accounts = listOf(MemberPaymentMethod("Checking Account", "100%", 1))
      DepositSettingsCard(accounts = accounts, onUpdateBankAccount = {}, modifier = Modifier.padding(SpacingToken.Base.S400))
    } as (Composer, Int) -> Unit

  @get:JvmName("getLambda\$915474796\$gustoPay")
  internal val depositSettingsCardSplitAccounts =
    composableLambdaInstance(
      915474796,
      false,
    ) @Composable {
      // Two accounts whose shares, 75% and 25%, add up to 100%, with third values 1 and 2 so the
      // entries differ.
      val accounts = listOf(
        MemberPaymentMethod("Checking Account", "75%", 1),
        MemberPaymentMethod("Savings Account", "25%", 2),
      )
      DepositSettingsCard(accounts = accounts, onUpdateBankAccount = {}, modifier = Modifier.padding(SpacingToken.Base.S400))
    } as (Composer, Int) -> Unit

  @get:JvmName("getLambda\$_1521424518\$gustoPay")
  internal val depositSettingsCardWithBalances =
    composableLambdaInstance(
      -1521424518,
      false,
    ) @Composable {
      // Pairs a dollar amount with an empty string, so the card is shown with one account that has
      // no value for that field.
      val accounts = listOf(
        MemberPaymentMethod("Checking Account", "$123.45", 1),
        MemberPaymentMethod("Plaid Checking", "", 2),
      )
      DepositSettingsCard(accounts = accounts, onUpdateBankAccount = {}, modifier = Modifier.padding(SpacingToken.Base.S400))
    } as (Composer, Int) -> Unit

  @get:JvmName("getLambda\$676449039\$gustoPay")
  internal val depositSettingsEmptyCardPreview =
    composableLambdaInstance(
      676449039,
      false,
    ) @Composable {
      // The empty card gets no account list, only the callback for adding a bank account.
      DepositSettingsEmptyCard(onAddBankAccount = {}, modifier = Modifier.padding(SpacingToken.Base.S400))
    } as (Composer, Int) -> Unit
}
