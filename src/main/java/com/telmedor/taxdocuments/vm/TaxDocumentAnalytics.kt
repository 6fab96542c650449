/*
 * Turns tax-document screen actions into LegacyAnalytics calls, each one named by a constant from
 * the nested objects. Tap and display events for a document send that document's analyticData.
 * Every custom event sends a new TaxDocumentEvent.
 */
package com.telmedor.taxdocuments.vm

import com.telmedor.android.analytics.TaxDocumentEvent
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI

class TaxDocumentAnalytics(
    private val legacyAnalytics: LegacyAnalytics
) {
    object TaxDocumentAction {
        const val TAX_DOCUMENT_DETAIL = "TaxDocumentDetail"
        const val TAX_DOCUMENT_DISPLAY = "TaxDocumentDisplay"
        const val TAX_DOCUMENT_LIST_ERROR = "TaxDocumentsListError"
        const val TAX_TIPS_UPSELL = "TaxTipsUpsell"
    }

    object MobilePageView {
        const val TAX_DOCUMENTS_LIST_SCREEN = "TaxDocumentsListScreen"
    }

    fun tapTaxTipUpsell() {
        legacyAnalytics.tap(TaxDocumentAction.TAX_TIPS_UPSELL)
    }

    fun tapTaxDocument(document: TaxDocumentItemUI.Document) {
        legacyAnalytics.tap(
            TaxDocumentAction.TAX_DOCUMENT_DETAIL,
            document.analyticData
        )
    }

    /**
     * This uses the same analyticData as tapTaxDocument, but sends it as a custom event under the
     * display name.
     */
    fun displayTaxDocument(document: TaxDocumentItemUI.Document) {
        legacyAnalytics.customEvent(
            TaxDocumentAction.TAX_DOCUMENT_DISPLAY,
            document.analyticData,
            TaxDocumentEvent()
        )
    }

    /**
     * If either the throwable or its message is null, the Error value is an empty string, so the
     * event still goes out with its Error key.
     */
    fun logFailedList(throwable: Throwable?) {
        legacyAnalytics.customEvent(
            TaxDocumentAction.TAX_DOCUMENT_LIST_ERROR,
            mapOf("Error" to (throwable?.localizedMessage ?: "")),
            TaxDocumentEvent()
        )
    }

    /**
     * The page name is set before page() is called on the same LegacyAnalytics instance.
     */
    fun setPageName() {
        legacyAnalytics.setPageName(MobilePageView.TAX_DOCUMENTS_LIST_SCREEN)
        legacyAnalytics.page()
    }
}
