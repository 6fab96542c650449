/*
 * Renders terms rows as clickable rows and turns a bank documents query result into those rows.
 */
package com.telmedor.money.profile

import android.webkit.MimeTypeMap
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.rows.ClickableRow

val PROFILE_TERMS_VIEW_TYPE = GustoListItemViewType<TermsRowUI>(
    buildView = { context, _ ->
        ClickableRow(context)
    },
    bindView = { view, item, _, _ ->
        if (view is ClickableRow) {
            // A non-null title wins over the titleId string resource.
            val label = if (item.title != null) item.title else view.context.getString(item.titleId)
            view.configureLabels(label, null, null)
        }
    }
)

fun CashReserveBankDocumentsQuery.Data.toTermRowUIs(): List<TermsRowUI> {
    val termRows = mutableListOf<TermsRowUI>()

    // A null customer or document list yields an empty result. The extension comes from the slug,
    // and an empty one becomes null.
    consumerBankingCustomer?.bankDocuments?.forEach { bankDocument ->
        termRows += TermsRowUI(
            title = bankDocument.title,
            url = GustoNetwork.require().attachBaseUrlIfNeeded(bankDocument.downloadUrl),
            extension = MimeTypeMap.getFileExtensionFromUrl(bankDocument.slug).takeIf { it != "" },
            useAuthentication = true
        )
    }

    // Returns a read-only copy of the list.
    return termRows.toList()
}
