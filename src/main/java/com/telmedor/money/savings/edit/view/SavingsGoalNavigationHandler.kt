/*
 * Declares callbacks for moving through the savings goal flow and ending it, which
 * featureNavigator looks up at runtime.
 */
package com.telmedor.money.savings.edit.view

import com.telmedor.money.savings.edit.model.SavingsTermsDetails

interface SavingsGoalNavigationHandler {

    fun showNicknameScreen()
    fun showTargetAmountScreen()
    fun showAutofundScreen()
    fun showSuccessScreen()
    fun endFlow()
    fun showTermsAndAgreements(termsDetails: SavingsTermsDetails)
}
