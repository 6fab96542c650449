/*
 * Shows the notifications settings screen and wires its view model's one-shot events to a runtime
 * permission request, the system notification settings page or a snackbar. NotificationsScreen
 * holds the stateful parts: theme, permission launcher, event collection and refresh on resume. It
 * passes plain state and callbacks to NotificationsScaffold, which lays out the top bar and
 * snackbar host around NotificationsContent. For the permission flow, the rationale flag is read
 * once before the request and once after the result, and both readings go to the view model
 * together. Previews render the scaffold with fixed sample sections and no top bar.
 */
package com.telmedor.foundation.comms.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.comms.R
import com.telmedor.foundation.comms.vm.NotificationsItemUi
import com.telmedor.foundation.comms.vm.NotificationsScreenUiEvent
import com.telmedor.foundation.comms.vm.NotificationsScreenUiState
import com.telmedor.foundation.comms.vm.NotificationsSectionUi
import com.telmedor.foundation.comms.vm.NotificationsViewModel
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.manifest.api.LocalManifestNavigation

import kotlinx.coroutines.flow.collectLatest

@Composable
fun NotificationsScreen(
  sections: List<NotificationsSectionUi>,
  onItemClick: (String) -> Unit,
  showAppTopBar: Boolean,
  onNavigateBack: () -> Unit,
  viewModel: NotificationsViewModel = hiltViewModel(),
) {
  WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
  ) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val toggleErrorMessage = stringResource(R.string.notifications_screen_toggle_error)
    // Saved across configuration changes so the reading taken before the system dialog is still
    // there when the result arrives. Null means no request is pending or no Activity could be
    // found.
    val rationaleBeforeLaunch = rememberSaveable { mutableStateOf<Boolean?>(null) }

    // The callback reads the rationale flag again after the user has answered. The view model gets
    // the grant result together with both the before and after readings.
    val launcher = rememberLauncherForActivityResult(
      ActivityResultContracts.RequestPermission(),
    ) { granted ->
      val activity = context.findActivity()
      val showRationaleAfter = activity?.let {
        ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.POST_NOTIFICATIONS)
      }
      viewModel.onPermissionResult(
        granted = granted,
        shouldShowRationaleBefore = rationaleBeforeLaunch.value,
        shouldShowRationale = showRationaleAfter,
      )
      // Clearing the value means a later result can never be paired with a reading from an earlier
      // request.
      rationaleBeforeLaunch.value = null
    }

    // Keyed on the view model, so collection restarts only when a different instance is supplied.
    // collectLatest cancels work still in progress for an earlier event, so a snackbar still on
    // screen is dismissed when a newer event arrives.
    LaunchedEffect(viewModel) {
      viewModel.uiEvent.collectLatest { event ->
        when (event) {
          NotificationsScreenUiEvent.RequestSystemPushPermission -> {
            val activity = context.findActivity()
            // This has to be read before launch, because after the user answers, the flag reflects
            // the new choice rather than the state the request started from.
            rationaleBeforeLaunch.value = activity?.let {
              ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.POST_NOTIFICATIONS)
            }
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
          }
          NotificationsScreenUiEvent.ShowAppSettings -> {
            // Opens this package's notification settings page, where the user can change
            // permission outside the in-app request.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
              putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
          }
          NotificationsScreenUiEvent.ShowToggleError -> {
            // showSnackbar suspends until the snackbar is dismissed, so this event keeps the
            // collector busy until then unless a newer event cancels it.
            snackbarHostState.showSnackbar(toggleErrorMessage)
          }
        }
      }
    }

    // Runs on every resume, so coming back from the system settings page reports the view and then
    // reloads state. That picks up any permission change made there.
    LaunchedOnResume {
      viewModel.onScreenViewed()
      viewModel.refresh()
    }

    // Optional host callback notified of row taps; may be null.
    val onNotificationsRowTapped = LocalManifestNavigation.current.onNotificationsRowTapped

    // Row taps first notify the optional host callback with both item and section ids, then call
    // the caller's onItemClick with the item id only.
    NotificationsScaffold(
      showAppTopBar = showAppTopBar,
      uiState = uiState,
      sections = sections,
      snackbarHostState = snackbarHostState,
      onNavigateBack = onNavigateBack,
      onTogglePush = viewModel::onTogglePush,
      onItemClick = { itemId, sectionId ->
        onNotificationsRowTapped?.invoke(itemId, sectionId)
        onItemClick(itemId)
      },
      onRetry = viewModel::refresh,
    )
  }
}

