/*
 * Runs one step of debit card activation: the user picks one of two list rows, and the screen
 * routes to the next step. The adapter's click listener keeps a single row checked, records that
 * row's hasAgreed flag and enables Continue. Continue either asks the view model for the current
 * direct deposit form or goes straight to a success screen. Observers on the view model then act
 * on the results: a signed form opens a confirmation drawer, an unsigned form navigates to
 * authorization, and a successful switch stores an ENTIRE_PAYCHECK selection before navigating to
 * success. The host activity is expected to implement DebitActivationDataProvider.
 */
package com.telmedor.money.debit.view.activation

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentAutofundPaidByCheckBinding
import com.telmedor.money.debit.model.SelectedAutofundAmount
import com.telmedor.money.debitCard.model.AutoFundPaidByCheckItemUI
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ComplexRadioButton
import com.telmedor.ui.views.GustoCheckBox
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationViewProvider
import java.security.InvalidParameterException

class AutofundPaidByCheckFragment : Fragment(R.layout.fragment_autofund_paid_by_check) {

    companion object {
        private const val TAG = "AutofundPaidByCheckFragment"
    }

    /**
     * The view model is looked up through the activity, so the requests and observed results here
     * go through that shared instance.
     */
    private val viewModel by lazy { DebitCardViewModel.instance(requireActivity()) }
    /**
     * The cast runs on first use, in navigateToSuccess, and throws ClassCastException if the host
     * activity does not implement the provider.
     */
    private val activationDataProvider: DebitActivationDataProvider by lazy { requireActivity() as DebitActivationDataProvider }

    /**
     * Holds the currently checked row so the next click can uncheck it, which gives single-choice
     * behaviour. It is null until the first click.
     */
    private var selectedView: ComplexRadioButton? = null
    private lateinit var viewBinding: FragmentAutofundPaidByCheckBinding

    /**
     * Mirrors the hasAgreed value of the last clicked row and stays false until a row is clicked.
     * Continue reads it to choose between the two flows.
     */
    private var hasAgreed: Boolean = false

    private val selectionViewType by lazy {
        GustoListItemViewType(
            buildView = { context, _ -> ComplexRadioButton.inflate(context) },
            bindView = { view, item: AutoFundPaidByCheckItemUI, _, _ ->
                (view as ComplexRadioButton).configure(item.hasAgreed, item.title)
            }
        )
    }

