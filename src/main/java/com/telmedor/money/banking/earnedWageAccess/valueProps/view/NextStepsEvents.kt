package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Callbacks take no arguments; implementations hold any state they need.
 */
interface NextStepsEvents {
    fun onAppear()
    fun tapContinue()
    fun tapLearnMore()
}
