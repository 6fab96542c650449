/*
 * Asks the user to choose between two fixed options in a list and continue, then either ends the
 * flow or switches the account from check payment to direct deposit. The list click listener
 * writes the `hasAgreed` and `selectedView` state that the continue button reads. When the user
 * agrees, continuing requests the current direct deposit form from the shared view model, and the
 * form's `signed` flag picks between a confirmation drawer and the authorization screen.
 * Declining, pressing close, or a reported successful switch all lead to the success screen.
 */
package com.telmedor.money.debitCard.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.databinding.FragmentDebitCardPaidByCheckBinding
import com.telmedor.money.debitCard.model.AutoFundPaidByCheckItemUI
import com.telmedor.money.debitCard.view.DebitCardActivity
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ComplexRadioButton
import com.telmedor.ui.views.GustoCheckBox
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationViewProvider

class DebitCardPaidByCheckFragment : Fragment(R.layout.fragment_debit_card_paid_by_check),
    GustoToolbarDelegate, NavigationFragment {
    companion object {
        private const val TAG = "DebitCardPaidByCheckFragment"
    }

    private lateinit var viewBinding: FragmentDebitCardPaidByCheckBinding
    /**
     * Holds the `hasAgreed` value of the last tapped item and stays false until a choice is made;
     * only the continue button reads it.
     */
    private var hasAgreed = false

    private val viewModel: DebitCardViewModel by lazy {
        DebitCardViewModel.instance(requireActivity())
    }

    /**
     * Each row's initial checked state comes from the item's `hasAgreed` value, not from any tap.
     */
    private val selectionViewType: GustoListItemViewType<AutoFundPaidByCheckItemUI> by lazy {
        GustoListItemViewType(
            buildView = { context, _ -> ComplexRadioButton.inflate(context) },
            bindView = { view, item, position, diffs ->
                (view as ComplexRadioButton).configure(
                    value = item.hasAgreed,
                    title = item.title
                )
            }
        )
    }

    /**
     * Single selection is kept by hand: this keeps the checked button so the next tap can uncheck
     * it.
     */
    private var selectedView: ComplexRadioButton? = null

    /**
     * For example, tapping the positive row and then the negative one unchecks the positive
     * button, checks the negative one, sets `hasAgreed` to false and leaves continue enabled. The
     * listener reads `viewBinding`, so items must only be shown after `onViewCreated` assigns it.
     */
    private val adapter by lazy {
        GustoListAdapter(
            selectionViewType,
            itemClickListener = { view, item ->
                selectedView?.isChecked = false
                val button = view as ComplexRadioButton
                button.isChecked = true
                selectedView = button
                hasAgreed = item.hasAgreed
                viewBinding.btnContinue.isEnabled = button.isChecked
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be `DebitCardActivity`, otherwise the cast throws; the account id
        // is captured once here for later use by the drawer.
        val activity = requireActivity() as DebitCardActivity
        val debitAccountId = activity.debitAccountId

        val binding = FragmentDebitCardPaidByCheckBinding.bind(view).also {
            viewBinding = it
        }

        // Includes the IME inset so the layout is padded while the keyboard is open, as well as
        // for system bars and cutouts.
        binding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()
        )

        binding.rvSwitchSpending.run {
            layoutManager = GustoLayoutManager(requireContext())
            adapter = this@DebitCardPaidByCheckFragment.adapter

            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).run {
                // If the drawable can't be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    requireContext(),
                    com.telmedor.android.R.drawable.ic_list_divider
                )?.let {
                    setDrawable(it)
                }
                addItemDecoration(this)
            }
        }

        val positiveText = getString(R.string.autofund_check_positive)
        val negativeText = getString(R.string.autofund_check_negative)
        // The list order is fixed, with the positive choice first and the negative choice second.
        adapter.setItems(
            listOf(
                AutoFundPaidByCheckItemUI(hasAgreed = true, title = positiveText),
                AutoFundPaidByCheckItemUI(hasAgreed = false, title = negativeText),
            )
        )

        // Agreeing only starts a form request and navigation waits for the `directDepositForm`
        // observer, while declining navigates at once.
        binding.btnContinue.setOnClickListener {
            if (hasAgreed) {
                viewModel.getCurrentDirectDepositForm()
            } else {
                navigateToSuccess()
            }
        }

        // A false value is ignored; only a true value moves on to success.
        viewModel.isSwitchToDiectDepositSuccess.observe(viewLifecycleOwner) {
            if (it) {
                navigateToSuccess()
            }
        }

        // Null is treated as not loading.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.btnContinue.loading = isLoading == true
        }

        // A signed form goes to the in-place confirmation drawer; an unsigned one goes to the
        // authorization screen first.
        viewModel.directDepositForm.observe(viewLifecycleOwner) { form ->
            if (form.signed) {
                showDrawer(debitAccountId)
            } else {
                findNavController().navigateSafely(
                    R.id.action_fragmentPaidByCheck_to_fragmentDirectDepositAuthorization,
                    fromDest = TAG
                )
            }
        }

        // If the host doesn't provide an information view, errors are silently dropped; a null
        // message hides any banner already shown.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            (this@DebitCardPaidByCheckFragment.activity as? InformationViewProvider)?.informationView?.apply {
                if (error?.message != null) {
                    show(message = error.message!!)
                } else {
                    hide()
                }
            }
        }
    }

    /**
     * Shared by the decline path, the successful switch and the toolbar close button.
     */
    private fun navigateToSuccess() {
        findNavController().navigateSafely(
            R.id.action_fragmentPaidByCheck_to_fragmentSuccess,
            fromDest = TAG
        )
    }

    /**
     * The drawer's controls are wired only on the `DRAWER_SHOWING` event, so all listeners are
     * attached to the newly shown content.
     */
    private fun showDrawer(accountId: String) {

        with(GustoDrawer) { 
            requireActivity().showDrawer(R.layout.view_auto_fund_paid_check_confirmation_drawer
        ) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                viewModel.analytics.pageLandAutofundPaidByCheckConfirmModal()

                drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener {
                    drawer.dismiss()
                }

                drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.setOnClickListener {
                    drawer.dismiss()

                    viewModel.analytics.tapAutofundPaidByCheckConfirm()

                    // No form uuid or signature is sent from here; the outcome comes back through
                    // `isSwitchToDiectDepositSuccess`.
                    viewModel.switchPaidByCheckToDirectDeposit(
                        accountId = accountId,
                        formUuid = null,
                        signatureText = null
                    )
                }

                // Confirm is only enabled once both terms are checked
                var term1Checked = false
                // Both flags are local to this showing, so reopening the drawer starts with both
                // terms unchecked. Each checkbox listener recomputes the button state, so checking
                // term 1 and leaving term 2 unchecked keeps confirm disabled.
                var term2Checked = false

                drawer.contentView.findViewById<GustoCheckBox>(R.id.gcb_confirmation_term_1)?.setOnCheckedChangeListener { _, isChecked ->
                    term1Checked = isChecked
                    drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.isEnabled =
                        term1Checked && term2Checked
                }
                drawer.contentView.findViewById<GustoCheckBox>(R.id.gcb_confirmation_term_2)?.setOnCheckedChangeListener { _, isChecked ->
                    term2Checked = isChecked
                    drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.isEnabled =
                        term1Checked && term2Checked
                }
            }
        } }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another page land.
        viewModel.analytics.pageLandAutofundPaidByCheck()

        // The back button is shown but disabled, the progress bar is set to 100, and the close
        // button is hidden.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            showBack(true)
            enableBack(false)
            setProgress(100)
            showClose(false)
            visible(true)
        }
    }

    override fun onNavigateBack(): Boolean = true

    /**
     * Closing is treated like declining: it goes to success, and the press is reported as handled.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        navigateToSuccess()

        return true
    }
}
