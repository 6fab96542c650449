/*
 * Carries one card's display text and image for selection, tagged with the BankAccountVerifyType
 * the caller acts on after the user picks it; the companion builds the fixed pair of options from
 * a Context.
 */
package com.telmedor.plaid.domain.model

import android.content.Context
import com.telmedor.compose.select.card.SelectCardOption
import com.telmedor.foundation.model.resourceString
import com.telmedor.plaid.R

/**
 * The bank account selection option for adding a bank account via Plaid or manually.
 */
data class BankAccountSelectionOption(
    override val title: String,
    override val subtext: String,
    override val imageRes: Int,
    val verifyType: BankAccountVerifyType,
) : SelectCardOption {
    companion object {
        /**
         * Returns exactly two options, the Plaid option first and the manual one second, so card
         * order follows list order; title and subtext are stored as plain Strings fetched at call
         * time, so a list kept across a locale change shows the old text until rebuilt.
         */
        fun buildAddBankAccountOptions(context: Context): List<BankAccountSelectionOption> = listOf(
            BankAccountSelectionOption(
                title = R.string.bank_account_selection_connect_instantly_title.resourceString().getString(context),
                subtext = R.string.bank_account_selection_connect_instantly_subtitle.resourceString().getString(context),
                imageRes = R.drawable.ic_add_bank_account_via_plaid,
                verifyType = BankAccountVerifyType.CONNECT_INSTANTLY_VIA_PLAID,
            ),
            BankAccountSelectionOption(
                title = R.string.bank_account_selection_verify_manually_title.resourceString().getString(context),
                subtext = R.string.bank_account_selection_verify_manually_subtitle.resourceString().getString(context),
                imageRes = R.drawable.ic_add_bank_account_via_manual,
                verifyType = BankAccountVerifyType.VERIFY_MANUALLY,
            ),
        )
    }
}
