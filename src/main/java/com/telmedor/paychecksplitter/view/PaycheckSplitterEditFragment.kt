/*
 * Lets the user edit how a paycheck is split across bank accounts, either as fixed amounts or as
 * percentages, using an activity-scoped view model shared with the screens around it.
 * onViewCreated registers LiveData observers, asks the view model to load the accounts, and binds
 * two lists of rows: active and inactive accounts. Saving starts from the toolbar or the
 * unsaved-changes dialog. On the contractor path, validation runs first and a step-up auth follows
 * before executeContractorSave. On the other path, step-up runs first and validation and the split
 * follow on success. A non-null paycheckSplitUpdated sets RESULT_OK and pops the back stack, while
 * pendingEdits routes back presses through a confirm dialog.
 */
package com.telmedor.paychecksplitter.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.unsavedChanges.UnsavedChangesHandler
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.catalog.PaycheckSplitterCatalog
import com.telmedor.paychecksplitter.databinding.FragmentPaycheckSplitterEditBinding
import com.telmedor.paychecksplitter.error.PaycheckInvalidAmountError
import com.telmedor.paychecksplitter.error.PaycheckInvalidPercentError
import com.telmedor.paychecksplitter.error.PaycheckMissingAccountNumberError
import com.telmedor.paychecksplitter.model.ContractorDistributionValidationError
import com.telmedor.paychecksplitter.model.PremiumRequirementsBannerState
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.paychecksplitter.vm.PaycheckSplitType
import com.telmedor.paychecksplitter.vm.PaycheckSplitterViewModel
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.SegmentedControlDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaycheckSplitterEditFragment :
    Hilt_PaycheckSplitterEditFragment(R.layout.fragment_paycheck_splitter_edit),
    NavigationFragment,
    SegmentedControlDelegate,
    PaycheckSplitterActionDelegate,
    GustoToolbarDelegate {

    /**
     * activityViewModels gives this fragment the same instance as other fragments in the host
     * activity, so loaded accounts and split state outlive this view.
     */
    private val viewModel: PaycheckSplitterViewModel by activityViewModels()
    private val analytics: PaycheckSplitterCatalog by lazy { PaycheckSplitterCatalog.require() }
    /**
     * Fails with a ClassCastException on first use if the host activity does not implement
     * InformationViewProvider.
     */
    private val infoView: InformationView by lazy { (requireActivity() as InformationViewProvider).informationView }
    /**
     * Non-contractor save flow: after step-up succeeds, validation and the split request run; any
     * other result code, such as a cancel, does nothing.
     */
    private val stepUpLauncher: ActivityResultLauncher<Bundle> = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) updatePaycheckSplit()
    }
    /**
     * Contractor save flow: this launcher is started by the contractorReadyToSave observer after
     * validation, and on RESULT_OK the view model performs the save.
     */
    private val contractorStepUpLauncher: ActivityResultLauncher<Bundle> = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) viewModel.executeContractorSave()
    }

    /**
     * The provider lambdas run each time a row needs them rather than once, so rows see the list's
     * current enabled flag and the current split type; a null split type falls back to AMOUNT.
     */
    private val activeAccountsAdapter: GustoListAdapter<SplitItemUI> by lazy {
        GustoListAdapter(
            adapterViewType = PaycheckSplitterItemViewType(
                delegate = this,
                interactionProvider = { viewBinding.rvActiveAccounts.isEnabled },
                itemCountProvider = { activeAccountsAdapter.itemCount },
                typeProvider = { viewModel.splitType.value ?: PaycheckSplitType.AMOUNT },
            ),
        )
    }
    /**
     * Same setup as the active list but bound to the inactive RecyclerView, so enabling and item
     * counts are tracked per list.
     */
    private val inactiveAccountsAdapter: GustoListAdapter<SplitItemUI> by lazy {
        GustoListAdapter(
            adapterViewType = PaycheckSplitterItemViewType(
                delegate = this,
                interactionProvider = { viewBinding.rvInactiveAccounts.isEnabled },
                itemCountProvider = { inactiveAccountsAdapter.itemCount },
                typeProvider = { viewModel.splitType.value ?: PaycheckSplitType.AMOUNT },
            ),
        )
    }

    /**
     * Becomes true on the first onAnyChange from a row and is never set back to false in this
     * class, so every later back press goes through the confirm dialog.
     */
    private var pendingEdits: Boolean = false

    private lateinit var viewBinding: FragmentPaycheckSplitterEditBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // LiveData only delivers once viewLifecycleOwner reaches STARTED, which comes after
        // onViewCreated returns, so observer lambdas that read viewBinding run only after it is
        // assigned below.
        setObservers()
        viewModel.loadBankAccountsForEdit()

        viewBinding = FragmentPaycheckSplitterEditBinding.bind(view)
        // Bottom insets include the IME, so the content is padded above the on-screen keyboard as
        // well as the system bars and cutout.
        viewBinding.paycheckSplitterContent.setupEdgeToEdgeHandling(
            listOf(EdgeToEdgeLayoutPosition.BOTTOM),
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime(),
        )
        if (viewModel.isContractorPath) {
            viewBinding.tvAmountDetails.setText(R.string.paycheck_splitter_amount_details_contractor)
        }

        // The option ids set here are the same constants that controlDidSelectionOption compares
        // against, so a tap maps back to AMOUNT or PERCENT.
        viewBinding.scSplitTypeToggle.apply {
            delegate = this@PaycheckSplitterEditFragment
            leftOptionID = SplitType_Amount
            rightOptionID = SplitType_Percent
        }
        activeAccountsAdapter.attachRecyclerView(viewBinding.rvActiveAccounts)
        viewBinding.rvActiveAccounts.adapter = activeAccountsAdapter
        viewBinding.rvInactiveAccounts.adapter = inactiveAccountsAdapter
        setupComposableLayouts()
    }

    /**
     * Both compositions use DisposeOnViewTreeLifecycleDestroyed, so they are torn down with the
     * fragment's view rather than with the fragment itself.
     */
    private fun setupComposableLayouts(): ComposeView = with(viewBinding) {
        cvConditionalAlert.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        cvConditionalAlert.setContent {
            PremiumRequirementsBanner()
        }

        cvFootnotes.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        cvFootnotes.setContent {
            Footnotes()
        }
        cvFootnotes
    }

    /**
     * The Save option and delegate are installed on every resume and removed in onStop, so the
     * shared toolbar routes Save and back to this fragment only while it is in the foreground; any
     * leftover info message is hidden as well.
     */
    override fun onResume() {
        super.onResume()
        gustoToolbar()?.apply {
            toolbarMenu = (
                listOf(
                    GustoToolbarMenuOption(
                        title = getString(R.string.common_save),
                        id = R.id.paycheck_split_save,
                        style = GustoToolbarMenuButtonStyle.BUTTON,
                    ),
                )
            )
            delegate = this@PaycheckSplitterEditFragment
        }
        infoView.hide()
    }

    override fun onStop() {
        super.onStop()
        gustoToolbar()?.apply {
            toolbarMenu = null
            delegate = null
        }
    }

    /**
     * With pending edits this shows the dialog and returns false. Without them it returns true
     * only when the host activity is of the expected type and has been asked to navigate back.
     */
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        if (pendingEdits) {
            showConfirmDialog()
        } else {
            val activity = requireActivity()
            if (activity is GustoActivity) {
                activity.onNavigateBack()
                return true
            }
        }
        return false
    }

    /**
     * Only the Save id is handled. The contractor path validates first and the step-up comes later
     * via contractorReadyToSave. The other path starts step-up immediately.
     */
    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, id: Int): Boolean = when (id) {
        R.id.paycheck_split_save -> {
            analytics.saveButtonTapped()
            if (viewModel.isContractorPath) {
                viewModel.validateAndSplitPaycheck()
            } else {
                updatePaycheckSplitAfterStepUp()
            }
            true
        }

        else -> false
    }

    private fun setObservers() {
        // Fires once per emission, so each time the view model reports a validated contractor
        // split, a new step-up prompt is launched.
        viewModel.contractorReadyToSave.observe(viewLifecycleOwner) {
            contractorStepUpLauncher.launch(
                StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE),
            )
        }
        // A null error clears the info view, so the view model hides a shown message by posting
        // null. Known error types get localized titles, and distribution errors list one message
        // per line.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                when (error) {
                    is PaycheckInvalidAmountError ->
                        infoView.show(
                            title = getString(R.string.paycheck_error_invalid_amount),
                            message = getString(R.string.common_please_verify_fields),
                        )
                    is PaycheckInvalidPercentError ->
                        infoView.show(
                            title = getString(R.string.paycheck_error_invalid_percent),
                            message = getString(R.string.common_please_verify_fields),
                        )
                    is PaycheckMissingAccountNumberError ->
                        infoView.show(title = getString(R.string.account_number_missing_error))
                    is ContractorDistributionValidationError ->
                        infoView.show(
                            title = getString(R.string.paycheck_error_distribution_validation),
                            message = error.validationErrors.joinToString("\n") { it.message },
                        )
                    else -> {
                        // Unrecognized errors are logged as well as shown, with the exception's
                        // own message used as the title.
                        Log.notifyException(
                            error,
                            Log.Severity.ERROR,
                            "An error occurred updating the data. ${error.message}",
                        )
                        infoView.show(title = error.message)
                    }
                }
            } else {
                infoView.hide()
            }
        }
        // A null pending value counts as not pending. setLoading and enableUI both set the
        // toolbar's enabled state to the same value, and the lists and toggle are locked while a
        // request runs.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { pending ->
            setLoading(pending == true)
            enableUI(pending != true)
        }
        // Rows read the split type through typeProvider only when bound, so both adapters are
        // refreshed to redraw amount or percent fields; the amount details text appears only for
        // AMOUNT.
        viewModel.splitType.observe(viewLifecycleOwner) {
            val isAmount = it == PaycheckSplitType.AMOUNT
            viewBinding.scSplitTypeToggle.selectOption(
                if (isAmount) SplitType_Amount else SplitType_Percent,
            )
            viewBinding.tvAmountDetails.visible(isAmount)
            activeAccountsAdapter.notifyDataSetChanged()
            inactiveAccountsAdapter.notifyDataSetChanged()
        }
        // The value is destructured as an active/inactive pair. The "amounts excluded" note is
        // visible only when at least one inactive account exists.
        viewModel.activeInactiveEditableSplitItems.observe(viewLifecycleOwner) { (active, inactive) ->
            activeAccountsAdapter.setItems(active)
            inactiveAccountsAdapter.setItems(inactive)

            activeAccountsAdapter.notifyDataSetChanged()
            inactiveAccountsAdapter.notifyDataSetChanged()

            viewBinding.tvAmountsExcluded.visible(inactive.isNotEmpty())
        }
        // Any non-null value is treated as a completed save: the activity result is set to OK
        // before this screen is popped.
        viewModel.paycheckSplitUpdated.observe(viewLifecycleOwner) {
            if (it != null) {
                requireActivity().setResult(Activity.RESULT_OK)
                findNavController().popBackStack()
            }
        }
        // When non-null, the alert is composed as a note followed by a clickable styled link that
        // navigates to the direct deposit settings destination, passing TAG as fromDest.
        viewModel.showFirstToReceiveAlert.observe(viewLifecycleOwner) {
            if (it != null) {
                viewBinding.firstToReceiveAlert.setContent {
                    GustoTheme {
                        Text(
                            modifier = Modifier.padding(largePadding()),
                            text = buildAnnotatedString {
                                append(stringResource(R.string.direct_deposit_settings_priority_note_show))
                                withLink(
                                    LinkAnnotation.Clickable(
                                        "",
                                        styles = TextLinkStyles(
                                            style = SpanStyle(color = brand800),
                                        ),
                                        linkInteractionListener = {
                                            findNavController().navigateSafely(
                                                R.id.editToEwaDirectDepositSettings,
                                                fromDest = TAG,
                                            )
                                        },
                                    ),
                                ) {
                                    append("Show On-Demand Payment settings.")
                                }
                            },
                            color = neutral1900,
                            style = workmateTypography.subhead,
                        )
                    }
                }
            }
        }
    }

    /**
     * The bundle requests step-up for a bank account update; the outcome arrives in
     * stepUpLauncher's callback.
     */
    private fun updatePaycheckSplitAfterStepUp() {
        stepUpLauncher.launch(
            StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE),
        )
    }

    private fun updatePaycheckSplit() {
        viewModel.validateAndSplitPaycheck()
    }

    /**
     * Saving from the dialog follows the same path as the save button for the current path.
     */
    private fun showConfirmDialog() {
        // "Don't save" pops the back stack straight away, leaving the edits unsaved and not
        // calling the view model.
        UnsavedChangesHandler.showUnsavedChangesDialog(
            activity = requireActivity(),
            saveButtonCallback = {
                if (viewModel.isContractorPath) {
                    viewModel.validateAndSplitPaycheck()
                } else {
                    updatePaycheckSplitAfterStepUp()
                }
            },
            dontSaveButtonCallback = {
                findNavController().popBackStack()
            },
        )
    }

    /**
     * With pending edits the back press is consumed and the dialog shown. Otherwise it is consumed
     * only while a request is in flight, so back is blocked during a save.
     */
    override fun onNavigateBack(): Boolean = if (pendingEdits) {
        showConfirmDialog()
        true
    } else {
        viewModel.isRequestPending.value == true
    }

    /**
     * Disabling the RecyclerViews also flips the values the adapters' interactionProvider lambdas
     * return, so rows bound afterward are non-interactive.
     */
    private fun enableUI(enable: Boolean) {
        gustoToolbar()?.setEnabled(enable)
        viewBinding.rvActiveAccounts.isEnabled = enable
        viewBinding.rvInactiveAccounts.isEnabled = enable
        viewBinding.scSplitTypeToggle.isEnabled = enable
    }

    /**
     * The loading image is shown or hidden over clEditLayout, and the toolbar is disabled while
     * loading.
     */
    private fun setLoading(loading: Boolean) {
        gustoToolbar()?.setEnabled(!loading)
        viewBinding.ivLoadingImage.setLoading(loading, viewBinding.clEditLayout)
    }

    /**
     * Any id other than the amount option maps to PERCENT.
     */
    override fun controlDidSelectionOption(id: String) {
        viewModel.setSplitType(if (id == SplitType_Amount) PaycheckSplitType.AMOUNT else PaycheckSplitType.PERCENT)
    }

    override fun onItemToggled(item: SplitItemUI, mustReceive: Boolean) {
        viewModel.onItemToggled(item, mustReceive)
    }

    /**
     * Row callbacks call this for every edit, which arms the unsaved-changes dialog for back
     * navigation.
     */
    override fun onAnyChange() {
        pendingEdits = true
    }

    @Composable
    private fun PremiumRequirementsBanner() {
        // Collected with lifecycle awareness, so collection pauses while the view lifecycle is
        // below STARTED; only the Show state renders a banner.
        val state by viewModel.premiumRequirementsBannerState.collectAsStateWithLifecycle()

        (state as? PremiumRequirementsBannerState.Show)?.let { show ->
            WorkmateAlertBanner(
                modifier = Modifier
                    .padding(horizontal = largePadding())
                    .padding(bottom = mediumPadding()),
                style = WorkmateAlertBannerStyle.INFO,
                title = getString(
                    R.string.edit_fragment_premium_qualifications_banner_increased_limits,
                    show.qualifyingDepositAmount,
                    show.qualifyingDepositWindow,
                ),
                showIcon = true,
            )
        }
    }

    @Composable
    private fun Footnotes() {
        Column(
            modifier = Modifier
                .padding(largePadding()),
            verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        ) {
            // Reading these states inside the Column subscribes the composition to them, so the
            // footnotes recompose when the banner state, items or split type change.
            val state by viewModel.premiumRequirementsBannerState.collectAsStateWithLifecycle()
            val activeInactiveEditableSplitItems by viewModel.activeInactiveEditableSplitItems.observeAsState()
            val splitType by viewModel.splitType.observeAsState()

            val notes = mutableListOf<String>()

            // The whole Text is made clickable and opens the link through the platform URI
            // handler; the click does not depend on where in the text the user taps.
            if (state is PremiumRequirementsBannerState.Show) {
                val link = stringResource(R.string.edit_fragment_premium_qualifications_footer_increased_limits_link)
                val annotated = getAnnotatedString(link)
                val uriHandler = LocalUriHandler.current
                Text(
                    modifier = Modifier.clickable { uriHandler.openUri(link) },
                    text = annotated,
                    style = workmateTypography.footnote.withColor(neutral1200),
                )
            }

            notes.forEach { Text(text = it, style = workmateTypography.footnote.withColor(neutral1200)) }
        }
    }

    @Composable
    private fun getAnnotatedString(link: String): AnnotatedString {
        // Builds first part, space, underlined link, space, second part; for parts "A" and "B" and
        // link L the text reads "A L B". The URL annotation carries the same link string that the
        // caller opens.
        val value = buildAnnotatedString {
            append(stringResource(R.string.edit_fragment_premium_qualifications_footer_increased_limits_1))
            append(" ")
            pushStringAnnotation(tag = "URL", annotation = link)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(link) }
            append(" ")
            append(stringResource(R.string.edit_fragment_premium_qualifications_footer_increased_limits_2))
        }
        return value
    }

    companion object {
        /**
         * TAG is passed as fromDest when navigating from the first-to-receive alert; the two
         * option ids tie the toggle's setup to controlDidSelectionOption.
         */
        private const val TAG = "PaycheckSplitterEditFragment"
        private const val SplitType_Amount = "Amount"
        private const val SplitType_Percent = "Percent"
    }
}
