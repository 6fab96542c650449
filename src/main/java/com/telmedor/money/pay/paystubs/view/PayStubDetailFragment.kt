/*
 * Shows one pay stub, either the one named by PAY_ITEM_DETAIL_ID or the latest one under
 * PayStubViewModel.LAST_PAYSTUB_KEY, and provides the estimate banner shown for projected
 * paychecks. onViewCreated binds the views, hides the content, and observes error, pending,
 * details and file LiveData before it calls requestPaystub, so every result reaches a live
 * observer. A details emission containing the key fills the screen through showDetail. A
 * downloaded file emission opens the document, unless it is the value already held when
 * observation began. Both download paths go through one guard that skips projected stubs and empty
 * URLs.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.FragmentViewPaystubBinding
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.view.components.FaqSection
import com.telmedor.money.pay.paystubs.view.paySplitBreakdown.PaySplitBreakdown
import com.telmedor.money.pay.paystubs.view.payEstimate.components.PayStubHeader
import com.telmedor.money.pay.paystubs.vm.PayStubViewModel
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.taxdocuments.ui.TaxDocumentsActivity
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * Info banner for projected paychecks; onViewCreated makes it visible only when
 * IS_PROJECTED_PAYCHECK is true.
 */
@Composable
fun EstimatedPaycheckAlert(modifier: Modifier = Modifier) {
    WorkmateAlertBanner(
        modifier = modifier,
        style = WorkmateAlertBannerStyle.INFO,
        title = stringResource(R.string.paystubs_alert_estimated_title),
        description = stringResource(R.string.paystubs_alert_estimated_description),
    )
}

/**
 * A single pay stub [R.layout.fragment_view_paystub]: the stub named by `PAY_ITEM_DETAIL_ID`, or the
 * most recent one when no id is given, with its header, breakdown, pay split, time off and FAQs.
 */
@AndroidEntryPoint
class PayStubDetailFragment : Hilt_PayStubDetailFragment(R.layout.fragment_view_paystub) {
    companion object {
        const val TAG = "PayStubDetailFragment"
    }

    /**
     * Registered as properties, so the launchers exist from fragment creation on, before any click
     * can launch them.
     */
    private val taxDocumentsLauncher = registerForActivityCallbacks(TaxDocumentsActivity::class.java)
    private val paycheckSplitterLauncher = registerForActivityCallbacks(PaycheckSplitterActivity::class.java)

    private lateinit var viewBinding: FragmentViewPaystubBinding
    private lateinit var payStubViewModel: PayStubViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentViewPaystubBinding.bind(view)
        // Taken through the host activity, as PayStubActivity does.
        payStubViewModel = PayStubViewModel.instance(requireActivity())

        // An empty id is treated as no id, so "" falls through to LAST_PAYSTUB_KEY, the same rule
        // the activity uses for its recent title.
        val payItemDetailId = arguments?.getString("PAY_ITEM_DETAIL_ID")?.ifEmpty { null }
        val isProjectedPaycheck = arguments?.getBoolean("IS_PROJECTED_PAYCHECK", false) ?: false
        val key = payItemDetailId ?: PayStubViewModel.LAST_PAYSTUB_KEY

        viewBinding.alert.visible(isProjectedPaycheck)
        viewBinding.alert.setContent { EstimatedPaycheckAlert() }
        // The content stays hidden until showDetail shows it; while it is hidden, the loading
        // image may appear.
        viewBinding.clPaycheckContainer.gone()
        viewBinding.clRecommendedSection.root.gone()
        viewBinding.btnViewPayHistory.setOnClickListener {
            findNavController().navigateSafely(R.id.detailsToPaystubList)
        }
        viewBinding.btnViewTaxDocuments.setOnClickListener { taxDocumentsLauncher.launch(requireContext()) }

