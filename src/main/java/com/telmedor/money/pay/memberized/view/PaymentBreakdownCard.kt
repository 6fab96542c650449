/*
 * Renders a payment's itemized breakdown as a Compose card, with a wage row first and then up to
 * three optional rows for bonus, reimbursement and tips. PaymentBreakdownCard reads the
 * MemberPayment and passes the earning and wage amount to WageLineItem. WageLineItem picks its
 * label, and an optional hours-and-rate subtitle, from the earning subtype. Each optional amount
 * that is non-null adds a BreakdownDivider and a BreakdownLineItem, whose strings are already
 * formatted by formatCurrency. A preview builder and four previews cover hourly and fixed
 * earnings, each with all and with no optional amounts.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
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

/**
 * Displays a payment breakdown card showing the itemized components
 * of a payment: wages, bonuses, reimbursements, and tips.
 *
 * Wages are displayed first with earning-type-specific details.
 * Bonuses, reimbursements, and tips are only displayed when non-null.
 */
@Composable
fun PaymentBreakdownCard(
  payment: MemberPayment,
  modifier: Modifier = Modifier,
) {
  // Container color and elevation come from theme tokens and border is explicitly null, so only
  // the shadow sets the card apart from its background.
  Card(
    modifier = modifier
      .fillMaxWidth()
      .testTag(PaymentDetailTestTags.BreakdownCard),
    shape = RoundedCornerShape(RadiusToken.Base.R400.value),
    colors = CardDefaults.cardColors(
      containerColor = neutral0,
    ),
    elevation = CardDefaults.cardElevation(
      ShadowToken.Base.S300,
    ),
    border = null,
  ) {
    // S400 spacing applies between every child, including between each divider and the row below
    // it, so each present optional item adds two gaps. With all three optional amounts null, the
    // column holds only the wage row and no divider.
    Column(
      modifier = Modifier.padding(SpacingToken.Base.S400),
      verticalArrangement = spacedBy(SpacingToken.Base.S400),
    ) {
      // Wages section (always displayed)
      WageLineItem(
        earning = payment.earning,
        wageAmount = payment.wageAmount,
      )

      // Bonuses (conditionally displayed)
      payment.bonusAmount?.let { bonus ->
        BreakdownDivider()
        // The divider is emitted inside the same let as its row, so a divider only ever appears
        // directly above a present item and never trails the last row.
        BreakdownLineItem(
          label = stringResource(id = R.string.member_pay_detail_breakdown_bonuses),
          amount = formatCurrency(bonus),
          testTag = PaymentDetailTestTags.BreakdownBonusRow,
        )
      }

      // Reimbursements (conditionally displayed)
      payment.reimbursementAmount?.let { reimbursement ->
        BreakdownDivider()
        BreakdownLineItem(
          label = stringResource(id = R.string.member_pay_detail_breakdown_reimbursements),
          amount = formatCurrency(reimbursement),
          testTag = PaymentDetailTestTags.BreakdownReimbursementRow,
        )
      }

      // Tips (conditionally displayed)
      payment.tipsPaymentAmount?.let { tips ->
        BreakdownDivider()
        BreakdownLineItem(
          label = stringResource(id = R.string.member_pay_detail_breakdown_tips),
          amount = formatCurrency(tips),
          testTag = PaymentDetailTestTags.BreakdownTipsRow,
        )
      }
    }
  }
}

/**
 * Displays the wage line item with earning-type-specific details.
 *
 * For Hourly earnings: shows the wages label, an hours/rate subtitle, and the amount.
 * For Fixed earnings: shows the wage label and the amount.
 */
@Composable
private fun WageLineItem(
  earning: MemberEarning,
  wageAmount: MemberPayAmount,
) {
  // This when is used as an expression with no else branch, so it must cover every MemberEarning
  // subtype. Adding a new subtype stops compiling here until it gets a label. Hourly uses the
  // wages string and Fixed uses the wage string.
  val wageLabel = when (earning) {
    is MemberEarning.Hourly -> stringResource(
      id = R.string.member_pay_detail_breakdown_wages,
    )
    is MemberEarning.Fixed -> stringResource(
      id = R.string.member_pay_detail_breakdown_wage,
    )
  }

  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weighted column is measured after the unweighted amount Text, so it takes only the
    // remaining width and the amount keeps its full size at the row's end.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = spacedBy(SpacingToken.Base.S100),
    ) {
      Text(
        text = wageLabel,
        style = Typeface.size75.withColor(
          color = neutral1900,
        ),
        modifier = Modifier.testTag(PaymentDetailTestTags.BreakdownWageLabel),
      )

      // Hourly details subtitle (hours + rate)
      if (earning is MemberEarning.Hourly) {
        // The earning is smart-cast to Hourly here, and the format arguments go in the order hours
        // worked (a raw number), then formatted rate, which the string resource's placeholders
        // must follow.
        Text(
          text = stringResource(
            id = R.string.member_pay_detail_breakdown_hourly_rate,
            earning.hoursWorked,
            formatCurrency(earning.hourlyRate),
          ),
          style = Typeface.size75.withColor(
            color = neutral1900,
          ),
          modifier = Modifier.testTag(PaymentDetailTestTags.BreakdownWageSubtitle),
        )
      }
    }

    // The amount shown is wageAmount exactly as passed, not hours times rate, so the subtitle and
    // the amount can disagree if the data does. Medium weight sets it apart from the
    // regular-weight label.
    Text(
      text = formatCurrency(wageAmount),
      style = Typeface.size75.Medium().withColor(
        color = neutral1900,
      ),
      modifier = Modifier.testTag(PaymentDetailTestTags.BreakdownWageAmount),
    )
  }
}

