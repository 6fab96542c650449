/*
 * Renders a full-width card that shows how a payment was deposited, the payment's total amount and
 * an outlined button that hands taps to the caller's onEditClick. BankAccountsCard builds the
 * account description first, then lays out a row with the illustration, the description and the
 * amount, with the button underneath. The card, row, name, amount and button each carry a
 * PaymentDetailTestTags tag. previewBankAccountPayment supplies sample data to the two previews,
 * which differ only in whether a masked account number is present.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus
import com.telmedor.robots.testTag

@Composable
public fun BankAccountsCard(
  payment: MemberPayment,
  onEditClick: () -> Unit,
  modifier: Modifier = Modifier,
): Unit {
  // Built before the Card because it reads string resources, so it must run inside a composable;
  // the result feeds the name Text below.
  val accountDescription = buildAccountDescription(
    payment.paymentMethodType,
    payment.maskedAccountNumber,
  )
  Card(
    modifier = modifier
      .fillMaxWidth()
      .testTag(PaymentDetailTestTags.BankAccountsCard),
    shape = RoundedCornerShape(RadiusToken.Base.R400.value),
    colors = CardDefaults.cardColors(containerColor = neutral0),
    elevation = CardDefaults.cardElevation(ShadowToken.Base.S300),
  ) {
    Column {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(SpacingToken.Base.S400)
          .testTag(PaymentDetailTestTags.BankAccountRow),
        horizontalArrangement = spacedBy(SpacingToken.Base.S400),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        CircleIllo()
        // weight(1f) lets the description take all width the illustration and amount leave over,
        // keeping the amount at the row's end.
        Text(
          text = accountDescription,
          modifier = Modifier
            .weight(1f)
            .testTag(PaymentDetailTestTags.BankAccountName),
          style = Typeface.size75.Medium().withColor(neutral1900),
        )
        Text(
          text = formatCurrency(payment.totalAmount),
          modifier = Modifier.testTag(PaymentDetailTestTags.BankAccountAmount),
          style = Typeface.size100.withColor(neutral1400),
        )
      }
      // The button has no top padding because the row's own padding already spaces it; it fills
      // the card width, minus side insets.
      OutlinedButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = SpacingToken.Base.S400,
            end = SpacingToken.Base.S400,
            bottom = SpacingToken.Base.S400,
          )
          .testTag(PaymentDetailTestTags.BankAccountsChinstrap),
        text = stringResource(R.string.member_pay_detail_update_deposit_settings),
        shape = WorkmateButtonShape.SMALL,
        onClick = onEditClick,
      )
    }
  }
}

/**
 * Returns the payment method name, followed by the last four digits of the
 * account number when one is known.
 */
@Composable
private fun buildAccountDescription(
  paymentMethodType: MemberPaymentMethodType,
  maskedAccountNumber: String?,
): String {
  // The method name is resolved first because both branches below use it.
  val methodName = stringResource(paymentMethodType.displayNameRes())
  // A null masked number means no account digits are known. takeLast(4) keeps the last four
  // characters, e.g. "****1234" gives "1234", and returns the whole string when it is shorter,
  // e.g. "12" stays "12".
  return if (maskedAccountNumber != null) {
    stringResource(
      R.string.member_pay_detail_method_masked,
      methodName,
      maskedAccountNumber.takeLast(4),
    )
  } else {
    // Without an account number the description is just the method name, with no digits appended.
    methodName
  }
}

/**
 * Arguments are positional, so their order must match the MemberPayment constructor. Defaults give
 * a direct-deposit payment whose masked number ends in "1234".
 */
internal fun previewBankAccountPayment(
  maskedAccountNumber: String? = "****1234",
  methodType: MemberPaymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
): MemberPayment = MemberPayment(
  "payment-123",
  "2026-02-20",
  MemberPaymentStatus.COMPLETED,
  MemberPayAmount(200.0, "USD"),
  MemberPayAmount(150.0, "USD"),
  null,
  null,
  null,
  null,
  MemberEarning.Fixed(MemberPayAmount(150.0, "USD")),
  methodType,
  maskedAccountNumber,
  null,
  null,
  null,
  "Acme Corp",
)

@Preview
@Composable
private fun BankAccountsCardWithMaskedNumberPreview(): Unit {
  WorkbenchTheme(false) {
    // Uses the default sample, so the description includes the last four digits "1234".
    BankAccountsCard(
      payment = previewBankAccountPayment(),
      onEditClick = {},
    )
  }
}

@Preview
@Composable
private fun BankAccountsCardNoMaskedNumberPreview(): Unit {
  WorkbenchTheme(false) {
    // Passing null for the masked number exercises the branch that shows only the method name.
    BankAccountsCard(
      payment = previewBankAccountPayment(maskedAccountNumber = null),
      onEditClick = {},
    )
  }
}
