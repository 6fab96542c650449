/*
 * Shows a push-notification settings screen with a single on/off switch, driven by
 * PushNotificationViewModel. The screen shows a loading view or the switch depending on the
 * model's uiState, and logs an analytics tap before passing each switch change to the model. It
 * also watches the model's one-shot uiEvent to either open the system notification settings or ask
 * for the POST_NOTIFICATIONS permission. The permission result goes back to the model, and each
 * resume refreshes availability and logs a page view.
 */
package com.telmedor.payrolladmin.view

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.comms.vm.PushNotificationUiEvent
import com.telmedor.foundation.comms.vm.PushNotificationUiState
import com.telmedor.foundation.comms.vm.PushNotificationViewModel
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.nux.catalog.EmployerErAppNewUserExperienceCatalog

@Composable
@Deprecated(
    replaceWith = ReplaceWith("NotificationsScreen", "com.telmedor.foundation.comms.view.NotificationsScreen"),
    message = "Use NotificationsScreen + NotificationsViewModel in the comms module. This composable will be removed when ER finishes migrating to the role-agnostic screen.",
)
/**
 * The model and analytics default to instances from Hilt and GustoAnalytics.require(). Because
 * onClose defaults to an empty lambda, the close icon does nothing unless the caller supplies a
 * handler.
 */
fun PushNotificationSettingsScreen(
    model: PushNotificationViewModel = hiltViewModel(),
    analytics: IGustoAnalytics = GustoAnalytics.require(),
    onClose: () -> Unit = {},
) {
    trackComposable(
        "com.telmedor.payrolladmin.view.PushNotificationSettingsScreen",
        "com.telmedor.payrolladmin.view.PushNotificationSettingsScreen",
    )
    // Passed to checkAppPushSettings, which takes a nullable receiver and opens nothing when it is
    // null.
    val activity = currentActivity()
    val catalog = EmployerErAppNewUserExperienceCatalog.require(analytics)
    // The permission launcher is remembered across recompositions. Its callback reports the result
    // to the model first. On a grant it enables push with a refresh; on a denial it sends the user
    // to the system settings page, where notifications can still be turned on by hand.
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            model.onRequestPushPermissionReturn(isGranted)
            if (isGranted) {
                model.enablePush(enable = true, refresh = true)
            } else {
                activity.checkAppPushSettings()
            }
        }

    GustoTheme(palette = PAYROLL_ADMIN_PALETTE) {
        Scaffold(
            topBar = {
                AppTopBar(
                    title = stringResource(com.telmedor.profile.R.string.profile_item_push_notifications),
                    titleContent = { title -> GustoText(text = title ?: "") },
                    leadingTopBarIcon = CloseBarIcon,
                    appTopBarColorsProvider = APP_TOP_BAR_LIGHT_COLORS,
                    onIconClick = { icon ->
                        if (icon == CloseBarIcon) {
                            onClose()
                        }
                    },
                )
            },
        ) { paddingValues ->
            when (val state = model.uiState.collectAsState().value) {
                is PushNotificationUiState.Availability -> {
                    // The switch reflects state.isAvailable, so it only changes once the model
                    // emits a new Availability state; toggling does not flip it locally.
                    PushNotificationSettingsContent(
                        modifier = Modifier.padding(paddingValues),
                        isOn = state.isAvailable,
                        onToggle = { enable ->
                            if (enable) {
                                // Turning the switch on logs the "turn on" tap, and turning it off
                                // logs the "not now" tap. The model receives the change after the
                                // event is logged.
                                catalog.tapButtonAdminPushNotificationPromptTurnOnPushNotificationsPushNotificationPromptAdmin()
                            } else {
                                catalog.tapButtonAdminPushNotificationPromptNotNowPushNotificationPromptAdmin()
                            }
                            model.onTogglePushNotifications(enable)
                        },
                    )
                }
                is PushNotificationUiState.Loading -> {
                    // Replaces the whole content area, switch included, while availability is
                    // being resolved.
                    GustoLoadingScreen(Modifier.padding(paddingValues), true)
                }
            }
        }
    }

    // Events are read as state during composition. Each handled event is reset straight after its
    // side effect so a later recomposition does not open settings or launch the permission request
    // a second time.
    when (model.uiEvent.collectAsState().value) {
        is PushNotificationUiEvent.ShowAppSettings -> {
            activity.checkAppPushSettings()
            model.resetUiEvent()
        }
        is PushNotificationUiEvent.AskPermission -> {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            model.resetUiEvent()
        }
        else -> {}
    }

    // Runs on every resume, including the return from the system settings page. The refresh
    // therefore picks up any change the user made there.
    LaunchedOnResume {
        model.onViewedPushNotificationSettingsScreen()
        model.refreshPushAvailability()
        catalog.viewPageAdminPushNotificationPromptPushNotificationPromptAdmin()
    }
}

// Opens the system notification settings page for this app.
private fun ComponentActivity?.checkAppPushSettings() {
    // With a null activity the whole call is a no-op and nothing is launched.
    this?.let { activity ->
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // The package extra points the settings intent at this app's own notification page
            // rather than a general list.
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }.also {
            activity.startActivity(it)
        }
    }
}

/**
 * Holds no state of its own. isOn sets the switch position, and onToggle receives the new checked
 * value from the switch.
 */
@Composable
fun PushNotificationSettingsContent(
    modifier: Modifier = Modifier,
    isOn: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // The Box fills the screen with the neutral300 background. The white row sits xLargePadding
    // below the top, leaving a gray band above it.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(neutral300),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = xLargePadding())
                    .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title and description take the width left over, so the switch
            // stays pinned at the end of the row.
            Column(
                modifier =
                    Modifier.weight(1f).padding(largePadding()),
            ) {
                GustoText(
                    text = stringResource(R.string.profile_item_push_notifications),
                    style = workmateTypography.headline,
                )
                GustoText(
                    text = stringResource(R.string.push_notifications_description),
                    modifier = Modifier.padding(top = xSmallPadding()),
                    style = workmateTypography.body,
                )
            }
            PayrollAdminSwitch(
                modifier =
                    Modifier
                        .padding(end = largePadding()),
                checked = isOn,
                onCheckedChange = onToggle,
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PreviewPushNotificationSettingsContent() {
    // Previews the switched-on state with a no-op toggle handler.
    PushNotificationSettingsContent(
        isOn = true,
        onToggle = {},
    )
}
