/*
 * Registers the spending onboarding destinations and nested subgraphs on a Compose navigation
 * graph, and builds the argument types their routes need. The builder class is itself a function
 * from NavGraphBuilder to Unit, so it can be passed wherever a graph-building lambda is expected.
 * Each destination's content comes from a factory or destination object that shares the same
 * navController, onboarding view models and event tracking. Destinations receive launchClair by
 * reference, which only acts when launchClairOnComplete is set. Routes with complex arguments
 * declare type maps, and the nullable ones use the helper at the end, which moves values as
 * URL-encoded JSON in routes and as Parcelables in bundles.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.getActivity
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.consumerBankingAddressValidationNavGraph
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

import java.net.URLDecoder
import java.net.URLEncoder

import kotlin.reflect.typeOf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Holds the callbacks, view models and flags that every destination shares, and passes them on
 * unchanged when invoke builds the graph. The launchClairOnComplete flag is read both here, by
 * launchClair, and by the finished screen, which also receives it.
 */
@PublishedApi internal class SpendingOnboardingNavGraphBuilder(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val launchClairOnComplete: Boolean,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val onDone: () -> Unit,
    private val onSetupLater: () -> Boolean,
    private val onboardingSource: BankingProductOnboardingSource,
    private val onFinishedOnboarding: (Boolean) -> Unit,
) : (NavGraphBuilder) -> Unit {
    // Launches the Clair SDK with the given clair widget URL when enabled;
    // reports a failure if the URL or the hosting activity is missing.
    private fun launchClair(
        clairWidgetUrl: String?,
        entryPoint: ClairEntryPoint,
    ) {
        // When the flag is false, the call returns silently without logging anything, so
        // destinations can call it without checking the flag themselves.
        if (launchClairOnComplete) {
            // The activity is found from the nav controller's context and can be null, for example
            // when that context does not lead back to an activity.
            val activity = navController.context.getActivity()
            // A blank URL, such as an empty or whitespace-only string, counts as missing just like
            // null.
            if (clairWidgetUrl.isNullOrBlank() || activity == null) {
                // Reports at ERROR severity, with the activity's string form and the raw URL in
                // the debug info so the missing value can be seen.
                Log.notifyException(
                    BankingSloFailure(
                        message = "Failed to launch Clair SDK",
                        debugInfo =
                            mapOf(
                                "activity" to activity?.toString(),
                                "clairWidgetUrl" to clairWidgetUrl,
                            ),
                    ),
                    Log.Severity.ERROR,
                    null,
                )
                // Returning here keeps ClairHelper from being called with a null activity or an
                // unusable URL.
                return
            }
            // The onboarding type is always odp_only, while the entry point comes from whichever
            // destination made the call.
            ClairHelper.launchClair(
                activity,
                clairWidgetUrl,
                ClairOnboardingType.odp_only,
                entryPoint,
            )
        }
    }

    /**
     * Adds each destination to the graph the caller is building.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // The landing content gets the launchClair reference and onSetupLater, so both Clair
            // launches and deferral are handled from this screen.
            composable<SpendingOnboardingRoute.OnboardingLandingScreen>(
                content = onboardingLandingContent(ewaOnboardingViewModel, onStart, onboardingViewModel, navController, onDone, ::launchClair, eventTracking, onSetupLater),
            )
            composable<SpendingOnboardingRoute.PersonalDetailsConfirmation>(
                content = personalDetailsConfirmationContent(navController, onDone, ewaOnboardingViewModel, ::launchClair, modifier, eventTracking, onboardingViewModel),
            )
            // The address flow is nested under its own route and opens on the address overview.
            // Validation hands control back through ConfirmedAddressNavigator.
            consumerBankingAddressValidationNavGraph<SpendingOnboardingRoute.MailingAddressSubgraph>(
                modifier = modifier,
                navController = navController,
                viewModel = addressConfirmationViewModel,
                screenTitles = ConsumerBankingAddressValidationScreenTitles(),
                eventTracking = eventTracking.addressEventsPackage,
                onAddressConfirmed = ConfirmedAddressNavigator(onboardingViewModel, navController),
            )
            // The deposit subgraph opens on DetermineNavigationForUser. Its type map lets routes
            // carry a non-nullable list of pay percentages, parsed with the default Json instance.
            // Finishing this subgraph is handled by OnboardingFinishedNavigator, which is given
            // the shared view model and nav controller.
            navigation<SpendingOnboardingRoute.DirectDepositSubgraph>(
                startDestination = DepositAllocationRoute.DetermineNavigationForUser,
                typeMap =
                    mapOf(
                        typeOf<List<AccountReceivingPayPercentage>>() to AccountReceivingPayPercentageListNavType(isNullableAllowed = false, json = Json),
                    ),
                builder =
                    DepositAllocationNavGraphBuilder(
                        onEntered = PostOnboardingDetailsFetcher(onboardingViewModel),
                        depositFlowViewModel = depositFlowViewModel,
                        onFinished = OnboardingFinishedNavigator(onboardingViewModel, navController),
                        navController = navController,
                        eventTracking = eventTracking.allocationEventPackage,
                    ),
            )
            // The type map must cover every non-primitive field of the route, namely the
            // occupation and the address, or the route cannot be decoded. The destination object
            // is wrapped in a lambda that calls it with the composable scope as this and the back
            // stack entry as it.
            composable<SpendingOnboardingRoute.TermsAndAgreements>(
                typeMap =
                    mapOf(
                        typeOf<String>() to NavType.StringType,
                        typeOf<OccupationCategory>() to OccupationCategory.navigationType,
                        typeOf<BankingBridgeAddress>() to BankingBridgeAddressNavType(Json),
                    ),
                content =
                    TermsAndAgreementsDestination(
                        onboardingSource = onboardingSource,
                        ewaOnboardingViewModel = ewaOnboardingViewModel,
                        navController = navController,
                        launchClairMaybe = ::launchClair,
                        tag = "SpendingOnboardingNavGraph",
                        onDone = onDone,
                        eventTracking = eventTracking,
                        onboardingViewModel = onboardingViewModel,
                    ).let { destination -> { destination(this, it) } },
            )
            // The destination's invoke is called from inside with(destination), because it needs
            // the destination as its receiver alongside the back stack entry.
            composable<SpendingOnboardingRoute.CardVirtualization>(
                typeMap = mapOf(typeOf<ExpectedDebitCardArrival>() to ExpectedDebitCardArrivalNavType(Json)),
                content = CardVirtualizationDestination(navController, onDone, ewaOnboardingViewModel, ::launchClair, eventTracking).let { destination -> { with(destination) { invoke(it) } } },
            )
            // Receives only event tracking and onFinishedOnboarding, so this screen can end the
            // flow but cannot navigate within the graph.
            composable<SpendingOnboardingRoute.OnboardingFailed>(
                content = OnboardingFailedDestination(eventTracking, onFinishedOnboarding).let { destination -> { with(destination) { invoke(it) } } },
            )
            // The address and card arrival arguments may be absent here, so they use the nullable
            // nav types rather than the non-nullable ones used by the terms and card screens.
            composable<SpendingOnboardingRoute.OnboardingFinished>(
                typeMap =
                    mapOf(
                        typeOf<BankingBridgeAddress?>() to bankingBridgeAddressNullableNavType(),
                        typeOf<ExpectedDebitCardArrival?>() to expectedDebitCardArrivalNullableNavType(),
                    ),
                content =
                    OnboardingFinishedComposable(
                        onboardingViewModel = onboardingViewModel,
                        ewaOnboardingViewModel = ewaOnboardingViewModel,
                        navController = navController,
                        launchClairMaybe = ::launchClair,
                        tag = "SpendingOnboardingNavGraph",
                        onDone = onDone,
                        launchClairOnComplete = launchClairOnComplete,
                        eventTracking = eventTracking,
                        onFinishedOnboarding = onFinishedOnboarding,
                    ).let { destination -> { destination(this, it) } },
            )
        }
    }
}

/**
 * Binds the generic nullable nav type to the address serializer.
 */
private fun bankingBridgeAddressNullableNavType(): NavType<BankingBridgeAddress?> =
    nullableParcelableNavType(BankingBridgeAddress.serializer())

/**
 * Unlike the address helper, this one is internal, so it can be used from anywhere in the module.
 */
internal fun expectedDebitCardArrivalNullableNavType(): NavType<ExpectedDebitCardArrival?> =
    nullableParcelableNavType(ExpectedDebitCardArrival.serializer())

// Nullable nav argument type: stored as a Parcelable in bundles and passed in routes
// as URL-encoded JSON.
private inline fun <reified T : Parcelable> nullableParcelableNavType(
    serializer: KSerializer<T>,
    json: Json = Json,
): NavType<T?> =
    object : NavType<T?>(isNullableAllowed = true) {
        // Reads the value from the bundle as a Parcelable, not as JSON. A missing key yields null.
        override fun get(bundle: Bundle, key: String): T? =
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later, the type-checked overload uses the reified class.
                bundle.getParcelable(key, T::class.java)
            } else {
                // Older APIs only have the untyped overload, so the result is inferred as T.
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }

        // Reverses serializeAsValue: the text is URL-decoded first, then parsed with the nullable
        // serializer, so the literal text null gives back null.
        override fun parseValue(value: String): T? =
            json.decodeFromString(serializer.nullable, URLDecoder.decode(value, "UTF-8"))

        // Form-style URL encoding turns JSON such as {"a":1} into %7B%22a%22%3A1%7D, so braces and
        // quotes survive inside a route. A null value encodes to the plain text null.
        override fun serializeAsValue(value: T?): String =
            URLEncoder.encode(json.encodeToString(serializer.nullable, value), "UTF-8")

        // Writes the value as a Parcelable, and null is also stored. This is why T must be
        // Parcelable even though routes carry the value as JSON.
        override fun put(bundle: Bundle, key: String, value: T?) {
            bundle.putParcelable(key, value)
        }
    }
