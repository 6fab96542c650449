package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback

/**
 * Executes onboarding after step-up completes for paycheck-simplified.
 */
class PaycheckSetupStepUpCallback(
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val consentToDiscloseSsnVerification: Boolean,
    private val deviceRiskUUID: String,
    private val occupation: OccupationCategory?,
    private val phone: String?,
    private val address: BankingBridgeAddress?,
) : StepUpCallback {
    /**
     * Onboarding runs only after step-up succeeds, using the selections captured when this
     * callback was built; without an occupation or phone nothing is submitted, and a null address is passed through as is.
     */
    override fun onSuccess() {
        termsAndAgreementsViewModel.onboardCustomerWithSelections(
            consentToDiscloseSsnVerification,
            deviceRiskUUID,
            occupation ?: return,
            phone ?: return,
            address
        )
    }

    override fun onFailure() {
    }
}
