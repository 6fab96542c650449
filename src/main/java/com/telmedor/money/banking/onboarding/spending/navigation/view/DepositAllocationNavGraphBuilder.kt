/*
 * Registers the deposit-allocation screens on a NavGraphBuilder, one composable destination per
 * DepositAllocationRoute type. Each destination gets a content object that shares the same view
 * model, navigation controller and finish callback, so all screens read and update one flow state.
 * Content objects are created once per invoke call, and the registered lambdas call into them for
 * every back-stack entry. Only the overview route needs a typeMap, because its route carries a
 * list of accounts.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

import kotlinx.serialization.json.Json

import kotlin.reflect.typeOf

/**
 * Implementing the function type lets an instance be passed directly wherever a NavGraphBuilder
 * lambda is expected.
 */
class DepositAllocationNavGraphBuilder(
    private val onEntered: () -> Unit,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val eventTracking: DepositAllocationEventPackage,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {

            composable<DepositAllocationRoute.DetermineNavigationForUser>(
                content = SpendingOnboardingDepositAllocationContent(
                    onEntered = onEntered,
                    depositFlowViewModel = depositFlowViewModel,
                    onFinished = onFinished,
                    navController = navController
                ).let { destination -> { with(destination) { invoke(it) } } }
            )

            // This destination is entered through Content rather than invoke.
            composable<DepositAllocationRoute.SelectPercentageTowardsSpendingAccount>(
                content = DepositAllocationDestination(
                    onFinished = onFinished,
                    navController = navController,
                    eventTracking = eventTracking,
                    depositFlowViewModel = depositFlowViewModel,
                    tag = "SpendingOnboardingDepositAllocationNavGraph"
                ).let { destination -> { with(destination) { Content(it) } } }
            )

            composable<DepositAllocationRoute.SelectPercentageTowardsManualEntryAccount>(
                content = UpdateDepositAllocationDestination(
                    depositFlowViewModel = depositFlowViewModel,
                    navController = navController,
                    onFinished = onFinished,
                    eventTracking = eventTracking,
                    tag = "SpendingOnboardingDepositAllocationNavGraph"
                ).let { destination -> { with(destination) { invoke(it) } } }
            )

            composable<DepositAllocationRoute.AllocationOverview>(
                typeMap = mapOf(
                    typeOf<List<AccountReceivingPayPercentage>>() to AccountReceivingPayPercentageListNavType(
                        isNullableAllowed = false,
                        json = Json.Default
                    )
                ),
                content = AllocationOverviewContent(
                    depositFlowViewModel = depositFlowViewModel,
                    onFinished = onFinished,
                    navController = navController,
                    eventTracking = eventTracking
                ).let { destination -> { destination(this, it) } }
            )
        }
    }
}
