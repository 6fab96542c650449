/*
 * Shows the reset-PIN success screen through the base success fragment, supplying a title and
 * description but no icon. It logs a success-page analytics event on each resume. Pressing Done
 * finishes the hosting activity, which ends the whole reset flow.
 */
package com.telmedor.money.debit.view.resetPin

import com.telmedor.android.GustoSuccessFragment
import com.telmedor.money.debit.R
import com.telmedor.money.debitCard.vm.DebitCardViewModel

class GustoDebitResetPinSuccessFragment : GustoSuccessFragment() {

    private val debitCardViewModel: DebitCardViewModel by lazy {
        DebitCardViewModel.instance(requireActivity())
    }
    override val iconRes: Int? = null
    override val titleRes: Int? = R.string.reset_pin_success_title
    override val descRes: Int? = R.string.reset_pin_success_description
    override fun onResume() {
        super.onResume()
        debitCardViewModel.analytics.pageLandResetPinSuccess()
    }
    override fun doneButtonHandler() {
        requireActivity().finish()
    }
}
