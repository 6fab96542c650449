/*
 * Two IDE previews of BankAccountsCard that differ only in the masked account number passed to the
 * preview payment helper: one supplies a value and the other supplies null. Edit clicks are
 * ignored in both.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding

@Preview
@Composable
fun BankAccountsCardWithNumberPreview() {
    val payment = previewBankAccountPayment(maskedAccountNumber = "****1234")
    BankAccountsCard(
        payment = payment,
        onEditClick = {},
        modifier = Modifier.padding(SpacingToken.Base.S400)
    )
}

@Preview
@Composable
fun BankAccountsCardPreview() {
    // Null here covers a payment that has no masked account number.
    val payment = previewBankAccountPayment(maskedAccountNumber = null)
    BankAccountsCard(
        payment = payment,
        onEditClick = {},
        modifier = Modifier.padding(SpacingToken.Base.S400)
    )
}