/**
 * Pure presentation wrapper. Holds the Scaffold (top bar + snackbar host)
 * and dispatches to [NotificationsContent] for the body.
 */
@Composable
fun NotificationsScaffold(
  showAppTopBar: Boolean,
  uiState: NotificationsScreenUiState,
  sections: List<NotificationsSectionUi>,
  snackbarHostState: SnackbarHostState,
  onNavigateBack: () -> Unit,
  onTogglePush: (Boolean) -> Unit,
  onItemClick: (itemId: String, sectionId: String) -> Unit,
  onRetry: () -> Unit,
) {
  // Show the inline title bar with a back chevron only when the app top bar is requested.
  val config = if (showAppTopBar) {
    TopBarConfig.InlineTitle(
      title = StringData.Resource(R.string.notifications_screen_title),
      navigationAction = TopBarNavigationAction(
        icon = ActionIcons.CHEVRON_LEFT,
        contentDescription = stringResource(R.string.notifications_screen_back_content_description),
        onClick = onNavigateBack,
      ),
    )
  } else {
    TopBarConfig.None
  }

  // The scaffold padding is applied to the content box so the body starts below the top bar, or at
  // the top when TopBarConfig.None is used.
  WorkbenchScaffold(
    topBarConfig = config,
    snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
  ) { scaffoldPadding ->
    Box(modifier = Modifier.padding(scaffoldPadding)) {
      NotificationsContent(
        uiState = uiState,
        sections = sections,
        onTogglePush = onTogglePush,
        onItemClick = onItemClick,
        onRetry = onRetry,
      )
    }
  }
}

/**
 * Walks the ContextWrapper chain until it reaches an Activity. For example, a theme wrapper around
 * an Activity unwraps in one step. It returns null as soon as it reaches a context that is neither
 * an Activity nor a wrapper, or a wrapper whose base context is null.
 */
private fun Context.findActivity(): Activity? {
  var context: Context? = this
  while (context !is Activity) {
    context = (context as? ContextWrapper)?.baseContext ?: return null
  }
  // The loop only exits when context is an Activity, so this cast cannot fail.
  return context as Activity
}

/** Two-section layout (Device / Channels) used by previews. */
private val SCREEN_PREVIEW_SECTIONS: List<NotificationsSectionUi> = listOf(
  NotificationsSectionUi(
    id = "notificationsDevice",
    title = "Device",
    items = listOf(
      NotificationsItemUi(
        id = "notificationPushPreferences",
        title = "Edit push preferences",
      ),
    ),
  ),
  NotificationsSectionUi(
    id = "notificationsChannels",
    title = "Channels",
    items = listOf(
      NotificationsItemUi(
        id = "notificationEmailPreferences",
        title = "Emails",
      ),
      NotificationsItemUi(
        id = "notificationTextMessagePreferences",
        title = "Text messages",
      ),
      NotificationsItemUi(
        id = "notificationVoiceCallPreferences",
        title = "Voice calls",
      ),
    ),
  ),
)

/**
 * Preview with push off and the edit-push row hidden, while the OS permission is granted. The
 * theme flag is read the same way as in NotificationsScreen.
 */
@UIModePreviews
@Composable
private fun NotificationsScaffoldDefaultPreview() {
  WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
  ) {
    NotificationsScaffold(
      showAppTopBar = false,
      uiState = NotificationsScreenUiState.Success(
        pushEnabled = false,
        osPermissionGranted = true,
        showEditPushRow = false,
      ),
      sections = SCREEN_PREVIEW_SECTIONS,
      snackbarHostState = remember { SnackbarHostState() },
      onNavigateBack = {},
      onTogglePush = {},
      onItemClick = { _, _ -> },
      onRetry = {},
    )
  }
}

/**
 * Preview with push on and the edit-push row shown, to check the layout when that row is visible.
 */
@UIModePreviews
@Composable
private fun NotificationsScaffoldPushEnabledPreview() {
  WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
  ) {
    NotificationsScaffold(
      showAppTopBar = false,
      uiState = NotificationsScreenUiState.Success(
        pushEnabled = true,
        osPermissionGranted = true,
        showEditPushRow = true,
      ),
      sections = SCREEN_PREVIEW_SECTIONS,
      snackbarHostState = remember { SnackbarHostState() },
      onNavigateBack = {},
      onTogglePush = {},
      onItemClick = { _, _ -> },
      onRetry = {},
    )
  }
}
