/*
 * Builds a two-tab referral hub in Jetpack Compose: a scaffold with a dismissable toolbar, a tab
 * row, and a NavHost that shows either the coworkers or the businesses referral panel.
 * ReferrerTabs owns both the saved selected-tab index and the nav controller. Each tab click
 * navigates and then updates the index, and that index drives the tab highlight and an analytics
 * page-view effect. The domain data is turned into ReferralUiData and passed down to TabNavHost,
 * together with per-tab analytics callbacks for copying and sharing links.
 */
package com.telmedor.referral.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.compose.GustoMenuItem
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.referral.R
import com.telmedor.referral.analytics.ReferCatalog
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.ReferralUiData
import com.telmedor.referral.domain.SpendingReferralData
import com.telmedor.referral.domain.toReferralUIData

/**
 * Composes the whole hub: onBack reaches only the toolbar dismiss handling, onTermsClick is passed
 * unchanged to both tab panels, and dismissAsClose keys the toolbar view model.
 */
@Composable
fun ReferrerTabs(
    modifier: Modifier,
    spendingReferralData: SpendingReferralData,
    referralData: ReferralData,
    onBack: () -> Unit = {},
    onTermsClick: ((String) -> Unit)? = null,
    dismissAsClose: Boolean = false,
) {
    // Read outside remember because stringResource is composable and cannot run inside remember's
    // calculation lambda.
    val strReferrals = stringResource(R.string.referrals)
    // Keyed only on dismissAsClose, so the view model and its toolbar state are rebuilt when that
    // flag changes; the title is captured from strReferrals at creation time and is not refreshed
    // on its own while the key is unchanged.
    val viewModel = remember(dismissAsClose) {
        GustoScaffoldViewModel(
            referralToolbarState(
                palette = Palette.WHITE,
                buttonColors = ToolbarButtonColors(
                    background = neutral200,
                    tint = brand900,
                ),
                dismissAsClose = dismissAsClose,
                title = strReferrals,
                titleStyle = workmateTypography.androidTypography.body1.Medium()
                    .withColor(neutral1900)
            )
        )
    }
    val snackbar = rememberStatusSnackbars()
    // Remembered so every callback below shares one catalog instance and the remember(catalog)
    // keys stay stable across recompositions.
    val catalog = remember { ReferCatalog.require() }
    // Rebuilt only when the caller passes a different onBack; the menu item argument is ignored,
    // and handleReferralToolbarDismiss decides from the button alone.
    val onMenuClick = remember(onBack) {
        { button: GustoTintedButton, item: GustoMenuItem? ->
            handleReferralToolbarDismiss(button, onBack)
        }
    }
    GustoScaffold(
        scaffoldViewModel = viewModel,
        snackbarQueue = snackbar,
        onToolbarItemClick = onMenuClick,
    ) { innerPadding ->
        val navController = rememberTrackingNavController()
        // rememberSaveable keeps the chosen tab across configuration changes; the value stored is
        // an enum ordinal, so it is only meaningful while the entry order of
        // ReferralTabDestination stays the same.
        val selectedTab = rememberSaveable {
            mutableIntStateOf(ReferralTabDestination.Coworkers.ordinal)
        }
        // Log a page view each time the selected tab changes
        LaunchedEffect(selectedTab.intValue) {
            // The index always comes from forEachIndexed over the same entries, so it stays within
            // range; because the when has no else branch, adding an entry forces a matching
            // analytics branch here.
            when (ReferralTabDestination.entries[selectedTab.intValue]) {
                ReferralTabDestination.Coworkers -> catalog.viewPageReferLandingPageReferrerHub()
                ReferralTabDestination.Businesses -> catalog.viewPageReferLandingPageRefer()
            }
        }
        Column(
            modifier = modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The indicator uses tabIndicatorOffset with matchContentSize true, so it spans the
            // label text rather than the full tab, and width Dp.Unspecified leaves the width to
            // that offset.
            PrimaryTabRow(
                selectedTabIndex = selectedTab.intValue,
                modifier = Modifier.testTag("referrer_tabs_tab_row"),
                containerColor = neutral0,
                indicator = {
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(
                            selectedTab.intValue, matchContentSize = true
                        ),
                        width = Dp.Unspecified,
                        color = brand900
                    )
                }
            ) {
                // Tabs appear in enum declaration order, so index and destination.ordinal are
                // equal for each tab; the selected check and the saved index both rely on that.
                ReferralTabDestination.entries.forEachIndexed { index, destination ->
                    val modifier = when (destination) {
                        ReferralTabDestination.Coworkers -> Modifier.testTag("referrer_tabs_coworkers_tab")
                        ReferralTabDestination.Businesses -> Modifier.testTag("referrer_tabs_businesses_tab")
                    }
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = remember(navController, destination.ordinal, selectedTab, index) {
                            {
                                // Navigate to the corresponding route, replacing the back stack so
                                // switching tabs adds no history and back leaves the hub
                                navController.navigate(destination.route) {
                                    // inclusive true also pops the graph's start entry, so after a
                                    // switch the back stack holds only the newly chosen route.
                                    popUpTo(navController.graph.id) { inclusive = true }
                                }

                                // Update the selected tab index
                                selectedTab.intValue = index
                            }
                        },
                        modifier = modifier,
                        text = {
                            Text(
                                text = stringResource(destination.labelResId),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = workmateTypography.androidTypography.body1.Medium()
                            )
                        },
                        unselectedContentColor = neutral1200,
                        selectedContentColor = brand900
                    )
                }
            }
            // Not remembered, so both conversions run again on every recomposition of this Column.
            val coworkersTabData = spendingReferralData.toReferralUIData()
            val businessesTabData = referralData.toReferralUIData()
            // Memoized callbacks for Coworkers tab
            val onCoworkersCopyLink = remember(catalog) {
                { catalog.tapButtonCopyLinkReferLandingPageReferrerHub() }
            }
            // Each copy and share lambda is keyed on catalog, so TabNavHost receives the same
            // function instances between recompositions.
            val onCoworkersShareLink = remember(catalog) {
                { catalog.tapButtonShareLinkReferLandingPageReferrerHub() }
            }
            // Memoized callbacks for Businesses tab
            val onBusinessesCopyLink = remember(catalog) {
                { catalog.tapButtonCopyLinkReferLandingPageRefer() }
            }
            val onBusinessesShareLink = remember(catalog) {
                { catalog.tapButtonShareLinkReferLandingPageRefer() }
            }
            // The start destination matches the initial selectedTab value of Coworkers, so the
            // highlighted tab and the displayed route agree on first show.
            TabNavHost(
                navController = navController,
                startDestination = ReferralTabDestination.Coworkers,
                coworkersTabData = coworkersTabData,
                businessesTabData = businessesTabData,
                onTermsClick = onTermsClick,
                onCoworkersCopyLink = onCoworkersCopyLink,
                onCoworkersShareLink = onCoworkersShareLink,
                onBusinessesCopyLink = onBusinessesCopyLink,
                onBusinessesShareLink = onBusinessesShareLink
            )
        }
    }
}

