/*
 * Registers the spending onboarding flow as a nested navigation graph and provides two composable
 * helpers for its screens. The graph extension passes every view model and callback it receives to
 * `SpendingOnboardingNavGraphBuilder`, starts the flow at the landing screen, and registers a
 * custom NavType for list-typed route arguments. `buildOnboardingSuccessItems` turns the results
 * of onboarding (address, card arrival, Google Pay, pay split) into the rows of a success list.
 * `ThemedSpendingOnboardingRoute` wraps a screen's content in the theme, the system bar colors and
 * a top bar whose back and close icons either pop the navigation stack or call `onDone` when
 * nothing can be popped.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.formattedMaxCalendarDayFrom
import com.telmedor.money.banking.domain.entities.formattedMinCalendarDayFrom
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.formattedTwoLineDisplay
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.success.view.components.SuccessItemRes
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import org.joda.time.LocalDate

/**
 * `inline` is required so that the graph's route type `T` can be reified. The lambdas are
 * `noinline` because they are stored in the builder rather than called in place.
 */
inline fun <reified T : Any> NavGraphBuilder.spendingOnboardingNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onboardingViewModel: SpendingOnboardingFlowViewModel,
    addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel,
    depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    onboardingSource: BankingProductOnboardingSource,
    eventTracking: SpendingOnboardingEventPackage,
    launchClairOnComplete: Boolean = false,
    noinline onStart: () -> Unit,
    noinline onSetupLater: () -> Boolean,
    noinline onFinishedOnboarding: (weGaveAddressToLob: Boolean) -> Unit,
    noinline onDone: () -> Unit
) {
    // Declares a nested graph whose route is `T`. The `typeMap` entry tells type-safe navigation
    // how to encode and decode any route property of type `List<AccountReceivingPayPercentage>`.
    // The list is non-nullable and uses the default `Json` instance. Route properties of custom
    // types need such an entry to be passed through navigation.
    navigation<T>(
        startDestination = SpendingOnboardingRoute.OnboardingLandingScreen,
        typeMap = mapOf(
            typeOf<List<AccountReceivingPayPercentage>>() to AccountReceivingPayPercentageListNavType(isNullableAllowed = false, json = Json)
        ),
        builder = SpendingOnboardingNavGraphBuilder(
            modifier = modifier,
            navController = navController,
            onboardingViewModel = onboardingViewModel,
            addressConfirmationViewModel = addressConfirmationViewModel,
            depositFlowViewModel = depositFlowViewModel,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            launchClairOnComplete = launchClairOnComplete,
            onboardingSource = onboardingSource,
            eventTracking = eventTracking,
            onStart = onStart,
            onSetupLater = onSetupLater,
            onFinishedOnboarding = onFinishedOnboarding,
            onDone = onDone
        )
    )
}

/**
 * Maps the mailing address, expected card arrival, Google Pay state and pay split into the
 * success items shown at the end of GSA onboarding.
 */
@Composable fun buildOnboardingSuccessItems(
    mailingAddress: BankingBridgeAddress?,
    expectedArrival: ExpectedDebitCardArrival?,
    didAddToGooglePay: Boolean,
    paySplit: WalletBankAccount.PaycheckSplit?
): List<SuccessItemRes> {
    // Read once so that the earliest and latest arrival days are both counted from the same date.
    // Both are formatted as "MM/dd".
    val globalNow = LocalDate.now()
    // Rows are added in a fixed order: card arrival first, then Google Pay, then the deposit row.
    val items = buildList {
        // The card arrival row needs both values. If either the address or the arrival window is
        // missing, the whole row is left out instead of being shown with partial data.
        if (mailingAddress != null && expectedArrival != null) {
            add(
                SuccessItemRes(
                    icon = R.drawable.ic_airplane,
                    title = stringResource(
                        R.string.spending_onboarding_success_item_card_arrival_title
                    ),
                    description = mailingAddress.formattedTwoLineDisplay(),
                    footer = stringResource(
                        R.string.spending_onboarding_success_item_card_arrival_footer_format,
                        expectedArrival.formattedMinCalendarDayFrom(globalNow, "MM/dd"),
                        expectedArrival.formattedMaxCalendarDayFrom(globalNow, "MM/dd")
                    )
                )
            )
        }
        // The Google Pay row has only an icon and a title, with no description or footer.
        if (didAddToGooglePay) {
            add(
                SuccessItemRes(
                    icon = R.drawable.ic_dashboard_icon_debit,
                    title = stringResource(
                        R.string.spending_onboarding_success_item_google_pay_title
                    )
                )
            )
        }
        // At most one deposit row is added, chosen by the kind of split. A null split adds no
        // deposit row.
        when (paySplit) {
            is WalletBankAccount.PaycheckSplit.Amount -> {
                (paySplit.amount ?: 0.0).also { amount ->
                    if (amount > 0.0) {
                        add(
                            SuccessItemRes(
                                icon = R.drawable.ic_money_envelope,
                                title = stringResource(
                                    R.string.spending_onboarding_success_item_partial_deposit_title_format,
                                    amount.currencyUSDString()
                                )
                            )
                        )
                    }
                }
            }
            is WalletBankAccount.PaycheckSplit.Percentage -> {
                // `toInt()` drops any fraction, and only this truncated value is used to choose
                // the branch. A split of 100.4 counts as 100 and shows the full-deposit title,
                // while 99.6 becomes 99 and falls into the partial branch.
                val percent = paySplit.percent.toInt()
                // Only an exact truncated 100 shows the full-deposit title. A value above 100,
                // such as 150, is greater than 0 and goes to the partial branch.
                if (percent == 100) {
                    add(
                        SuccessItemRes(
                            icon = R.drawable.ic_money_envelope,
                            title = stringResource(
                                R.string.spending_onboarding_success_item_full_deposit_title
                            )
                        )
                    )
                } else if (percent > 0) {
                    // The title formats the original `percent`, not the truncated value. A split
                    // of 99.6 is therefore displayed from 99.6. Splits that truncate to 0 or below
                    // add no row.
                    add(
                        SuccessItemRes(
                            icon = R.drawable.ic_money_envelope,
                            title = stringResource(
                                R.string.spending_onboarding_success_item_partial_deposit_title_format,
                                paySplit.percent.percentString()
                            )
                        )
                    )
                }
            }
            // Makes the `when` exhaustive for the nullable split.
            null -> Unit
        }
    }

    // The list can be empty when nothing is known, for example with no address, no Google Pay and
    // no split.
    return items
}