/**
 * Displays a single breakdown line item row with a label and formatted amount.
 *
 * @param label The line item label.
 * @param amount The formatted currency amount.
 * @param testTag The test tag applied to the row for testing.
 */
@Composable
private fun BreakdownLineItem(
  label: String,
  amount: String,
  testTag: PaymentDetailTestTags,
) {
  // Unlike the wage row, where each Text carries its own tag, here the caller's tag is applied to
  // the whole row, so tests find label and amount together under one node.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .testTag(testTag),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = label,
      style = Typeface.size75.withColor(
        color = neutral1900,
      ),
    )
    Text(
      text = amount,
      style = Typeface.size75.Medium().withColor(
        color = neutral1900,
      ),
    )
  }
}

/**
 * Dashed horizontal divider for breakdown card section separation.
 */
@Composable
private fun BreakdownDivider() {
  // The canvas is only hairlineWidth tall and draws its line along the top edge, y = 0, across the
  // full measured width.
  Canvas(
    modifier = Modifier
      .fillMaxWidth()
      .height(hairlineWidth()),
  ) {
    // The intervals alternate 4dp of dash and 4dp of gap. With phase 0 the pattern starts with a
    // dash at the left edge, so every 8dp of width holds one dash.
    drawLine(
      color = neutral400,
      start = Offset(0f, 0f),
      end = Offset(size.width, 0f),
      strokeWidth = 1.dp.toPx(),
      pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(4.dp.toPx(), 4.dp.toPx()),
        phase = 0f,
      ),
    )
  }
}

/**
 * Creates a [MemberPayment] with breakdown fields for preview purposes.
 */
internal fun previewBreakdownPayment(
  earning: MemberEarning = MemberEarning.Hourly(
    hourlyRate = MemberPayAmount(amount = 100.0, currencyCode = "USD"),
    hoursWorked = 1.5,
  ),
  wageAmount: Double = 150.0,
  bonusAmount: MemberPayAmount? = MemberPayAmount(amount = 30.0, currencyCode = "USD"),
  reimbursementAmount: MemberPayAmount? = MemberPayAmount(amount = 20.0, currencyCode = "USD"),
  tipsPaymentAmount: MemberPayAmount? = null,
): MemberPayment {
  // Arguments are passed by position, so this order must match the MemberPayment constructor. Only
  // the wage, bonus, reimbursement, tips and earning slots vary with the parameters.
  return MemberPayment(
    "payment-123",
    "2026-02-20",
    MemberPaymentStatus.COMPLETED,
    MemberPayAmount(amount = 200.0, currencyCode = "USD"),
    MemberPayAmount(amount = wageAmount, currencyCode = "USD"),
    bonusAmount,
    reimbursementAmount,
    tipsPaymentAmount,
    null,
    earning,
    MemberPaymentMethodType.DIRECT_DEPOSIT,
    "****1234",
    null,
    null,
    null,
    "Acme Corp",
  )
}

/**
 * Uses the defaults: 1.5 hours at a rate of 100.0 with a wage of 150.0, plus bonus 30.0 and
 * reimbursement 20.0. Tips are null, so the card shows the wage row and two dashed dividers, each
 * above one row.
 */
@Preview(showBackground = true)
@Composable
private fun BreakdownHourlyAllFieldsPreview() {
  WorkbenchTheme(false) {
    PaymentBreakdownCard(payment = previewBreakdownPayment())
  }
}

@Preview(showBackground = true)
@Composable
private fun BreakdownHourlyMinimalPreview() {
  // Every optional amount is null, so only the wage row appears, with a subtitle built from 8.0
  // hours and a rate of 15.0. The wage of 120.0 is passed separately and happens to equal 15 × 8.
  WorkbenchTheme(false) {
    PaymentBreakdownCard(
      payment = previewBreakdownPayment(
        earning = MemberEarning.Hourly(
          hourlyRate = MemberPayAmount(amount = 15.0, currencyCode = "USD"),
          hoursWorked = 8.0,
        ),
        wageAmount = 120.0,
        bonusAmount = null,
        reimbursementAmount = null,
        tipsPaymentAmount = null,
      ),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun BreakdownFixedAllFieldsPreview() {
  // A Fixed earning takes the singular wage label and no subtitle. All three optional amounts are
  // set, so three dividers and rows follow the wage row.
  WorkbenchTheme(false) {
    PaymentBreakdownCard(
      payment = previewBreakdownPayment(
        earning = MemberEarning.Fixed(MemberPayAmount(amount = 5000.0, currencyCode = "USD")),
        wageAmount = 5000.0,
        bonusAmount = MemberPayAmount(amount = 500.0, currencyCode = "USD"),
        reimbursementAmount = MemberPayAmount(amount = 75.0, currencyCode = "USD"),
        tipsPaymentAmount = MemberPayAmount(amount = 120.0, currencyCode = "USD"),
      ),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun BreakdownFixedMinimalPreview() {
  // A Fixed earning with no optional amounts reduces the card to a single row holding the wage
  // label and 4000.0.
  WorkbenchTheme(false) {
    PaymentBreakdownCard(
      payment = previewBreakdownPayment(
        earning = MemberEarning.Fixed(MemberPayAmount(amount = 4000.0, currencyCode = "USD")),
        wageAmount = 4000.0,
        bonusAmount = null,
        reimbursementAmount = null,
        tipsPaymentAmount = null,
      ),
    )
  }
}
