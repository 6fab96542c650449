/*
 * Shows the autofund setup screen for the debit account and saves the user's chosen amount, but
 * only after step-up authentication returns OK. Suggested amounts from the view model become list
 * items, with an "other" entry added at the end. An entire-paycheck pick first opens a
 * confirmation drawer, while any other pick goes straight to authentication. The chosen item waits
 * in a field until the launcher callback reads it. View-model LiveData drives the loading spinner,
 * navigation to the success screen and the host's information view.
 */
package com.telmedor.money.debitCard.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.compose.runtime.remember
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.databinding.FragmentDebitCardAutofundBinding
import com.telmedor.money.debitCard.model.AutoFundItemUI
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.view.DebitCardActivity
import com.telmedor.money.debitCard.view.screen.AutofundScreen
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationViewProvider

class DebitCardAutofundFragment : Fragment(R.layout.fragment_debit_card_autofund), GustoToolbarDelegate,
    NavigationFragment {
    // MARK: - Members
    private val viewModel by lazy {
        // Created lazily from the host activity, so it must first be touched only while the
        // fragment is attached, or requireActivity throws.
        DebitCardViewModel.instance(requireActivity())
    }
    private lateinit var viewBinding: FragmentDebitCardAutofundBinding
    /**
     * Set in onViewCreated and read by the launcher callback, which can only fire after the screen
     * has let the user pick an item.
     */
    private lateinit var accountId: String
    /**
     * Null until the screen reports a pick. The launcher callback saves nothing while it is null,
     * and it is not written to saved state.
     */
    private var selectedAutoFundItem: AutoFundItemUI? = null
    override fun onNavigateBack() = true

    // Saves the selected amount once step-up authentication succeeds
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            selectedAutoFundItem?.let {
                viewModel.saveSelectedAmount(accountId, it)
            }
        }
    }

    // MARK: - Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if this fragment is hosted by any activity other than DebitCardActivity.
        val debitCardActivity = requireActivity() as DebitCardActivity
        accountId = debitCardActivity.debitAccountId

        viewBinding = FragmentDebitCardAutofundBinding.bind(view).apply {
            // The mask includes the IME inset as well as system bars and the cutout, so the
            // content is padded when the keyboard opens.
            root.setupEdgeToEdgeHandling(
                insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime()
            )
        }

        // Each emission replaces the whole Compose content and rebuilds the item list from the new
        // amounts.
        viewModel.suggestedAutofundAmounts.observe(viewLifecycleOwner) { suggestedAutoFundAmounts ->
            viewBinding.cvScreenContent.setContent {
                AutofundScreen(
                    suggestedAmounts = getAutoFundItems(suggestedAutoFundAmounts),
                    onLaterPressed = remember {
                        {
                            viewModel.analytics.tapAutofundSetupLater()
                            navigateToSuccess()
                        }
                    },
                    onAutofundSelected = remember {
                        { selectedItem: AutoFundItemUI ->
                            selectedAutoFundItem = selectedItem
                            // Only the entire-paycheck type needs the extra drawer confirmation.
                            // The drawer's confirm button then reaches the same saveSelected path.
                            if (selectedItem.type == AutoFundType.ENTIRE_PAYCHECK) {
                                showDrawer()
                            } else {
                                saveSelected()
                            }
                        }
                    },
                )
            }
        }

        // This observer and the isRequestPending one both set the same spinner, so the latest
        // emission from either wins. For example, isRequestPending turning false hides the spinner
        // even while a save is still flagged true.
        viewModel.isSavingAutofundAmount.observe(viewLifecycleOwner) {
            enableLoading(it == true)
        }

        viewModel.isAutofundSaveSuccess.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value as false, so no navigation happens.
            if (it == true) {
                navigateToSuccess()
            }
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            enableLoading(it == true)
        }

        // A non-null message is shown. A null error or a null message hides the view. If the host
        // provides no information view, nothing happens.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            (activity as? InformationViewProvider)?.let { provider ->
                provider.informationView?.let { informationView ->
                    error?.message?.let {
                        informationView.show(message = it)
                    } ?: informationView.hide()
                }
            }
        }
    }

    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        return super.toolbarDidPressBack(toolbar)
    }

    /**
     * Close is handled like the "later" action: the same analytics event fires, the screen moves
     * on to success, and returning true marks the press as handled.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        viewModel.analytics.tapAutofundSetupLater()
        navigateToSuccess()
        return true
    }

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, id: Int): Boolean {
        return super.toolbarDidPressMenuItemWithId(toolbar, id)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar hides back and shows only close, so toolbarDidPressClose is the user's
        // toolbar exit. Progress 100 fills the progress bar.
        gustoToolbar()?.apply {
            setTitle(null)
            applyStyle(style = ToolbarStyle.WHITE)
            showBack(visible = false)
            showClose(visible = true)
            setProgress(progress = 100)
            show()
        }

        // Fires on every resume, including a return from the step-up activity.
        viewModel.analytics.pageLandAutoFund()
    }

    /**
     * Example: amounts [50.0, 100.0] give two SUGGESTED_AMOUNT items with indexes 0 and 1, then an
     * OTHER item with index 2 and a null amount. An empty list gives only the OTHER item, with
     * index 0.
     */
    private fun getAutoFundItems(suggestedAutoFundAmounts: List<Double>): List<AutoFundItemUI> {
        val autoFundItems = mutableListOf<AutoFundItemUI>()

        suggestedAutoFundAmounts.forEachIndexed { index, amount ->
            autoFundItems.add(
                AutoFundItemUI(
                    type = AutoFundType.SUGGESTED_AMOUNT,
                    title = amount.asCurrency(),
                    amount = amount,
                    index = index
                )
            )
        }

        // Reading autoFundItems.size before the add gives the OTHER item the next index after the
        // suggestions.
        autoFundItems.add(
            AutoFundItemUI(
                type = AutoFundType.OTHER,
                title = getString(com.telmedor.money.R.string.common_other),
                amount = null,
                index = autoFundItems.size
            )
        )
        return autoFundItems
    }

    /**
     * The screen content is passed as the container for the loading state.
     */
    private fun enableLoading(sending: Boolean) {
        viewBinding.ivLoadingImage.setLoading(
            loading = sending,
            container = viewBinding.cvScreenContent
        )
    }

    private fun showDrawer() {
        // Listeners are attached only on DRAWER_SHOWING, once the content view exists. If a view
        // lookup returns null, that button simply gets no listener.
        with(GustoDrawer) { requireActivity().showDrawer(
            contentLayout = R.layout.view_auto_fund_entire_paycheck_confirmation_drawer
        ) { drawer, event ->
            when (event) {
                GustoDrawerEvent.DRAWER_SHOWING -> {
                    viewModel.analytics.pageLandAutofundEntirePaycheckModal()
                    // Setup close listener
                    drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener {
                        viewModel.analytics.tapAutofundEntirePaycheckModalCancel()
                        drawer.dismiss()
                    }

                    // Setup confirm button listener
                    drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.setOnClickListener {
                        viewModel.analytics.tapAutofundEntirePaycheckModalConfirm()
                        // The drawer is dismissed before authentication starts, so it is not left
                        // open behind the step-up activity.
                        drawer.dismiss()
                        saveSelected()
                    }
                }

                else -> {}
            }
        } }
    }

    private fun saveSelected() {
        // Saving is never called directly. It always goes through authentication with the
        // BANK_ACCOUNT_UPDATE state, and the launcher callback saves only on RESULT_OK.
        stepUpLauncher.launch(StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE))
    }

    companion object {

        // MARK: - Constants

        private const val TAG = "DebitCardAutofundFragment"
    }
    /**
     * TAG is passed as fromDest to navigateSafely. The same navigation is reached from the later
     * action, the close button and a successful save.
     */
    private fun navigateToSuccess() = findNavController().navigateSafely(
        resId = R.id.action_fragmentAutofund_to_fragmentSuccess,
        fromDest = TAG
    )
}
