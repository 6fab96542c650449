/*
 * Holds four composable lambdas, each built once with composableLambdaInstance and kept in this
 * object so the same instance is reused. The first is ColumnScope content for a statement row: an
 * illustration, a label that takes the spare width and a trailing chevron. Two pass
 * MemberPaymentDetailContent a detail from previewDetailPayment, each overriding different fields.
 * The last shows PaymentDetailErrorState on its own.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.withColor
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus

// Singleton composable lambdas used by the member payment detail screen and its previews.
internal object `ComposableSingletons$MemberPaymentDetailScreenKt` {

  // Card content: statement illustration, label and chevron in a single row.
  @get:JvmName("getLambda\$_113998073\$gustoPay")
  internal val statementRowContent =
    composableLambdaInstance(
      -113998073,
      false,
      @Composable fun ColumnScope.() {
        // The row fills the card width with S400 padding and S400 gaps between its three children,
        // which are all centred vertically.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.Base.S400),
          horizontalArrangement = spacedBy(SpacingToken.Base.S400),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The illustration size comes from a dimension resource rather than a spacing token.
          Illustration.PAPERWORK.Image(
            modifier = Modifier.size(dimensionResource(R.dimen.member_pay_detail_statement_icon_size)),
            contentDescription = null,
          )
          // weight(1f) gives the label all the width the illustration and chevron leave, which
          // pushes the chevron to the end edge.
          Text(
            text = stringResource(R.string.member_pay_detail_view_statement),
            modifier = Modifier.weight(1f),
            style = Typeface.size100.Medium().withColor(neutral1900),
          )
          // The illustration and chevron both pass a null contentDescription, so only the label
          // text describes this row to accessibility services.
          Icon(Icons.CHEVRON_RIGHT, tint = brand800, contentDescription = null, size = IconSize.Small)
        }
      },
    ) as (ColumnScope, Composer, Int) -> Unit

  @get:JvmName("getLambda\$1974395381\$gustoPay")
  internal val paymentDetailProcessingPreview =
    composableLambdaInstance(
      1974395381,
      false,
    ) @Composable {
      // Sets processing status, both tax amounts and a statement URL. Every other field keeps the
      // default from previewDetailPayment.
      MemberPaymentDetailContent(
        detail = previewDetailPayment(
          status = MemberPaymentStatus.PROCESSING,
          memberTaxes = MemberPayAmount(30.0, "USD"),
          companyTaxes = MemberPayAmount(20.0, "USD"),
          statementUrl = "https://example.com/payment.pdf",
        ),
      )
    } as (Composer, Int) -> Unit

  @get:JvmName("getLambda\$91169097\$gustoPay")
  internal val paymentDetailTotalsPreview =
    composableLambdaInstance(
      91169097,
      false,
    ) @Composable {
      // Gross and net pay are both 150.0, and taxes and bank account are null, so the totals show
      // with no deductions and no account.
      MemberPaymentDetailContent(
        detail = previewDetailPayment(
          grossPay = 150.0,
          netPay = 150.0,
          memberTaxes = null,
          companyTaxes = null,
          bankAccount = null,
        ),
      )
    } as (Composer, Int) -> Unit

  @get:JvmName("getLambda\$_1936562750\$gustoPay")
  internal val paymentDetailErrorStatePreview =
    composableLambdaInstance(
      -1936562750,
      false,
    ) @Composable {
      // The error state takes no arguments, so it needs no detail data.
      PaymentDetailErrorState()
    } as (Composer, Int) -> Unit
}
