/*
 * Builds the nested navigation graph for the spending onboarding deposit allocation flow and
 * provides the screen wrapper its destinations share. The graph function tells navigation how to
 * carry a list of AccountReceivingPayPercentage as a route argument, both as a Parcelable list in
 * a Bundle and as a JSON string. It starts at DetermineNavigationForUser and leaves destination
 * setup to DepositAllocationNavGraphBuilder. ThemedDepositAllocationRoute applies the palette and
 * system bar colors, hides the host's bottom navigation, and draws a top bar above the screen
 * content.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.navigation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * T is the route type of the nested graph; it must be reified for navigation<T>, which makes the
 * function inline, so the callbacks are noinline because they are captured by the builder lambda.
 */
inline fun <reified T : Any> NavGraphBuilder.spendingOnboardingDepositAllocationNavGraph(
    navController: NavHostController,
    depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    eventTracking: DepositAllocationEventPackage,
    noinline onFinished: () -> Unit,
    noinline onEntered: () -> Unit = {}
) = navigation<T>(
    typeMap = mapOf(
        typeOf<List<AccountReceivingPayPercentage>>() to object : NavType<List<AccountReceivingPayPercentage>>(
            isNullableAllowed = false
        ) {
            // The default Json instance; decoding and encoding below compile only because the
            // element type has a serializer.
            private val json: Json = Json

            // Bundle returns null when the key is absent, which is why the return type stays
            // nullable even though isNullableAllowed is false.
            override fun get(bundle: Bundle, key: String): List<AccountReceivingPayPercentage>? =
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 added this typed overload; older versions fall back to the deprecated
                    // untyped one.
                    bundle.getParcelableArrayList(key, AccountReceivingPayPercentage::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList(key)
                }

            // Used when the argument is carried as text in the route, so it must accept exactly
            // what serializeAsValue produces.
            override fun parseValue(value: String): List<AccountReceivingPayPercentage> =
                json.decodeFromString<List<AccountReceivingPayPercentage>>(value)

            override fun serializeAsValue(value: List<AccountReceivingPayPercentage>): String =
                json.encodeToString<List<AccountReceivingPayPercentage>>(value)

            override fun put(bundle: Bundle, key: String, value: List<AccountReceivingPayPercentage>) {
                // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                bundle.putParcelableArrayList(key, ArrayList(value))
            }
        }
    ),
    startDestination = DepositAllocationRoute.DetermineNavigationForUser,
    builder = {
        DepositAllocationNavGraphBuilder(
            onEntered = onEntered,
            depositFlowViewModel = depositFlowViewModel,
            onFinished = onFinished,
            navController = navController,
            eventTracking = eventTracking
        )(this)
    },
)

@Composable
fun ThemedDepositAllocationRoute(
    navController: NavHostController,
    palette: Palette = Palette.WHITE,
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Salt,
    leadingTopBarIcon: TopBarIcon = AppTopBarIcon.TopBarIconBack,
    trailingTopBarIcons: List<TopBarIcon> = listOf(AppTopBarIcon.TopBarIconClose),
    title: CharSequence? = null,
    onClose: () -> Unit,
    screenContent: @Composable ColumnScope.() -> Unit
) = GustoTheme(palette = palette) {
    val systemUiController = rememberSystemUiController()
    // The status and navigation bars take their colors from the same palette as the theme.
    systemUiController.setStatusBarColor(color = palette.topSystemBar)
    systemUiController.setNavigationBarColor(color = palette.bottomSystemBar)

    // Enabled only when the leading icon is not back; the empty handler then swallows the system
    // back press, so the user cannot leave by the system back gesture when no back icon is shown.
    BackHandler(leadingTopBarIcon != AppTopBarIcon.TopBarIconBack) {}

    // The hosting activity may not provide a bottom navigator, so it is only hidden when it does.
    val activity = currentActivity()

    (activity as? BottomNavigatorProvider)?.hideBottomNav()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps one lambda across recompositions until navController or onClose change;
        // icons other than back and close do nothing.
        val onTopBarIconClick: (TopBarIcon) -> Unit = remember(navController, onClose) {
            { icon ->
                if (icon == AppTopBarIcon.TopBarIconBack) {
                    // Back pops one destination, which can land on the previous screen of this
                    // flow.
                    navController.popBackStack()
                } else if (icon == AppTopBarIcon.TopBarIconClose) {
                    onClose()
                }
            }
        }

        AppTopBar(
            appTopBarColorsProvider = appTopBarColorsProvider,
            leadingTopBarIcon = leadingTopBarIcon,
            trailingTopBarIcons = trailingTopBarIcons,
            onIconClick = onTopBarIconClick,
            title = title
        )

        // Content runs in the Column's scope, so it is laid out below the top bar.
        screenContent()
    }
}
