/*
 * Shows the last screen of the debit activation flow. It reads the autofund choice that the host
 * activity keeps through DebitActivationDataProvider, and the autofund experience from
 * DebitCardViewModel, and uses both to pick the title and description text. Done finishes the host
 * activity with RESULT_OK. Each time the screen resumes, it restyles the toolbar and logs a
 * page-land event.
 */
package com.telmedor.money.debit.view.activation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitActivationSuccessBinding
import com.telmedor.money.debitCard.model.AutoFundExperience
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle

internal class DebitActivationSuccessFragment : Fragment(R.layout.fragment_debit_activation_success) {
    /**
     * The view model is obtained with the host activity rather than with this fragment.
     */
    private val viewModel: DebitCardViewModel by lazy {
        DebitCardViewModel.instance(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDebitActivationSuccessBinding.bind(view)
        // If the host does not implement the provider, or no amount was chosen, selectedOption is
        // null and the layout's own texts stay unchanged.
        val provider = requireActivity() as? DebitActivationDataProvider
        val selectedOption = provider?.selectedAutofundAmount
        with(binding) {
            // A missing experience value counts as NONE. For ENTIRE_PAYCHECK that matches neither
            // branch, so the default texts stay.
            val value = viewModel.autoFundExperience.value ?: AutoFundExperience.NONE
            selectedOption?.let { selectedOption ->
                when (selectedOption.type) {
                    AutoFundType.SUGGESTED_AMOUNT, AutoFundType.OTHER -> {
                        tvActivationSuccessTitle.text =
                            getString(R.string.debit_activation_success_all_set)
                        tvActivationSuccessDesc.text = getString(
                            R.string.debit_activation_success_desc_selected_amount,
                            selectedOption.amount.asCurrency()
                        )
                    }

                    AutoFundType.ENTIRE_PAYCHECK -> {
                        if (value == AutoFundExperience.CHECK) {
                            // For the CHECK experience, smooth is hidden and the static success
                            // icon is shown in its place.
                            smooth.gone()
                            ivSuccessIcon.show()
                            tvActivationSuccessTitle.text =
                                getString(R.string.debit_activation_success_title)
                            tvActivationSuccessDesc.text =
                                getString(R.string.debit_activation_success_desc_entire_paycheck)
                        } else if (value == AutoFundExperience.AMOUNT) {
                            tvActivationSuccessTitle.text =
                                getString(R.string.debit_activation_success_all_set)
                            tvActivationSuccessDesc.text =
                                getString(R.string.debit_activation_success_desc_all)
                        }
                    }

                    else -> {
                        // Any other autofund type hides the description and keeps the title.
                        tvActivationSuccessDesc.gone()
                    }
                }
            }
            doneButton.setOnClickListener {
                // Reports RESULT_OK to the activity that launched this flow.
                requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up in onResume so its style is applied again each time the screen
        // comes back. The title is cleared and the toolbar shows no back or close control.
        gustoToolbar()?.apply {
            title = null
            applyStyle(ToolbarStyle.KALE)
            showBack(false)
            showClose(false)
            show()
        }
        viewModel.analytics.pageLandActivateCardSuccess()
    }
}
