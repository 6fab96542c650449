/*
 * Builds list adapter delegates for a tax document screen whose items are subtypes of
 * TaxDocumentItemUI, one delegate per subtype. Each delegate's type check accepts only its own
 * subtype, so registering all four in one adapter covers document rows, the filing header, section
 * headers and the empty state. Document and header clicks are handed back to the caller through
 * callback parameters, while the empty state is inflated from view binding with no setup.
 */
package com.telmedor.taxdocuments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import com.telmedor.taxdocuments.R
import com.telmedor.taxdocuments.databinding.ItemTaxDocumentEmptyBinding
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog
import com.telmedor.ui.adapter.delegates.ComponentViewAdapterDelegate
import com.telmedor.ui.adapter.delegates.ComponentViewHolder
import com.telmedor.ui.adapter.delegates.DslAdapterDelegateViewBindingViewHolder
import com.telmedor.ui.adapter.delegates.DslViewBindingListAdapterDelegate
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.views.SectionHeader
import com.telmedor.ui.views.rows.MergedClickableRow

/**
 * Returns the delegate for document rows; the caller's onClick receives both the row view and its
 * document item.
 */
fun buildTaxDocumentDelegate(
    onClick: (MergedClickableRow, TaxDocumentItemUI.Document) -> Unit
): ListItemAdapterDelegate<
        TaxDocumentItemUI.Document,
        TaxDocumentItemUI, ComponentViewHolder<TaxDocumentItemUI.Document, TaxDocumentItemUI, MergedClickableRow>
        > {
    return ComponentViewAdapterDelegate<TaxDocumentItemUI.Document, TaxDocumentItemUI, MergedClickableRow>(
        createComponentView = { _, parent -> MergedClickableRow(parent.context) },
        isForViewType = { item: TaxDocumentItemUI, items: List<TaxDocumentItemUI>, index -> item is TaxDocumentItemUI.Document },
        initialize = {
            componentView.setOnClickListener { onClick(componentView, item) }
            componentView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            onBind {
                componentView.apply {
                    configureLabels(
                        title = item.title,
                        description = null,
                        cta = null
                    )
                    // The last row in the list has no separator below it
                    showRowSeparator(show = items.lastOrNull() != item)
                }
            }
        },
        inflaterFactory = { parent -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Returns the delegate for the filing header, a Compose view whose learn-more action runs the
 * caller's onClick.
 */
fun buildTaxFilingHeaderDelegate(
    onClick: () -> Unit
): ListItemAdapterDelegate<TaxDocumentItemUI.ImportTaxDocumentsHeader,
        TaxDocumentItemUI, ComponentViewHolder<TaxDocumentItemUI.ImportTaxDocumentsHeader, TaxDocumentItemUI, ComposeView>> {
    return ComponentViewAdapterDelegate<TaxDocumentItemUI.ImportTaxDocumentsHeader, TaxDocumentItemUI, ComposeView>(
        createComponentView = { _, parent -> ComposeView(parent.context).apply {
            id = R.id.tax_documents_header
            // MATCH_PARENT width and WRAP_CONTENT height let the Compose content span the list and
            // size its own height.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } },
        isForViewType = { item: TaxDocumentItemUI, items: List<TaxDocumentItemUI>, index -> item is TaxDocumentItemUI.ImportTaxDocumentsHeader },
        initialize = {
            componentView.setContent {
                TaxFilingHeader(
                    modifier = Modifier
                        .background(colorResource(id = R.color.neutral0)),
                    onLearnMore = {
                        TaxToolsAndFilingCatalog.require()
                            .tapButtonLearnMoreButtonTaxDocumentsListScreenTaxFiling()
                        onClick.invoke()
                    }
                )
            }
        },
        inflaterFactory = { parent -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Returns the delegate for section headers; each bind writes the section's title into the shared
 * SectionHeader view.
 */
fun buildTaxSectionHeaderDelegate(): ListItemAdapterDelegate<TaxDocumentItemUI.TaxSection,
        TaxDocumentItemUI, ComponentViewHolder<TaxDocumentItemUI.TaxSection, TaxDocumentItemUI, SectionHeader>> {
    return ComponentViewAdapterDelegate<TaxDocumentItemUI.TaxSection, TaxDocumentItemUI, SectionHeader>(
        createComponentView = { _, parent -> SectionHeader(parent.context) },
        isForViewType = { item: TaxDocumentItemUI, items: List<TaxDocumentItemUI>, index -> item is TaxDocumentItemUI.TaxSection },
        initialize = {
            onBind { componentView.setText(item.title) }
        },
        inflaterFactory = { parent -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Returns the delegate for the empty state shown when no documents exist yet.
 */
fun buildNoTaxDocumentsYetDelegate(
): ListItemAdapterDelegate<TaxDocumentItemUI.NoDocumentsYet,
        TaxDocumentItemUI, DslAdapterDelegateViewBindingViewHolder<TaxDocumentItemUI.NoDocumentsYet, TaxDocumentItemUI, ItemTaxDocumentEmptyBinding>> {
    // The binding is inflated with attachToParent false, so the adapter attaches the view itself,
    // and the empty initializer leaves the layout exactly as inflated.
    return DslViewBindingListAdapterDelegate<TaxDocumentItemUI.NoDocumentsYet, TaxDocumentItemUI, ItemTaxDocumentEmptyBinding>(
        binding = { inflater, parent -> ItemTaxDocumentEmptyBinding.inflate(inflater, parent, false) },
        isForItem = { item: TaxDocumentItemUI, items, position ->
            item is TaxDocumentItemUI.NoDocumentsYet
        },
        initializerBlock = { },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}
