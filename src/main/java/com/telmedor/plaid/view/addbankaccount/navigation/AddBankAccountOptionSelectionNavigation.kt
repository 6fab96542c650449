/*
 * Navigation targets for the add-bank option screen, each subclass fixing its destination string
 * from the companion constants; only LaunchPlaid is a data class, carrying the Plaid token and
 * member id along with it.
 */
package com.telmedor.plaid.view.addbankaccount.navigation

internal sealed class AddBankAccountOptionSelectionNavigation(val destination: String) {
    object AfterPlaidLinkSucceed : AddBankAccountOptionSelectionNavigation(
        destination = DESTINATION_NEXT_STEP_AFTER_PLAID_SUCCEED
    )

    object LaunchManualVerify : AddBankAccountOptionSelectionNavigation(
        destination = DESTINATION_MANUAL_VERIFY
    )

    object Back : AddBankAccountOptionSelectionNavigation(
        destination = DESTINATION_BACK
    )

    object LaunchStepUp : AddBankAccountOptionSelectionNavigation(
        destination = DESTINATION_STEP_UP
    )
    /**
     * Unlike the singleton objects, equality depends on plaidToken and memberId, so two launches
     * with the same values compare equal.
     */
    data class LaunchPlaid(
        val plaidToken: String,
        val memberId: String
    ) : AddBankAccountOptionSelectionNavigation(
        destination = DESTINATION_PLAID
    )

    companion object {
        const val DESTINATION_NEXT_STEP_AFTER_PLAID_SUCCEED = "nextStepAfterPlaidSucceed"
        const val DESTINATION_MANUAL_VERIFY = "manualVerify"
        const val DESTINATION_PLAID = "plaid"
        const val DESTINATION_BACK = "back"
        const val DESTINATION_UNDEFINED = "undefined"
        const val DESTINATION_STEP_UP = "stepUp"
    }
}
