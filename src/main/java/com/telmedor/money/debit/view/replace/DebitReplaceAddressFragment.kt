/*
 * Shows the mailing address a replacement debit card will be sent to, and lets the user edit it or
 * go on with the replacement. The activity-scoped view model loads the address, and the first
 * loaded value is stored on the activity's DebitReplaceInfoProvider, which this screen reads from
 * then on. When the reason is DAMAGED the button reissues the card from here, and LiveData
 * observers handle success, lock and error results. For any other reason the button moves on to a
 * confirmation screen.
 */
package com.telmedor.money.debit.view.replace

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitReplaceAddressBinding
import com.telmedor.money.debit.model.ReplaceReason
import com.telmedor.money.debit.vm.DebitReplaceViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
internal class DebitReplaceAddressFragment :
    Hilt_DebitReplaceAddressFragment(R.layout.fragment_debit_replace_address) {

    /**
     * The view model is scoped to the activity, so other screens in the replace flow see the same
     * address, lock and replace state.
     */
    private val viewModel: DebitReplaceViewModel by activityViewModels()
    private lateinit var viewBinding: FragmentDebitReplaceAddressBinding
    /**
     * The host activity must implement DebitReplaceInfoProvider, or the cast throws on first
     * access.
     */
    private val debitReplaceInfoProvider by lazy { requireActivity() as DebitReplaceInfoProvider }
    private var isCardLocked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDebitReplaceAddressBinding.bind(view).apply {
            val replaceReason = debitReplaceInfoProvider.replaceReason
            // Only a DAMAGED card is reissued straight from this screen; every other reason passes
            // through the confirm screen first.
            if (replaceReason == ReplaceReason.DAMAGED) {
                debitReplaceAddressButton.text = getString(R.string.debit_confirm)
                debitReplaceAddressButton.setOnClickListener {
                    onConfirmClicked()
                }
            } else {
                debitReplaceAddressButton.text = getString(R.string.debit_continue)
                debitReplaceAddressButton.setOnClickListener {
                    onContinueClicked()
                }
            }
        }
        viewBinding = binding
        // The loaded address is stored only while the provider has none, so an address edited on
        // the edit screen is not overwritten by a later emission.
        viewModel.address.observe(viewLifecycleOwner) { address ->
            if (debitReplaceInfoProvider.mailAddress == null) {
                debitReplaceInfoProvider.mailAddress = address
            }
        }
        viewModel.isAddressLoadSuccess.observe(viewLifecycleOwner) {
            // The address is drawn from the provider rather than the LiveData value, so nothing is
            // drawn while the provider still holds null.
            displayAddress(viewBinding)
        }
        viewModel.isLockSuccess.observe(viewLifecycleOwner) {
            isCardLocked = true
            // RESULT_OK reports the lock to whoever started this activity.
            requireActivity().setResult(Activity.RESULT_OK)
        }
        viewModel.isReplaceSuccess.observe(viewLifecycleOwner) { isReplaceSuccess ->
            if (isReplaceSuccess) {
                onCardReplaceSuccess()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let { onError(error) }
        }
        // The request is made only after every observer is registered.
        viewModel.requestAddress(debitReplaceInfoProvider.debitAccountId)
    }

    private fun displayAddress(binding: FragmentDebitReplaceAddressBinding) {
        val mailAddress = debitReplaceInfoProvider.mailAddress
        if (mailAddress != null) {
            binding.ccrEditAddress.setTitle(getString(R.string.debit_replace_address_desc))
            binding.ccrEditAddress.setOnClickListener {
                findNavController().navigateSafely(R.id.action_debitReplaceAddress_to_debitEditMailAddress, fromDest = TAG)
            }
            binding.ccrEditAddress.setCTALabel(getString(R.string.common_edit))
            // For street1 "1 Main St", no street2, city "Austin", state "TX" and zip "78701", the
            // text is "1 Main St\nAustin, TX 78701".
            binding.ccrEditAddress.setDescription(buildString {
                mailAddress.street1.let { addressLine1 ->
                    append(addressLine1).append("\n")
                }
                mailAddress.street2?.let { addressLine2 ->
                    append(addressLine2).append("\n")
                }
                mailAddress.city.let { city -> append(city).append(", ") }
                append(mailAddress.state).append(" ")
                append(mailAddress.zip)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageLandReplacementAddress()
    }

    /**
     * Returns the reissue Job, or Unit from onError when the address or the reason is null.
     */
    private fun onConfirmClicked(): Any {
        val debitAddress = debitReplaceInfoProvider.mailAddress
        val reason = debitReplaceInfoProvider.replaceReason
        val job: Job? = if (debitAddress != null && reason != null) {
            viewModel.reissueCard(debitReplaceInfoProvider.cardId, debitAddress, reason)
        } else {
            null
        }
        return job ?: onError(GustoDebitMissingMailingAddressError())
    }

    private fun onContinueClicked() {
        findNavController().navigate(R.id.action_debitReplaceAddress_to_debitReplaceConfirm)
    }

    private fun onCardReplaceSuccess() {
        // Clears the button's loading state before leaving for the success screen.
        viewBinding.debitReplaceAddressButton.loading = false
        findNavController().navigate(R.id.action_debitReplaceAddress_to_debitReplaceSuccess)
    }

    private fun onError(error: Throwable) {
        viewBinding.debitReplaceAddressButton.loading = false
        // The exception is logged at error severity first, and then the user sees a generic error
        // snackbar.
        Log.notifyException(error, Log.Severity.ERROR, "Something wrong happened. ${error.message}")
        showStatusSnackbar(
            StatusSnackbarState.ERROR,
            null,
            getString(R.string.debit_replace_error)
        )
    }

    companion object {
        /**
         * Passed as fromDest to navigateSafely.
         */
        private const val TAG = "DebitReplaceAddressFragment"
    }
}
