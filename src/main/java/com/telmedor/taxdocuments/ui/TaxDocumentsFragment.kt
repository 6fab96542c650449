/*
 * Shows a pull-to-refresh list of tax documents from a view model, and opens a document once the
 * view model delivers a URL for it. Tapping a document row sets it to loading and records it as
 * the one pending request. The URL and error observers both clear that pending state, so only one
 * URL request runs at a time. A tax-filing header row launches the file-taxes screen.
 */
package com.telmedor.taxdocuments.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.taxdocuments.R
import com.telmedor.taxdocuments.databinding.FragmentTaxDocumentsBinding
import com.telmedor.taxdocuments.vm.TaxDocumentAnalytics
import com.telmedor.taxdocuments.vm.TaxDocumentsViewModel
import com.telmedor.taxtools.ui.FileTaxesActivity
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.LoadingIndicatorProvider
import com.telmedor.ui.views.rows.MergedClickableRow

class TaxDocumentsFragment : Fragment(R.layout.fragment_tax_documents) {

    private lateinit var binding: FragmentTaxDocumentsBinding

    private val taxItemsAdapter: ListDelegateAdapter<TaxDocumentItemUI> by lazy {
        ListDelegateAdapter.of(
            buildTaxDocumentDelegate(::onTaxDocumentClick),
            buildTaxSectionHeaderDelegate(),
            buildNoTaxDocumentsYetDelegate(),
            buildTaxFilingHeaderDelegate(::onTaxFilingLearnMore),
        )
    }

    /**
     * Resolved lazily through requireActivity(), so it must not be touched before the fragment is
     * attached.
     */
    private val viewModel by lazy { TaxDocumentsViewModel.instance(requireActivity()) }
    private val taxDocumentAnalytics = TaxDocumentAnalytics(GustoAnalytics.requireLegacy())

    /**
     * A non-null value means a URL request is pending. It is set and cleared together with
     * documentLoading.
     */
    private var loadingRowView: LoadingIndicatorProvider? = null
    private var documentLoading: TaxDocumentItemUI.Document? = null
    private val fileTaxesLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(FileTaxesActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taxDocumentAnalytics.setPageName()
        binding = FragmentTaxDocumentsBinding.bind(view)
        binding.list.adapter = taxItemsAdapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.refreshTaxDocuments() }
        setObservables(viewModel)
        // Runs after the observers are attached, so the first results reach the list and refresh
        // indicator.
        viewModel.refreshTaxDocuments()
    }

    private fun setObservables(viewModel: TaxDocumentsViewModel) {
        viewModel.isFetchingDocuments.observe(viewLifecycleOwner) {
            // A null value counts as not refreshing.
            binding.swipeRefresh.isRefreshing = it == true
        }
        viewModel.taxDocuments.observe(viewLifecycleOwner) {
            taxItemsAdapter.setItems(it)
        }
        viewModel.generatedDocUrl.observe(viewLifecycleOwner) { url ->
            // A URL delivered while no request is pending is a replay and is ignored.
            if (loadingRowView == null) return@observe
            // We only track the document already loaded, if there's no error
            documentLoading?.let { taxDocumentAnalytics.displayTaxDocument(it) }

            // The row is reset before the viewer opens, so a null URL still ends the loading state
            // but shows nothing.
            loadingRowView?.isLoading(false)
            loadingRowView = null
            documentLoading = null
            GustoFileViewer.showFileFrom(url ?: return@observe, null, requireActivity())
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // A failed URL request posts no URL, so the pending row is cleared here too.
            loadingRowView?.isLoading(false)
            loadingRowView = null
            documentLoading = null
            // The error is logged and shown whether or not a document request was pending.
            taxDocumentAnalytics.logFailedList(it)
            (activity as? ContainsErrorView)?.showError(
                it?.localizedMessage ?: context?.getString(R.string.error_generic_title),
                "",
            ) {
                // The retry action calls fetchTaxDocuments, not refreshTaxDocuments as the swipe
                // gesture does.
                viewModel.fetchTaxDocuments()
            }
        }
    }

    private fun onTaxDocumentClick(rowView: MergedClickableRow, item: TaxDocumentItemUI.Document) {
        // With no context the fragment is detached, and the tap is ignored without logging.
        if (context != null) {
            taxDocumentAnalytics.tapTaxDocument(item)
            // The tap is logged even while another request is pending, but a second request is not
            // started.
            if (loadingRowView != null) return
            documentLoading = item
            loadingRowView = rowView
            loadingRowView?.isLoading(true)
            viewModel.generateTaxDocumentUrl(item.id)
        }
    }

    private fun onTaxFilingLearnMore() {
        fileTaxesLauncher.launch(Bundle())
    }

    companion object {
        val TAG = "TaxDocumentsFragment"
    }
}
