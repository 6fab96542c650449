package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount

/**
 * Only the pay amount is overridden; every other field keeps the previewBreakdownPayment defaults.
 */
@Preview
@Composable
fun PaymentBreakdownCardWithAmountPreview() {
    PaymentBreakdownCard(
        payment = previewBreakdownPayment(
            wageAmount = 10.0,
        ),
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}

/**
 * Nulls out the bonus and reimbursement while keeping the helper's default earning.
 */
@Preview
@Composable
fun PaymentBreakdownCardDefaultPreview() {
    PaymentBreakdownCard(
        payment = previewBreakdownPayment(
            bonusAmount = null,
            reimbursementAmount = null,
        ),
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}

/**
 * Swaps in a fixed earning of 150.0 USD and leaves the helper's bonus and reimbursement as they are.
 */
@Preview
@Composable
fun PaymentBreakdownCardFixedEarningPreview() {
    PaymentBreakdownCard(
        payment = previewBreakdownPayment(
            earning = MemberEarning.Fixed(
                amount = MemberPayAmount(amount = 150.0, currencyCode = "USD")
            )
        ),
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}

/**
 * Combines the fixed earning with a null bonus and reimbursement, a pairing neither of the two previews
 * above covers alone.
 */
@Preview
@Composable
fun PaymentBreakdownCardFixedEarningAltPreview() {
    PaymentBreakdownCard(
        payment = previewBreakdownPayment(
            earning = MemberEarning.Fixed(
                amount = MemberPayAmount(amount = 150.0, currencyCode = "USD")
            ),
            bonusAmount = null,
            reimbursementAmount = null,
        ),
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}
