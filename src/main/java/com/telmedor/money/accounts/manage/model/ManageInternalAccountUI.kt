/*
 * Turns generated query result data into UI models for managing internal accounts, and gives flat
 * accessors for dashboard fields. Private getters walk consumerBankingCustomer, then
 * internalAccounts, then the goal or debit list, and give an empty list when any link is missing.
 * Private mappers turn those lists into ManageInternalAccountUI. Both query types share the same
 * mapping, so goal and debit models look the same whichever query supplied them.
 */
package com.telmedor.money.accounts.manage.model

import com.telmedor.money.accounts.R
import com.telmedor.ui.GoalReasonIconFactory
import com.telmedor.money.data.service.GetInternalAccountsQuery
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import com.telmedor.money.data.service.fragment.InternalAccounts
import com.telmedor.money.data.service.fragment.InternalDebitAccounts
import com.telmedor.money.data.service.fragment.InternalSavingsAccounts
import com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus

data class ManageInternalAccountUI(
    val id: String,
    val nickname: String,
    val accountNumberLast4: String?,
    val goalReason: String?
) {
    /**
     * Computed once, on first read. A goal reason picks its icon through the factory. A null
     * reason, which every debit model has, falls back to the debit drawable.
     */
    val accountIconResource: Int by lazy {
        when {
            goalReason != null -> {
                GoalReasonIconFactory.iconFor(goalReason)
            }
            else -> R.drawable.ic_dashboard_icon_debit
        }
    }
}

fun ManagedLinkedAccountsDashboardQuery.Data.instantTransferFeePercentage() =
  this.consumerBankingProgram.instantTransferFees.fees?.percentage

/**
 * A missing customer or instantTransfer node counts as not eligible rather than null.
 */
fun ManagedLinkedAccountsDashboardQuery.Data.isEligibleForInstantTransfer() =
  this.consumerBankingCustomer?.instantTransfer?.isEligible ?: false

fun ManagedLinkedAccountsDashboardQuery.Data.numberOfAtms() =
  this.consumerBankingProgram.numberOfAtmsNationwide

/**
 * Null when there is no customer details node or no token.
 */
fun ManagedLinkedAccountsDashboardQuery.Data.plaidLinkToken() =
  this.customer?.plaidLinkToken?.token

fun ManagedLinkedAccountsDashboardQuery.Data.canEnrollToSpending(): Boolean {
  // A null anywhere in the chain compares unequal to ELIGIBLE, so missing data gives false.
  return this.savings?.onboardingStatus?.spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ELIGIBLE
}

fun ManagedLinkedAccountsDashboardQuery.Data.maxNumberOfGoalAccounts() =
  this.consumerBankingProgram.maxNumberSavingsGoals

fun ManagedLinkedAccountsDashboardQuery.Data.manageGoalAccountModels() =
  goalAccounts.toManageGoalAccountModels()

fun ManagedLinkedAccountsDashboardQuery.Data.manageDebitAccountModels() =
  debitAccounts.toManageDebitAccountModels()

fun GetInternalAccountsQuery.Data.manageGoalAccountModels() =
  goalAccounts.toManageGoalAccountModels()

fun GetInternalAccountsQuery.Data.manageDebitAccountModels() =
  debitAccounts.toManageDebitAccountModels()

/**
 * mapNotNull drops items whose onGoalAccount is null and keeps the order of the rest. For example,
 * three items with one null give two models.
 */
private fun List<InternalSavingsAccounts.GoalAccount>.toManageGoalAccountModels() =
  this
    .mapNotNull { goalAccountItem ->
      goalAccountItem.onGoalAccount?.run {
        ManageInternalAccountUI(
          id = id,
          nickname = nickname,
          accountNumberLast4 = accountNumberLast4,
          goalReason = reason
        )
      }
    }

/**
 * Same filtering as for goal accounts, but goalReason is forced to null, so these models always
 * get the debit icon.
 */
private fun List<InternalDebitAccounts.DebitAccount>.toManageDebitAccountModels() =
  this
    .mapNotNull { debitAccountItem ->
      debitAccountItem.onDebitAccount?.run {
        ManageInternalAccountUI(
          id = id,
          nickname = nickname,
          accountNumberLast4 = accountNumberLast4,
          goalReason = null
        )
      }
    }


/**
 * Public because plaidLinkToken reads through it. Null when consumerBankingCustomer is absent.
 */
val ManagedLinkedAccountsDashboardQuery.Data.customer: ManageAccountsCustomerDetails?
  get() = this.consumerBankingCustomer?.manageAccountsCustomerDetails

private val ManagedLinkedAccountsDashboardQuery.Data.internalAccounts: InternalAccounts?
  get() = this.consumerBankingCustomer?.internalAccounts

/**
 * The empty-list default means the mappers always return a list, never null.
 */
private val ManagedLinkedAccountsDashboardQuery.Data.goalAccounts: List<InternalSavingsAccounts.GoalAccount>
  get() = this.internalAccounts?.internalSavingsAccounts?.goalAccounts ?: emptyList()

private val ManagedLinkedAccountsDashboardQuery.Data.debitAccounts: List<InternalDebitAccounts.DebitAccount>
  get() = this.internalAccounts?.internalDebitAccounts?.debitAccounts ?: emptyList()

/**
 * Mirrors the dashboard getters, so both queries feed the same mappers.
 */
private val GetInternalAccountsQuery.Data.internalAccounts: InternalAccounts?
  get() =  this.consumerBankingCustomer?.internalAccounts

private val GetInternalAccountsQuery.Data.goalAccounts: List<InternalSavingsAccounts.GoalAccount>
  get() = this.internalAccounts?.internalSavingsAccounts?.goalAccounts ?: emptyList()

private val GetInternalAccountsQuery.Data.debitAccounts: List<InternalDebitAccounts.DebitAccount>
  get() = this.internalAccounts?.internalDebitAccounts?.debitAccounts ?: emptyList()
