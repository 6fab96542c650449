/*
 * IDE previews of PaymentDetailsCard for four pairings of payment method type and status, all with
 * base S400 padding. The card gets only these two enum values plus a modifier, so each preview
 * isolates one combination.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus

@Preview
@Composable
fun DirectDepositCompletedPreview() {
    PaymentDetailsCard(
        paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
        status = MemberPaymentStatus.COMPLETED,
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}

/**
 * This uses the same method as the completed preview, so the two differ only in status: PROCESSING
 * versus COMPLETED.
 */
@Preview
@Composable
fun DirectDepositProcessingPreview() {
    PaymentDetailsCard(
        paymentMethodType = MemberPaymentMethodType.DIRECT_DEPOSIT,
        status = MemberPaymentStatus.PROCESSING,
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}

/**
 * A check paired with FAILED, the only failure status among these previews.
 */
@Preview
@Composable
fun CheckFailedPreview() {
    PaymentDetailsCard(
        paymentMethodType = MemberPaymentMethodType.CHECK,
        status = MemberPaymentStatus.FAILED,
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}

/**
 * A wallet paired with CANCELED; no status repeats across the four previews.
 */
@Preview
@Composable
fun WalletCanceledPreview() {
    PaymentDetailsCard(
        paymentMethodType = MemberPaymentMethodType.WALLET,
        status = MemberPaymentStatus.CANCELED,
        modifier = Modifier
            .padding(SpacingToken.Base.S400)
    )
}
