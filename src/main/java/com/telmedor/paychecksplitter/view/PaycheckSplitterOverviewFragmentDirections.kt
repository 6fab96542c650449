/*
 * Navigation actions from the overview screen. Two of them carry no arguments and are built from
 * ActionOnlyNavDirections. The third packs a plaid token, a member id and a launch flag into a
 * Bundle.
 */
package com.telmedor.paychecksplitter.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmedor.paychecksplitter.R

/**
 * The private constructor means directions are obtained only through the companion functions.
 */
public class PaycheckSplitterOverviewFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same arguments compare as equal.
     */
    private data class OverviewToAddBankAccountOption(
        public val plaidToken: String,
        public val memberId: String,
        public val launchPlaidDirectly: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.overviewToAddBankAccountOption

        /**
         * A new Bundle is built on every read. launch_plaid_directly is always written, with false
         * when the caller leaves it out.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("plaid_token", this.plaidToken)
                result.putString("member_id", this.memberId)
                result.putBoolean("launch_plaid_directly", this.launchPlaidDirectly)
                return result
            }
    }

    public companion object {
        public fun overviewToEdit(): NavDirections = ActionOnlyNavDirections(R.id.overviewToEdit)

        public fun overviewToEwaDirectDepositSettings(): NavDirections =
                ActionOnlyNavDirections(R.id.overviewToEwaDirectDepositSettings)

        public fun overviewToAddBankAccountOption(
            plaidToken: String,
            memberId: String,
            launchPlaidDirectly: Boolean = false
        ): NavDirections = OverviewToAddBankAccountOption(plaidToken, memberId, launchPlaidDirectly)
    }
}
