/*
 * Maps each footnote kind to an Android string resource id; the @StringRes annotation lets lint
 * flag any constructor argument that is not a string resource.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.annotation.StringRes

import com.telmedor.money.banking.R

enum class FootnotesRes(@StringRes val stringRes: Int) {
    BANK_DISCLOSURE(R.string_2.po_footnotes_1),
    DIRECT_DEPOSIT_DISCLOSURE(R.string_2.po_footnotes_2),
    DEBIT_CARD_DISCLOSURE(R.string_2.po_footnotes_3),
    APY_DISCLOSURE(R.string_2.po_footnotes_4),
    PREMIUM_DISCLOSURE(R.string_2.po_footnotes_5),
    RUS_DISCLOSURE(R.string_2.po_footnotes_6)
}
