/*
 * Adds the deposit allocation screens to whatever NavGraphBuilder it is invoked on, so an instance
 * can be passed directly as a navigation builder. Every destination shares the one
 * depositFlowViewModel, navController and onFinished callback captured at construction, so state
 * held in that view model carries from screen to screen. Each composable lambda hands its
 * AnimatedContentScope (this) and NavBackStackEntry (it) to a content object.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

// Destinations of the direct deposit subgraph inside spending onboarding.
class DepositAllocationNavGraph(
    private val onEntered: () -> Unit,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val eventTracking: DepositAllocationEventPackage,
    ) : (NavGraphBuilder)-> Unit {

    /**
     * Only DetermineNavigationForUser receives onEntered and no eventTracking; the other three
     * screens receive eventTracking and no onEntered.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // This destination renders through DepositAllocationNavContent's Content method, while the
        // other three content objects are invoked directly with the scope and back stack entry.
        navGraphBuilder.composable<DepositAllocationRoute.DetermineNavigationForUser> {
            DepositAllocationNavContent(
                onEntered = onEntered,
                depositFlowViewModel = depositFlowViewModel,
                onFinished = onFinished,
                navController = navController
            ).Content(this, it)
        }

        navGraphBuilder.composable<DepositAllocationRoute.SelectPercentageTowardsSpendingAccount> {
            DepositAllocationRouteContent(
                onFinished = onFinished,
                navController = navController,
                eventTracking = eventTracking,
                depositFlowViewModel = depositFlowViewModel,
                tag = "SpendingOnboardingDepositAllocationNavGraph"
            )(this, it)
        }

        navGraphBuilder.composable<DepositAllocationRoute.SelectPercentageTowardsManualEntryAccount> {
            UpdateDepositRouteEntry(
                depositFlowViewModel = depositFlowViewModel,
                navController = navController,
                onFinished = onFinished,
                eventTracking = eventTracking,
                tag = "SpendingOnboardingDepositAllocationNavGraph"
            )(this, it)
        }

        // The typeMap gives Navigation a NavType, AccountPercentageListNavType with default Json,
        // for any List<AccountReceivingPayPercentage> property of the AllocationOverview route;
        // keys match the property's exact KType, including nullability.
        navGraphBuilder.composable<DepositAllocationRoute.AllocationOverview>(
            typeMap = mapOf(
                typeOf<List<AccountReceivingPayPercentage>>() to AccountPercentageListNavType(false, Json.Default)
            )
        ) {
            ConfirmDepositRouteEntry(
                depositFlowViewModel = depositFlowViewModel,
                onFinished = onFinished,
                navController = navController,
                eventTracking = eventTracking
            )(this, it)
        }
    }
}