/**
 * Registers one route per ReferralTabDestination entry; the content, illustration and callbacks
 * are chosen by destination, and unset callbacks default to no-ops while onTermsClick defaults to
 * null.
 */
@Composable
fun TabNavHost(
    navController: NavHostController,
    startDestination: ReferralTabDestination,
    coworkersTabData: ReferralUiData,
    businessesTabData: ReferralUiData,
    onTermsClick: ((String) -> Unit)? = null,
    onCoworkersCopyLink: () -> Unit = {},
    onCoworkersShareLink: () -> Unit = {},
    onBusinessesCopyLink: () -> Unit = {},
    onBusinessesShareLink: () -> Unit = {}
) {

    NavHost(
        navController = navController,
        startDestination = startDestination.route
    ) {
        ReferralTabDestination.entries.forEach { destination ->
            composable(route = destination.route) {
                // destination is captured per loop iteration, so each route's content lambda
                // always renders its own panel.
                when (destination) {
                    ReferralTabDestination.Coworkers -> {
                        ReferrerTabContent(
                            modifier = Modifier,
                            referralData = coworkersTabData,
                            illustrationResId = R.drawable.refer_coworkers_illustration,
                            onTermsClick = onTermsClick,
                            onCopyLink = onCoworkersCopyLink,
                            onShareLink = onCoworkersShareLink
                        )
                    }

                    // Apart from the illustration, this branch differs from the Coworkers one only
                    // in its data and in which analytics callbacks fire on copy and share.
                    ReferralTabDestination.Businesses -> {
                        ReferrerTabContent(
                            modifier = Modifier,
                            referralData = businessesTabData,
                            illustrationResId = R.drawable.refer_businesses_illustration,
                            onTermsClick = onTermsClick,
                            onCopyLink = onBusinessesCopyLink,
                            onShareLink = onBusinessesShareLink
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the hub with fixed sample data for the design preview.
 */
@Preview(showBackground = true)
@Composable
fun ReferrerTabsPreview() {
    // Wrapped in remember so the sample objects are not rebuilt on each preview recomposition.
    val spendingData = remember {
        SpendingReferralData(
            referralUrl = "https://demo.example/w/user0001",
            refereeRewardDollarAmount = 20,
            referrerRewardDollarAmount = 20,
            referrerAnnualLimit = 5,
            legalTermsUrl = "https://company.example/terms"
        )
    }
    val referralData = remember {
        ReferralData(
            "https://demo.example/w/user0001",
            "https://demo.example/w/user0001",
            "Get paid when you refer a business to ExampleCo. Each referral earns $800-$1,500 when your referee’s first month is paid. Referees get $100.",
            "Terms and conditions apply.",
            300,
            1500,
            100,
            200
        )
    }
    // Relies on the defaults: onBack does nothing, onTermsClick is null, and the toolbar uses the
    // non-close dismiss style.
    ReferrerTabs(
        modifier = Modifier,
        spendingReferralData = spendingData,
        referralData = referralData,
    )
}
