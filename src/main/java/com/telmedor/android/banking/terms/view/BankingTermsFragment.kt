/*
 * Shows the list of terms documents for a banking service and opens the file behind a tapped row.
 * onViewCreated gets the service from the host activity and builds the view model. It observes
 * three streams: the document list, the single fetched document and errors. Then it requests the
 * list. A tap marks its row as loading and asks the view model for the file at the row's URL. The
 * fetched document or an error clears that row through lastClicked, which is shared by the click
 * listener and the observers.
 */
package com.telmedor.android.banking.terms.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmedor.android.R
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.terms.model.BankingDocumentsUI
import com.telmedor.android.banking.terms.vm.TermsAndAgreementsViewModel
import com.telmedor.android.databinding.FragmentTermsAgreementsBinding
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.ui.adapter.CLICKABLE_ITEM_VIEW_TYPE
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItem
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.views.rows.MergedClickableRow

class BankingTermsFragment : Fragment(R.layout.fragment_terms_agreements) {
    private lateinit var viewModel: TermsAndAgreementsViewModel
    private lateinit var viewBinding: FragmentTermsAgreementsBinding
    private lateinit var bankingService: BankingService
    /**
     * This holds the row whose spinner is showing. While it is non-null, a file request started by
     * a tap has not finished.
     */
    private var lastClicked: MergedClickableRow? = null

    /**
     * A tap counts only when the item's data is a String URL and the view is a MergedClickableRow;
     * any other tap is ignored. The listener reads viewModel only when a tap happens, after
     * onViewCreated has set it.
     */
    private val adapter: GustoListAdapter<GustoListItem> =
        GustoListAdapter(CLICKABLE_ITEM_VIEW_TYPE, itemClickListener = { view, item ->
            (item.data as? String)?.let { url ->
                (view as? MergedClickableRow)?.let { row ->
                    // ignore clicks on all rows while a file request is pending
                    if (lastClicked == null && viewModel.isRequestPending.value != true) {
                        setRowLoading(row)
                        viewModel.requestFile(url)
                    }
                }
            }
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement BankingServiceProvider, or this cast throws.
        bankingService = (requireActivity() as BankingServiceProvider).getBankingService()
        viewBinding = FragmentTermsAgreementsBinding.bind(view)
        viewBinding.mvAgreementsMessage.hide()
        viewBinding.rvLegalSections.layoutManager = LinearLayoutManager(context)
        viewBinding.rvLegalSections.adapter = adapter
        viewModel = TermsAndAgreementsViewModel.instance(requireActivity(), bankingService)

        // A loaded list also hides the page spinner shown before the request.
        viewModel.bankDocuments.observe(viewLifecycleOwner) {
            updateBankDocuments(it)
            showLoading(false)
        }

        // The document already held when the view is created was opened before; skip its redelivery.
        var redelivered = viewModel.bankDocument.value
        viewModel.bankDocument.observe(viewLifecycleOwner) {
            // The check uses reference equality. If the view is rebuilt while document D is still
            // held, the first emission D is skipped. Clearing redelivered lets any later emission
            // through.
            val stale = it === redelivered
            redelivered = null
            if (stale) return@observe
            // The row spinner is cleared before the viewer opens, so a new tap is accepted once
            // the request is no longer pending.
            setRowLoading(null)
            GustoFileViewer.showDocument(requireActivity(), it.file)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Errors without a message change nothing. Errors with one clear both spinners.
            it?.message?.let { errorMessage ->
                viewBinding.mvAgreementsMessage.show(message = errorMessage)
                setRowLoading(null)
                showLoading(false)
            }
        }

        // The page spinner stays until the list or an error arrives.
        showLoading(true)
        viewModel.requestBankDocuments()
    }

    /**
     * The landing event is sent on every resume, including returns from the file viewer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageLandTerms()
    }

    private fun updateBankDocuments(docs: List<BankingDocumentsUI>) {
        // Titles are shown as row text, and each URL is stored as item data for the click
        // listener.
        val items = docs.map { GustoListItem(it.title, data = it.url) }
        adapter.setItems(items)
    }

    private fun showLoading(loading: Boolean) {
        viewBinding.ivLoadingImage.setLoading(loading, viewBinding.rvLegalSections, true)
    }

    /**
     * A row marks itself as loading and is remembered. A null clears the remembered row. The click
     * guard passes a row only when lastClicked is null, so at most one row spins.
     */
    private fun setRowLoading(itemRow: MergedClickableRow?) {
        itemRow?.let {
            it.isLoading(true)
            lastClicked = it
        } ?: run {
            lastClicked?.let {
                it.isLoading(false)
                lastClicked = null
            }
        }
    }
}
