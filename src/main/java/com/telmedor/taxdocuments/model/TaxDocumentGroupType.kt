/*
 * Maps each GraphQL tax form type to the section it is listed under, and corrections share their
 * base form's section.
 */
package com.telmedor.taxdocuments.model

import com.telmedor.money.data.service.type.TaxFormDocumentType

internal enum class TaxDocumentGroupType(val headerString: String) {
    W2("W2s"),
    Ten99("1099s"),
    W4("W4s"),
    /**
     * Unknown and unsupported types share this blank header, so they land in one section.
     */
    Unknown("");

    companion object {
        fun safeValueOf(taxDocumentType: TaxFormDocumentType): TaxDocumentGroupType =
            when (taxDocumentType) {
                TaxFormDocumentType.FORM_W2, TaxFormDocumentType.FORM_W2C -> W2
                TaxFormDocumentType.FORM_1099, TaxFormDocumentType.FORM_1099C -> Ten99
                TaxFormDocumentType.FORM_W4 -> W4
                TaxFormDocumentType.UNKNOWN__
                , TaxFormDocumentType.UNSUPPORTED -> Unknown
            }
    }
}