    private val adapter: GustoListAdapter<AutoFundPaidByCheckItemUI> by lazy {
        GustoListAdapter(
            selectionViewType,
            itemClickListener = { view, item ->
                selectedView?.isChecked = false

                val radioButton = view as ComplexRadioButton
                radioButton.isChecked = true
                selectedView = radioButton
                hasAgreed = item.hasAgreed
                viewBinding.btnContinue.isEnabled = radioButton.isChecked
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()

        // The account id is resolved here so showDrawer can receive it. If the provider is missing
        // or its accountId is null, view creation fails with InvalidParameterException.
        val accountId = (activity as? DebitActivationDataProvider)?.accountId ?:
        throw InvalidParameterException("No DebitActivationActivity config account Id was provided")

        viewBinding = FragmentAutofundPaidByCheckBinding.bind(view)
        viewBinding.rvSwitchSpending.layoutManager = GustoLayoutManager(requireContext())
        viewBinding.rvSwitchSpending.adapter = adapter
        viewBinding.rvSwitchSpending.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), com.telmedor.android.R.drawable.ic_list_divider)?.let { setDrawable(it) }
        })

        // The first row carries true and the second false. Picking the first row makes Continue
        // fetch the direct deposit form, while the second leads straight to success.
        adapter.setItems(
            listOf(
                AutoFundPaidByCheckItemUI(true,getString(R.string.autofund_check_positive)),
                AutoFundPaidByCheckItemUI(false,getString(R.string.autofund_check_negative)),
            )
        )

        viewBinding.btnContinue.setOnClickListener {
            if (hasAgreed) {
                viewModel.getCurrentDirectDepositForm()
            } else {
                navigateToSuccess()
            }
        }

        // All observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.apply {
            isSwitchToDiectDepositSuccess.observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    (requireActivity() as? DebitActivationDataProvider)?.selectedAutofundAmount = SelectedAutofundAmount(AutoFundType.ENTIRE_PAYCHECK, amount = 0.0)
                    navigateToSuccess()
                }
            }
            // Shows the Continue button's loading state while a request is pending; a null value
            // counts as not pending.
            isRequestPending.observe(viewLifecycleOwner) { viewBinding.btnContinue.loading = it == true }
            // Example: the user chose the first row and tapped Continue. If the returned form is
            // signed, the confirmation drawer opens; otherwise the screen moves to direct deposit
            // authorization.
            directDepositForm.observe(viewLifecycleOwner) { form ->
                if (form.signed) {
                    showDrawer(accountId)
                } else {
                    findNavController().navigateSafely(R.id.action_debitAutofundPaidByCheckFragment_to_directDepositAuthorizationFragment, fromDest = TAG)
                }
            }
            error.observe(viewLifecycleOwner) { throwable ->
                (this@AutofundPaidByCheckFragment.activity as? InformationViewProvider)?.informationView?.let { informationView ->
                    val message = throwable?.message
                    // A throwable with no message, or a null value, hides the information view
                    // instead of showing it.
                    if (message != null) {
                        informationView.show(message = message)
                    } else {
                        informationView.hide()
                    }
                }
            }
        }
    }

    /**
     * Work happens only on DRAWER_SHOWING. The two term flags are local to that event, so each
     * time the drawer is shown both start as false, and confirm is enabled only while both boxes
     * are checked.
     */
    private fun showDrawer(accountId: String) {
        with(GustoDrawer) { requireActivity().showDrawer(R.layout.view_auto_fund_paid_check_confirmation_drawer) { drawer, event ->
            when (event) {
                GustoDrawerEvent.DRAWER_SHOWING -> {
                    var confirmationTerm1 = false
                    var confirmationTerm2 = false

                    viewModel.analytics.pageLandAutofundPaidByCheckConfirmModal()

                    drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.let { imageButton ->
                        imageButton.setOnClickListener {
                            drawer.dismiss()
                        }
                    }

                    drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.let { confirmButton ->
                        confirmButton.setOnClickListener {
                            drawer.dismiss()
                            viewModel.analytics.tapAutofundPaidByCheckConfirm()
                            // The result is not handled here: it arrives through the
                            // isSwitchToDiectDepositSuccess observer, which then navigates to
                            // success.
                            viewModel.switchPaidByCheckToDirectDeposit(accountId, null, null)
                        }
                    }

                    drawer.contentView.findViewById<GustoCheckBox>(R.id.gcb_confirmation_term_1)?.let { checkBox ->
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            confirmationTerm1 = isChecked
                            // The confirm button is looked up again on every change, and its
                            // enabled state is recomputed from both flags; for example, checking
                            // only the first term leaves it disabled.
                            drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.let { confirmButton ->
                                confirmButton.isEnabled = confirmationTerm1 && confirmationTerm2
                            }
                        }
                    }

                    drawer.contentView.findViewById<GustoCheckBox>(R.id.gcb_confirmation_term_2)?.let { checkBox ->
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            confirmationTerm2 = isChecked
                            drawer.contentView.findViewById<GustoButton>(R.id.btn_confirm)?.let { confirmButton ->
                                confirmButton.isEnabled = confirmationTerm1 && confirmationTerm2
                            }
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        } }
    }

    private fun navigateToSuccess() {
        // Picks the success destination from the provider's showAddToWallet flag. The TAG passed
        // as fromDest identifies this fragment to navigateSafely.
        val actionId = if (activationDataProvider.showAddToWallet) {
            R.id.action_debitActivationAutofundFragment_to_newDebitCardActivationSuccessFragment
        } else {
            R.id.action_debitAutofundPaidByCheckFragment_to_debitActivationSuccessFragment
        }
        findNavController().navigateSafely(actionId, fromDest = TAG)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from a later screen logs the page landing again.
        viewModel.analytics.pageLandAutofundPaidByCheck()

        // The toolbar is set up on each resume; if gustoToolbar returns null, this setup is
        // skipped.
        gustoToolbar()?.apply {
            setTitle(R.string.debit_activation_title)
            applyStyle(ToolbarStyle.WHITE)
            showBack(true)
            enableBack(true)
            showClose(true)
            enableClose(true)
            visible(true)
        }
    }
}
