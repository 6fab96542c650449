package com.telmedor.taxdocuments.ui

/**
 * Represents the display that will appear nested into the tax document screen
 */
sealed interface TaxDocumentItemUI {
    /**
     * Special item that displays the header to import the documents
     */
    object ImportTaxDocumentsHeader : TaxDocumentItemUI

    /**
     * Represents the item in the screen that indicates that there are no documents yet
     */
    object NoDocumentsYet : TaxDocumentItemUI

    /**
     * Item to display the specific section for the tax documents
     */
    data class TaxSection(
        /**
         * The text to describe what is the documents inside for easy recognition (e.g. tax documents for 2024)
         */
        val title: String
    ) : TaxDocumentItemUI

    /**
     * Item that display a document that can be opened
     */
    data class Document(
        /**
         * Document id
         */
        val id: String,
        /**
         * The document title or name, the visible text (e.g. 2024 940/941 Returns)
         */
        val title: String,
        /**
         * The type of document to retrieve the file
         */
        val documentType: String
    ) : TaxDocumentItemUI {
        /**
         * Built anew on every read from the three fields, so it always matches the current item.
         * For a document titled "2024 940/941 Returns", "tax_document_view" maps to that title.
         */
        val analyticData: Map<String, String>
            get() = mapOf(
                "tax_document_view" to title,
                "tax_document_id" to id,
                "tax_document_type" to documentType
            )
    }
}
