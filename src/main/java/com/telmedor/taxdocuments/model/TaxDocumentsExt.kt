package com.telmedor.taxdocuments.model

import com.telmedor.money.data.service.TaxDocumentsQuery
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI

internal fun List<TaxDocumentsQuery.TaxFormDocument>.toSectionedListUI(): List<TaxDocumentItemUI> {
    // Groups keep first-seen order; forms sharing a header, such as W2 and W2C, form one section.
    val groupedDocuments = this.groupBy { TaxDocumentGroupType.safeValueOf(it.type).headerString }

    val taxFormList: MutableList<TaxDocumentItemUI> = mutableListOf()
    groupedDocuments.forEach { (headerString, documents) ->
        taxFormList.add(
            TaxDocumentItemUI.TaxSection(headerString)
        )
        // Ascending by year; documents without a year sort first.
        taxFormList.addAll(documents.sortedBy { it.year }.map { it.toTaxDocumentUI() })
    }

    return taxFormList
}

internal fun TaxDocumentsQuery.TaxFormDocument.toTaxDocumentUI(): TaxDocumentItemUI = TaxDocumentItemUI.Document(
    id = this.id,
    // append the year to the document title only if it is not already in the title
    title = this.year?.let {
        // For example, "W2 2023" with year 2023 stays as is, but "W2" becomes "W2 2023".
        if (this.title.contains(it.toString())) {
            this.title
        } else {
            "${this.title} $it"
        }
    } ?: this.title,
    documentType = this.type.rawValue
)
