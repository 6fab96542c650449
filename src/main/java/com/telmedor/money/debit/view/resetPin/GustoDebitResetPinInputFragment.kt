/*
 * Collects a PIN and submits it, together with the host activity's card id, to DebitCardViewModel.
 * It then reacts to the view model's LiveData. The pending state and each completion decide
 * whether Confirm is enabled, and a true completion moves to the success screen. Errors show or
 * hide the message view. Confirm can only become enabled while the field holds exactly PIN_LENGTH
 * characters.
 */
package com.telmedor.money.debit.view.resetPin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitResetPinInputLayoutBinding
import com.telmedor.money.debitCard.vm.DebitCardViewModel

class GustoDebitResetPinInputFragment : Fragment(R.layout.fragment_debit_reset_pin_input_layout) {
    private lateinit var viewBinding: FragmentDebitResetPinInputLayoutBinding
    /**
     * Resolved on first use, once the fragment is attached. The cast throws if there is no
     * activity or the activity does not implement CardIdProvider.
     */
    private val cardId: String by lazy {
        (activity as CardIdProvider).cardId
    }

    private val debitCardViewModel: DebitCardViewModel by lazy {
        DebitCardViewModel.instance(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        debitCardViewModel.analytics.pageLandResetPin()
        gustoToolbar()?.setTitle(getString(R.string.debit_reset_pin_title))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentDebitResetPinInputLayoutBinding.bind(view)

        // Sends the field text as it stands, together with the card id.
        viewBinding.btnConfirm.setOnClickListener {
            debitCardViewModel.resetPin(
                cardId,
                viewBinding.tietPin.text.toString()
            )
        }
        viewBinding.tietPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only the length is checked, so "123" disables Confirm and "1234" enables it.
                viewBinding.btnConfirm.isEnabled = viewBinding.tietPin.text?.length == PIN_LENGTH
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Starts hidden, and the error observer below shows it only when a throwable with a
        // message arrives.
        viewBinding.mvErrorMessage.hide()

        // Any completion result re-enables Confirm for a four-digit PIN. Only true moves on to the
        // success screen.
        debitCardViewModel.resetPinComplete.observe(viewLifecycleOwner) {
            viewBinding.btnConfirm.isEnabled = viewBinding.tietPin.text?.length == PIN_LENGTH
            if (it) {
                findNavController().navigate(R.id.action_fragmentDebitResetPinInput_to_fragmentDebitResetPinSuccess)
            }
        }

        debitCardViewModel.isRequestPending.observe(viewLifecycleOwner) {
            // A null pending value counts as not pending, so only the PIN length decides. While a
            // request is pending, Confirm stays disabled even for a four-character PIN.
            viewBinding.btnConfirm.isEnabled = it != true && viewBinding.tietPin.text?.length == PIN_LENGTH
        }

        debitCardViewModel.error.observe(viewLifecycleOwner) { throwable ->
            throwable?.message?.let {
                // A null error, or an error whose message is null, hides the view instead.
                viewBinding.mvErrorMessage.show(message = it)
            } ?: viewBinding.mvErrorMessage.hide()
        }
    }

    companion object {
        /**
         * The exact length Confirm needs, so both shorter and longer input keep it disabled.
         */
        private const val PIN_LENGTH = 4
    }
}
