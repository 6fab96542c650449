package com.telmedor.money.savings.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeSavingsOnboardingLandingBinding
import com.telmedor.money.savings.onboarding.view.screen.LandingScreenContent
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ExpandableInfoView
import com.telmedor.ui.views.rows.FooterRow
import kotlinx.coroutines.launch

/**
 * First screen of the gusto savings onboarding flow that welcomes the user and displays information
 * about the savings program.
 */
class GustoSavingsOnboardingLandingPageFragment :
    Fragment(R.layout.fragment_native_savings_onboarding_landing) {
    // region Properties

    /**
     * The [ViewBinding] associated with the fragment layout.
     */
    private lateinit var viewBinding: FragmentNativeSavingsOnboardingLandingBinding

    /**
     * The launcher for the gusto faq webview activity
     */
    private val faqLauncher =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)

    /**
     * Hold instance of the Savings Onboarding ViewModel scoped to the activity
     */
    private val viewModel by lazy {
        // Lazy because requireActivity() throws until the fragment is attached.
        GustoSavingsOnboardingViewModel.instance(requireActivity())
    }

    /**
     * Hold instance of the Disclosures ViewModel scoped to the activity
     */
    private val disclosuresViewModel: BankingProductDisclosuresViewModel by lazy {
        BankingProductDisclosuresViewModel.instance(requireActivity())
    }

    /**
     * Hold instance of the onboarding data provider
     */
    private val dataProvider by lazy {
        // The host activity must implement SavingsOnboardingDataProvider, otherwise this cast
        // throws on first access.
        requireActivity() as SavingsOnboardingDataProvider
    }

    /**
     * Creates and binds the FAQ accordion rows used by [faqAdapter].
     */
    private val faqViewType: GustoListItemViewType<Pair<String, String>> by lazy {
        GustoListItemViewType(
            buildView = { ctx: Context, _ ->
                ExpandableInfoView(ctx)
            },
            bindView = { itemView, accordionItem, _, _ ->
                (itemView as? ExpandableInfoView)?.apply {
                    setTitle(accordionItem.first)
                    setInfo(accordionItem.second)
                    showHairline(true)
                }
            }
        )
    }
    /**
     * Creates and binds the footer rows used by [footerAdapter].
     */
    private val footerViewType: GustoListItemViewType<String> by lazy {
        GustoListItemViewType(
            buildView = { ctx: Context, _ ->
                FooterRow(ctx)
            },
            bindView = { view, item, _, _ ->
                (view as? FooterRow)?.setTitle(item)
            }
        )
    }
    /**
     * The adapter for FAQ list of accordions residing in this onboarding step
     */
    private val faqAdapter: GustoListAdapter<Pair<String, String>> =
        GustoListAdapter(faqViewType)
    /**
     * The adapter for footer list residing in this onboarding step
     */
    private val footerAdapter: GustoListAdapter<String> =
        GustoListAdapter(footerViewType)

    /**
     * The savings details last handed to [dataProvider], so a cached re-delivery is not applied
     * again.
     */
    private var appliedDetails: Any? = null

    // endregion

    // region LifeCycle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentNativeSavingsOnboardingLandingBinding.bind(view).apply {
            evError.gone()
            evError.retryCallback = {
                viewModel.requestOnboardingDetails()
                viewLifecycleOwner.lifecycleScope.launch {
                    disclosuresViewModel.getDisclosureData()
                }
            }
            // Stays disabled until savings details arrive; updateUI() is the only place that
            // enables it.
            btnGetStarted.isEnabled = false
            btnGetStarted.setOnClickListener {
                viewModel.analytics.pageTapGetStarted()
                val terms = R.id.action_fragmentLandingPage_to_fragmentPlainTerms
                // TAG is passed so navigateSafely can tell which fragment asked to navigate.
                findNavController().navigateSafely(terms, null, TAG)
            }
            rvFaq.layoutManager = GustoLayoutManager(requireContext())
            rvFaq.adapter = faqAdapter
            rvFooter.layoutManager = GustoLayoutManager(requireContext())
            rvFooter.adapter = footerAdapter
        }

        gustoToolbar()?.apply {
            // This is the first step of the flow, so it shows no progress and no back button, only
            // close.
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            showBack(false)
            showClose(true)
        }

        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a later step counts as another view.
        viewModel.analytics.pageViewLanding()
        gustoToolbar()?.apply {
            // Applied on every resume rather than once at view creation, so the style is restored
            // whenever this screen comes back to the foreground.
            applyStyle(ToolbarStyle.DINO_KALE)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the error when the screen stops, so a non-null error kept in the activity-scoped
        // view model isn't delivered again and shown when the view is observed anew.
        viewModel.invalidateError()
    }

    // endregion

    // region Methods

    /**
     * Method to set observers on LiveData (mostly to handle errors etc).
     * Add listener for the errors along with setting the initial data
     */
    private fun setObservers() {
        // Observe for the error state to respond
        viewModel.error.observe(viewLifecycleOwner) {
            // Only show the view if there are no savings details yet to warrant showing the error
            if (viewModel.savingsDetails.value == null && (it != null)) {
                viewBinding.evError.show()
            }
        }
        // Observe for the loading state
        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            (requireActivity() as? LoadingProvider)?.setLoading(it == true)
        }
        // Observe for the result from the server
        viewModel.savingsDetails.observe(viewLifecycleOwner) { details ->
            if (details !== appliedDetails) {
                appliedDetails = details
                dataProvider.phoneNumber = details.employeeInfo.phoneNumber
                // Handed to the host activity, which outlives this fragment's view.
                dataProvider.dateOfBirth = details.employeeInfo.birthday
            }
            updateUI()
        }
        // Fetch only when nothing is loaded yet; the view model is activity-scoped, so a recreated
        // view reuses its cached details instead of requesting again.
        if (viewModel.savingsDetails.value == null) {
            viewModel.requestOnboardingDetails()
        }
    }

    /**
     * Enables the screen and shows the landing content once the savings details are loaded.
     */
    private fun updateUI() {
        // The details have arrived, so any earlier error is hidden.
        viewBinding.evError.gone()
        viewBinding.btnGetStarted.isEnabled = true
        // Runs on every savingsDetails emission, replacing any earlier composition content.
        viewBinding.cvContentNew.setContent {
            // Loads the disclosures once per composition, not on every recomposition.
            LaunchedOnce {
                disclosuresViewModel.getDisclosureData()
            }
            // The landing content is drawn only after disclosures complete; null and any other
            // result show nothing.
            when (val disclosuresResult = disclosuresViewModel.disclosuresResult.value) {
                null -> {
                    // do nothing
                }
                is RepoResult.Complete -> {
                    LandingScreenContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(brand1100)
                            .padding(top = xxxSmallPadding()),
                        disclosuresResult.data ?: return@setContent,
                        onFaqsClicked = {
                            faqLauncher.launch(
                                requireActivity(),
                                FAQWebViewHelper.createAuthWebViewParams(entryPoint = FAQEntryPoint.SAVINGS)
                            )
                        }
                    )
                }
                is RepoResult.Error -> {
                    // A disclosures failure shows the same retry view as a details failure; the
                    // retry callback requests both again.
                    viewBinding.evError.show()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    // endregion

    // region Companion

    companion object {
        private const val TAG = "GustoSavingsOnboardingLandingPageFragment"
    }

    // endregion
}