        // A null error or a null message hides the banner; if the host is not an
        // InformationViewProvider, errors are not shown at all.
        payStubViewModel.error.observe(viewLifecycleOwner) { error ->
            (requireActivity() as? InformationViewProvider)?.informationView?.apply {
                when (val message = error?.message) {
                    null -> hide()
                    else -> show(message = message)
                }
            }
        }
        // The spinner shows only while a request is pending and before any detail is visible.
        // Pending true with the container visible keeps the content in place instead of covering
        // it.
        payStubViewModel.isRequestPending.observe(viewLifecycleOwner) { pending ->
            viewBinding.ivLoadingImage.visible(pending == true && viewBinding.clPaycheckContainer.visibility != View.VISIBLE)
        }
        // Emissions whose map lacks the key are ignored, so the screen keeps whatever it last
        // showed.
        payStubViewModel.payStubDetails.observe(viewLifecycleOwner) { details ->
            details[key]?.let { showDetail(it, isProjectedPaycheck) }
        }
        // Files already held before this view observed them were shown earlier, so they are not opened again.
        var staleFiles = payStubViewModel.payStubFiles.value
        // Only the first emission is compared with the value held at subscription. If it is that
        // same instance, it is the replay of an earlier download and is skipped. After it,
        // staleFiles is null, so any later emission opens its file.
        payStubViewModel.payStubFiles.observe(viewLifecycleOwner) { files ->
            val isStale = staleFiles != null && files === staleFiles
            staleFiles = null
            if (isStale) return@observe
            val detailId = payStubViewModel.payStubDetails.value?.get(key)?.id
            // A file is first looked up under the key, then under the shown detail's id, which
            // covers the latest-stub case where the key is LAST_PAYSTUB_KEY rather than an id.
            files[key]?.let { GustoFileViewer.showDocument(requireActivity(), it) }
                ?: detailId?.let { files[it] }?.let { GustoFileViewer.showDocument(requireActivity(), it) }
        }

        // Passes the raw nullable id, not the key; null asks for the latest stub.
        payStubViewModel.requestPaystub(payItemDetailId, isProjectedPaycheck)
    }

    private fun showDetail(detail: PayStubDetailUI, isProjectedPaycheck: Boolean) {
        // Runs on every matching details emission, not only the first.
        payStubViewModel.markPayStubViewed()
        with(viewBinding) {
            ivLoadingImage.gone()
            clPaycheckContainer.show()
            tvTitle.text = getString(R.string.paystubs_detail_pay_date, detail.payDate.asStringDate(toFormat = "MMM d, yyyy"))
            tvPeriod.text = getString(
                R.string.paystubs_detail_period,
                detail.payFrom.asStringDate(toFormat = "MMM d"),
                detail.payTo.asStringDate(toFormat = "MMM d, yyyy"),
            )
            tvBannerAmount.text = detail.netPay.currencyUSDString()
            cvM3Header.setContent { PayStubHeader(detail = detail) }
            // The review tap shares downloadPayStub with the button, so projected stubs and empty
            // URLs do nothing here either.
            cvPaycheckBreakdown.setContent {
                PaycheckBreakdown(
                    detail = detail,
                    showDateRange = false,
                    onReviewPaycheckTapped = { downloadPayStub(detail, isProjectedPaycheck) },
                )
            }
            cvPaySection.setContent {
                PaySplitBreakdown(
                    splitDetails = detail.payCheckSplit,
                    onEditTap = { paycheckSplitterLauncher.launch(requireContext()) },
                )
            }
            cvFaqSection.setContent {
                FaqSection(
                    faqs = detail.faqs,
                    onFaqToggled = { faqId, isExpanded -> payStubViewModel.analytics.toggledPaystubFAQ(faqId, isExpanded) },
                    onFaqCtaClicked = { _, ctaUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl))) },
                )
            }
            // Hidden for projected paychecks or an empty URL, the same condition downloadPayStub
            // checks again.
            btnViewPaystub.visible(!isProjectedPaycheck && detail.payStubURL.isNotEmpty())
            btnViewPaystub.setOnClickListener { downloadPayStub(detail, isProjectedPaycheck) }

            // The section appears only when time off exists and mustShow() is true; otherwise it
            // stays hidden and its fields are left unset.
            val timeOff = detail.timeOff?.takeIf { it.mustShow() }
            clTimeoffSection.root.visible(timeOff != null)
            timeOff?.let {
                clTimeoffSection.clHoursAccrued.tvHours.text = it.earned
                clTimeoffSection.clHoursUsed.tvHours.text = it.used
                clTimeoffSection.clHoursRemaining.tvHours.text = it.balance
            }
        }
    }

    /**
     * Only asks the view model to download; the file is opened later by the payStubFiles observer
     * when it arrives.
     */
    private fun downloadPayStub(detail: PayStubDetailUI, isProjectedPaycheck: Boolean) {
        if (!isProjectedPaycheck && detail.payStubURL.isNotEmpty()) {
            payStubViewModel.downloadPayStub(detail.id, detail.payStubURL)
        }
    }
}
