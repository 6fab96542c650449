/*
 * Final onboarding screen built on the shared success layout. It supplies an icon, a title and a
 * description that includes the mailing address from the host activity, and it logs a page view on
 * every resume.
 */
package com.telmedor.money.debit.onboarding.view

import com.telmedor.android.GustoSuccessFragment
import com.telmedor.money.debit.R
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel

class GustoDebitOnboardSuccessFragment : GustoSuccessFragment() {

    /**
     * This is a hard cast, so the host activity must implement DebitOnboardDataProvider or the
     * first use throws.
     */
    private val dataProvider by lazy { requireActivity() as DebitOnboardDataProvider }
    private val viewModel by lazy { GustoDebitOnboardingViewModel.instance(requireActivity()) }

    override val iconRes: Int = R.drawable.ic_card_shiny

    override fun successTitle(): String {
        return getString(com.telmedor.money.debit.R.string.debit_onboard_success_title)
    }

    override fun successDescription(): String {
        return getString(
            com.telmedor.money.debit.R.string.debit_onboard_success_text,
            dataProvider.mailingAddress?.formattedAddress()
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewOnboardSuccess()
    }
}
