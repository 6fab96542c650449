/*
 * Lists the document categories offered on the profile documents screen, each pairing an icon
 * drawable with a title string; DocumentsFragment shows them in declaration order.
 */
package com.telmedor.money.profile.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.money.R

enum class DocumentType(@DrawableRes val drawableRes: Int, @StringRes val titleRes: Int) {
    PAYSTUBS(R.drawable.ic_money_envelope, R.string.profile_docs_paystubs),
    TAX_DOCS(R.drawable.ic_paperwork, R.string.profile_docs_tax_docs),
    TERMS_CONDITIONS(R.drawable.ic_clipboard, R.string.profile_docs_terms_conditions),
    EMPLOYER_DOCS(R.drawable.ic_clipboard, R.string.profile_docs_employer_docs)
}