/**
 * Applies the palette and system bar colors and shows [screenContent] in a column below the app top bar.
 */
@Composable internal fun ThemedSpendingOnboardingRoute(
    navController: NavHostController,
    onDone: () -> Unit,
    ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    launchClairMaybe: (widgetUrl: String?, entry: ClairEntryPoint) -> Unit,
    palette: Palette = Palette.WHITE,
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Salt,
    showBack: Boolean = true,
    showClose: Boolean = true,
    itemsEnabled: Boolean = true,
    title: CharSequence? = null,
    screenContent: @Composable ColumnScope.() -> Unit
) {
    // Everything, including the top bar, is drawn inside the theme so that `palette` applies to
    // the whole screen.
    GustoTheme(palette = palette) {

        // The system bar colors are set on every recomposition from the current `palette`, so a
        // screen that passes a different palette recolors the bars.
        val systemUiController = rememberSystemUiController()
        systemUiController.apply {
            setStatusBarColor(color = palette.topSystemBar)
            setNavigationBarColor(color = palette.bottomSystemBar)
        }

        // The close icon carries the `itemsEnabled` flag. A null list means the top bar gets no
        // trailing icons.
        val topBarItems = if (showClose) {
            listOf(AppTopBarIcon.TopBarIconClose.copy(enabled = itemsEnabled))
        } else {
            null
        }
        // Collected as a `State` so that the click handler reads the latest URL at click time, not
        // the value from when the lambda was built.
        val widgetUrl = ewaOnboardingViewModel.clairWidgetUrl.collectAsState()

        // Blocks system back while the back icon is hidden or the items are disabled
        BackHandler(enabled = !showBack || !itemsEnabled, onBack = { /* no-op */ })

        // The top bar is always placed first, and the caller's content follows below it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back icon is dropped with `takeIf` when `showBack` is false.
            AppTopBar(
                title = title,
                appTopBarColorsProvider = appTopBarColorsProvider,
                leadingTopBarIcon = AppTopBarIcon.TopBarIconBack.copy(enabled = itemsEnabled).takeIf { showBack },
                trailingTopBarIcons = topBarItems,
                onIconClick = remember(navController, onDone, launchClairMaybe, widgetUrl) {
                    { icon ->
                        when (icon) {
                            // Pops a single screen. If nothing can be popped, `popBackStack`
                            // returns false and `onDone` leaves the flow instead.
                            AppTopBarIcon.TopBarIconBack -> {
                                if (!navController.popBackStack()) {
                                    onDone()
                                }
                            }

                            AppTopBarIcon.TopBarIconClose -> {
                                // Runs before any navigation. It receives the current widget URL,
                                // which may be null, and the incomplete-onboarding entry point.
                                launchClairMaybe(
                                    widgetUrl.value,
                                    ClairEntryPoint.GSA_ONBOARDING_INCOMPLETE
                                )
                                // Pops up to and including the landing screen, which removes every
                                // onboarding screen above it. If the landing screen is not on the
                                // stack, the call returns false and `onDone` is called instead.
                                if (!navController.popBackStack(
                                        SpendingOnboardingRoute.OnboardingLandingScreen,
                                        inclusive = true
                                    )
                                ) {
                                    onDone()
                                }
                            }
                        }
                    }
                }
            )

            // Invoked inside the `Column`'s `ColumnScope`, so the caller can use column modifiers
            // such as `weight`.
            screenContent()
        }
    }
}
