/*
 * Lists the kinds of tile the accounts dashboard can show, one subclass of a sealed class per
 * kind, so a `when` over them can be exhaustive. Each subclass carries its display data and click
 * callbacks. Only `GoalAccount` derives a value: progress from available balance over target.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import kotlin.math.min

internal sealed class AccountTileDetails {
    /**
     * Several tiles hold lambdas, and data-class equality compares those by reference, so two
     * otherwise equal tiles with fresh lambdas are unequal.
     */
    data class NewGoal(
        val onClick: () -> Unit,
    ) : AccountTileDetails()

    /**
     * A missing available balance counts as zero. With a target of 200, a balance of 50 gives
     * 0.25, and a balance of 300 is capped at 1.
     */
    data class GoalAccount(
        val goalAccount: ConsumerBankingCustomerGoalAccount,
        val onClick: (ConsumerBankingCustomerGoalAccount) -> Unit,
    ) : AccountTileDetails() {
        // Progress towards the goal, capped at 1; null when the goal has no target amount.
        val percentageTowardsTarget: Float?
            get() = goalAccount.targetAmount?.let { target ->
                min(
                    1f,
                    ((goalAccount.availableBalance ?: 0.0) / target).toFloat()
                )
            }
    }

    data class DebitAccount(
        val debitAccount: ConsumerBankingCustomerDebitAccount,
        val onClick: (ConsumerBankingCustomerDebitAccount) -> Unit,
    ) : AccountTileDetails()

    data class AccountWithChinstrap(
        @DrawableRes val icon: Int,
        val name: String,
        val balance: String,
        val clickConfig: AccountTileClickConfig?,
        val chinstrapDetails: ChinstrapDetails,
    ) : AccountTileDetails()

    data class ProductUpsell(
        @DrawableRes val icon: Int,
        val title: String,
        val message: String,
        val onClick: () -> Unit,
    ) : AccountTileDetails()

    data class BankingOutage(
        @DrawableRes val image: Int,
        val title: String,
    ) : AccountTileDetails()


    data class Loading(
        @DrawableRes val icon: Int,
    ) : AccountTileDetails()

    /**
     * This tile carries a composable layout instead of data, so the caller supplies its whole
     * content.
     */
    data class InsightCard(
        val layout: @Composable () -> Unit,
    ) : AccountTileDetails()

    data class GetPremium(val onClick: (String) -> Unit) : AccountTileDetails()

    /**
     * The unenrolled callback gets whether the slider was clicked, an `isFresh` flag and optional
     * KYC data. The enrolled callback takes nothing.
     */
    data class EarnedWageAccess(
        val onDemandPaySectionType: OnDemandPaySectionType,
        val onUnEnrolledClick: (sliderClicked: Boolean, isFresh: Boolean, KycStatusData?) -> Unit,
        val onEnrolledClick: () -> Unit
    ) : AccountTileDetails()
}
