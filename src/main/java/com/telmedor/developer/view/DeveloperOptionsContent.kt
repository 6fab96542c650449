/*
 * Shows a themed developer options screen: a scaffold with a top bar and a lazy list in which each
 * DeveloperItem draws itself through its own Content(). The top bar shows the back and close icons
 * only when the caller passes the matching callbacks, so one composable serves both a pushed
 * screen and a modal one. A tap on an icon is routed back to whichever callback it stands for. The
 * preview builds four sample network configurations and one item of each type with no-op
 * callbacks, so the whole screen can be rendered without app state.
 */
package com.telmedor.developer.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.developer.R
import com.telmedor.developer.model.AddPreviewEnvironmentItem
import com.telmedor.developer.model.AnalyticsFileItem
import com.telmedor.developer.model.AnalyticsLogsItem
import com.telmedor.developer.model.AnalyticsTestItem
import com.telmedor.developer.model.AnalyticsToastsItem
import com.telmedor.developer.model.DeveloperItem
import com.telmedor.developer.model.EnvironmentsItem
import com.telmedor.developer.model.ExportEventLogItem
import com.telmedor.developer.model.FeatureFlagsItem
import com.telmedor.developer.model.ForceCrashItem
import com.telmedor.developer.model.LaunchAprilItem
import com.telmedor.developer.model.LaunchOneTrustItem
import com.telmedor.developer.model.LaunchTurboTaxItem
import com.telmedor.developer.model.NEOPersonalInfoItem
import com.telmedor.developer.model.ReviewRequestItem
import com.telmedor.developer.model.SendPushNotificationItem
import com.telmedor.developer.model.DalratixDocVerificationItem
import com.telmedor.developer.model.DalratixOverride
import com.telmedor.developer.model.ViewEventLogItem
import com.telmedor.developer.model.WebViewBridgeTesterItem
import com.telmedor.environment.NetworkConfiguration
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Rows appear in the same order as options. An empty list gives a screen with only the top bar.
 * Leaving both callbacks null gives a bar with no icons at all.
 */
@Composable
fun DeveloperOptionsContent(
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    options: List<DeveloperItem>,
) {
    // The theme wraps the scaffold, so the top bar and every item's Content() render with the KALE
    // palette.
    GustoTheme(palette = Palette.KALE) {
        // The scaffold hands its inner padding to the LazyColumn, so the first row starts below
        // the top bar instead of under it.
        Scaffold(
            topBar = {
                AppTopBar(
                    title = stringResource(id = R.string.profile_developer_options_title),
                    leadingTopBarIcon = if (onBack != null) AppTopBarIcon.TopBarIconBack else null,
                    trailingTopBarIcons = if (onClose != null) listOf(AppTopBarIcon.TopBarIconClose) else null,
                    appTopBarColorsProvider = AppTopBarColors.Salt,
                    onIconClick = {
                        when (it) {
                            // An icon is listed only when its callback is non-null, so a tap on it
                            // reaches a callback the caller supplied. The ?. keeps the call from
                            // failing if that ever changes.
                            AppTopBarIcon.TopBarIconBack -> onBack?.invoke()
                            AppTopBarIcon.TopBarIconClose -> onClose?.invoke()
                        }
                    }
                )
            }
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding)
            ) {
                // No key is passed, so rows are identified by their position. Reordering options
                // recomposes rows by index rather than following each item.
                items(options) { item ->
                    item.Content()
                }
            }
        }
    }
}

/**
 * A design-time preview that only feeds sample data into DeveloperOptionsContent.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
@Preview(showSystemUi = false)
private fun DeveloperOptionsContentPreview() {
    // Four sample environments. Only the URLs and environmentKey differ between them; the user
    // agent and Apollo client fields are empty strings in each.
    val networkConfigurations = listOf<NetworkConfiguration>(
        object : NetworkConfiguration {
            override val baseUrl: String = "https://app.example"
            override val graphQLGatewayUrl: String = "https://graphql.app.example"
            override val environmentKey: String = "production"
            override val userAgent: String = ""
            override val apolloClientName: String = ""
            override val apolloClientVersion: String = ""
        },
        object : NetworkConfiguration {
            override val baseUrl: String = "https://app.staging.example"
            override val graphQLGatewayUrl: String = "https://graphql.app.staging.example"
            override val environmentKey: String = "staging"
            override val userAgent: String = ""
            override val apolloClientName: String = ""
            override val apolloClientVersion: String = ""
        },
        object : NetworkConfiguration {
            override val baseUrl: String = "https://app.demo.example"
            override val graphQLGatewayUrl: String = "https://graphql.app.demo.example"
            override val environmentKey: String = "demo"
            override val userAgent: String = ""
            override val apolloClientName: String = ""
            override val apolloClientVersion: String = ""
        },
        object : NetworkConfiguration {
            // The local entry uses plain http with explicit ports, and the REST and GraphQL hosts
            // use different ports (3000 and 4000).
            override val baseUrl: String = "http://app.dev.example:3000"
            override val graphQLGatewayUrl: String = "http://graphql.app.dev.example:4000"
            override val environmentKey: String = "local"
            override val userAgent: String = ""
            override val apolloClientName: String = ""
            override val apolloClientVersion: String = ""
        }
    )

    // One item of each type is given no-op callbacks. The three analytics toggles use fixed states
    // (toasts on, logs and file off), so both switch states appear in the preview.
    val items = listOf<DeveloperItem>(
        EnvironmentsItem(
            currentEnvironment = {
                object : NetworkConfiguration {
                    override val baseUrl: String = "https://app.example"
                    override val graphQLGatewayUrl: String = "https://graphql.app.example"
                    override val environmentKey: String = "production"
                    override val userAgent: String = ""
                    override val apolloClientName: String = ""
                    override val apolloClientVersion: String = ""
                }
            },
            availableEnvironments = networkConfigurations,
            onNewEnvironment = {}
        ),
        AddPreviewEnvironmentItem(
            onClick = {}
        ),
        FeatureFlagsItem(
            onClick = {}
        ),
        SendPushNotificationItem(
            onClick = {}
        ),
        AnalyticsToastsItem(
            isChecked = { true },
            onToggle = {}
        ),
        AnalyticsLogsItem(
            isChecked = { false },
            onToggle = {}
        ),
        AnalyticsFileItem(
            isChecked = { false },
            onToggle = {}
        ),
        ViewEventLogItem(
            onClick = {}
        ),
        ExportEventLogItem(
            onClick = {}
        ),
        AnalyticsTestItem(
            onClick = {}
        ),
        LaunchTurboTaxItem(
            onClick = {}
        ),
        NEOPersonalInfoItem(
            onClick = {}
        ),
        ReviewRequestItem(
            onClick = {}
        ),
        LaunchAprilItem(
            onClick = {}
        ),
        LaunchOneTrustItem(
            onClick = {}
        ),
        DalratixDocVerificationItem(
            currentOverride = { DalratixOverride.DISABLED },
            availableOverrides = DalratixOverride.entries,
            onNewOverride = {}
        ),
        WebViewBridgeTesterItem(
            onClick = {}
        ),
        ForceCrashItem(
            onClick = {}
        )
    )

    // Both callbacks are non-null, so the preview shows the back icon and the close icon together.
    DeveloperOptionsContent(
        onBack = {},
        onClose = {},
        options = items
    )
}
