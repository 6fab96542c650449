/*
 * Renders a device security settings screen with a biometric log-in switch, a data and consent
 * row, a clear-data row, and a confirmation dialog for clearing data. DeviceSecurityScreen reads
 * state and one-shot events from the view model and builds the callbacks that need the activity,
 * the hosting fragment or the biometrics handler. It passes everything to DeviceSecurityContent,
 * which takes only plain state and lambdas, so previews can drive it with fixed values. All rows
 * share DeviceSecurityRow for layout and tap handling. The dialog shows only while
 * uiState.showClearDataDialog is true, so the view model's state decides whether it is visible.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.ThemedSwitch
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.Icons
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral150
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.biometrics.domain.BiometricsStatus
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.onetrust.oneTrustController
import com.telmedor.profile.R

/**
 * Log tag used when biometric enrollment cannot start because no hosting fragment was found.
 */
private const val TAG = "DeviceSecurityScreen"

/** Minimum row height; taller content grows the row vertically. */
private val ROW_MIN_HEIGHT = 70.dp

// ── Shared row composables ────────────────────────────────────────────────────
// `trailing` is the slot for the element at the row's right edge (e.g. a switch).

/** Generic list row: title + optional subtitle, optional tap behaviour and optional trailing element. */
@Composable
fun DeviceSecurityRow(title: String, subtitle: String? = null, onClick: (() -> Unit)? = null, titleColor: Color = neutral1900, trailing: (@Composable () -> Unit)? = null) {
    // Modifier order matters here. The minimum height sits outside the padding, so the 70dp
    // includes the padding. The click and ripple also sit outside the padding, so the whole row is
    // the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(WorkbenchTheme.colors.surface)
            .defaultMinSize(minHeight = ROW_MIN_HEIGHT)
            .then(if (onClick != null) Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(), onClick = onClick) else Modifier)
            .padding(horizontal = SpacingToken.Base.S600, vertical = SpacingToken.Base.S300),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left over after the trailing element.
        // Long titles then wrap instead of pushing the switch or chevron off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GustoText(
                text = title,
                modifier = Modifier.padding(vertical = SpacingToken.Base.S200),
                style = Typeface.size100.copy(fontWeight = FontWeight.Medium).withColor(titleColor),
            )
            // A null subtitle and an empty subtitle are handled the same way: neither draws a
            // second line.
            if (!subtitle.isNullOrEmpty()) {
                GustoText(text = subtitle, style = Typeface.size75.withColor(neutral1400))
            }
        }
        // When trailing is null, nothing is placed after the text, and the text column fills the
        // full width.
        trailing?.invoke()
    }
}

/**
 * Thin separator placed under a row inside the same list item, so the row and its divider appear
 * or disappear together.
 */
@Composable
fun RowDivider() = HorizontalDivider(color = neutral100)

// ── Section composables ───────────────────────────────────────────────────────

/** Biometric Log-In row. Turning it on while not enrolled requests enrollment; otherwise the change goes to [onToggled]. */
@Composable
fun BiometricLoginRow(status: BiometricsStatus, onToggled: (Boolean) -> Unit, onEnrollRequested: () -> Unit) {
    // Only ON shows the switch as on. OFF and NOT_ENROLLED both show it off.
    val checked = status == BiometricsStatus.ON
    val biometricSwitchTag = "device_security_biometric_switch"
    // The lambda is remembered per status and per callback pair, so the switch and the row share
    // one stable handler until one of those changes. Example: status NOT_ENROLLED and the user
    // turns the switch on, so newValue is true and onEnrollRequested runs instead of onToggled.
    // The switch stays off because checked is derived from status, not from the tap. Turning the
    // switch off always goes to onToggled(false).
    val onCheckedChange: (Boolean) -> Unit = remember(status, onToggled, onEnrollRequested) {
        { newValue ->
            if (newValue && status == BiometricsStatus.NOT_ENROLLED) onEnrollRequested() else onToggled(newValue)
        }
    }
    // A tap on the row flips the current value and goes through the same rule. For example, when
    // status is NOT_ENROLLED, checked is false, so the tap calls onCheckedChange(true), which
    // requests enrollment.
    val onRowClick: () -> Unit = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }

    DeviceSecurityRow(
        title = stringResource(R.string.device_security_biometric_login_title),
        subtitle = stringResource(R.string.device_security_biometric_login_subtitle),
        onClick = onRowClick,
        trailing = {
            ThemedSwitch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag(biometricSwitchTag))
        },
    )
}

/** Data + consent row. */
@Composable
fun DataConsentRow(onTap: () -> Unit) = DeviceSecurityRow(title = stringResource(R.string.device_security_data_consent_title), subtitle = stringResource(R.string.device_security_data_consent_subtitle), onClick = onTap, trailing = { Icon(painter = painterResource(Icons.CHEVRON_RIGHT.id), contentDescription = stringResource(R.string.accessibility_text_icon_navigate_right)) })

/** Clear My Data row. */
@Composable
fun ClearDataRow(onTap: () -> Unit) = DeviceSecurityRow(title = stringResource(R.string.device_security_clear_data), onClick = onTap, titleColor = error800)

/** Section header text. */
@Composable
fun SectionHeader(text: String) {
    val color = WorkbenchTheme.colors.onSurface
    // Side padding matches the rows' horizontal spacing, so the header text lines up with the row
    // titles.
    GustoText(text = text, modifier = Modifier.padding(start = SpacingToken.Base.S600.value, top = SpacingToken.Base.S300.value, end = SpacingToken.Base.S600.value, bottom = SpacingToken.Base.S200.value), style = Typeface.size75.withColor(color))
}

/**
 * The dialog has no title. The cancel button and an outside tap or back press all call onDismiss,
 * so the view model sees one kind of dismissal whichever path the user takes.
 */
@Composable
fun ClearDataConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    modifier = Modifier.testTag("device_security_clear_data_dialog"),
    title = null,
    text = { GustoText(text = stringResource(R.string.device_security_clear_data_dialog_body), style = Typeface.size100.withColor(Color.Unspecified)) },
    confirmButton = {
        TextButton(
            onClick = onConfirm,
            modifier = Modifier.testTag("device_security_dialog_confirm"),
        ) {
            GustoText(text = stringResource(R.string.device_security_clear_data_dialog_confirm), style = Typeface.size100.withColor(WorkbenchTheme.colors.onSurface))
        }
    },
    dismissButton = {
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.testTag("device_security_dialog_cancel"),
        ) {
            GustoText(text = stringResource(R.string.device_security_clear_data_dialog_cancel), style = Typeface.size100.withColor(WorkbenchTheme.colors.onSurface))
        }
    },
)

// ── Screen ────────────────────────────────────────────────────────────────────

/**
 * Stateful entry point for the Device Security Settings screen. Collects [DeviceSecurityUiState]
 * and [DeviceSecurityEvent] events from [DeviceSecurityViewModel] and delegates all
 * rendering to the stateless [DeviceSecurityContent].
 */
@Composable
fun DeviceSecurityScreen(onBack: () -> Unit, onSignOut: (Boolean) -> Unit, biometricsHandler: IBiometricsHandler, viewModel: DeviceSecurityViewModel = hiltViewModel()) {
    // Collection follows the lifecycle, so state updates pause while the screen is below the
    // started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    val localView = LocalView.current
    // findFragment throws when the compose view is not inside a fragment, for example when it is
    // hosted directly by an activity. runCatching turns that into null, and the enrollment
    // callback then logs a warning instead of crashing.
    val fragment = runCatching { localView.findFragment<Fragment>() }.getOrNull()
    // The events collector below runs for as long as its key holds. This wrapper lets it always
    // call the latest onSignOut without restarting collection when the caller passes a new lambda.
    val currentOnSignOut by rememberUpdatedState(onSignOut)

    // The effect is keyed on the view model, so a single collector runs while this composable is
    // in the composition. Only SignOutRequested is acted on, always with true; any other event is
    // ignored here.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event is DeviceSecurityEvent.SignOutRequested) currentOnSignOut(true)
        }
    }

    // Bound references to the view model, passed through unchanged so that toggles reach it
    // directly.
    val onBiometricToggled = viewModel::onBiometricToggled
    // Keyed on the fragment and handler, so the callback is rebuilt if either changes between
    // compositions.
    val onEnrollRequested: () -> Unit = remember(fragment, biometricsHandler) {
        {
            // Enrollment needs a hosting fragment; without one it cannot be started.
            if (fragment != null) {
                biometricsHandler.enrollToBiometrics(fragment)
            } else {
                Log.w(TAG, "No fragment found; biometric enrollment not started")
            }
        }
    }
    // The activity may be null, or may not be an AppCompatActivity. In both cases the tap does
    // nothing and no error is shown.
    val onDataConsentTapped: () -> Unit = remember(activity) {
        {
            val appCompatActivity = activity as? AppCompatActivity
            if (appCompatActivity != null) {
                // The consent preference center is shown through the controller obtained from the
                // same activity that hosts this screen.
                appCompatActivity.oneTrustController().showPreferenceCenter(appCompatActivity)
            }
        }
    }
    // The clear-data tap, confirm and dismiss actions go straight to the view model, which
    // supplies showClearDataDialog back through uiState.
    val onClearDataTapped = viewModel::onClearDataRequested
    val onClearDataConfirmed = viewModel::onClearDataConfirmed
    val onClearDataDismissed = viewModel::onClearDataDismissed

    DeviceSecurityContent(uiState = uiState, onBack = onBack, onBiometricToggled = onBiometricToggled, onEnrollRequested = onEnrollRequested, onDataConsentTapped = onDataConsentTapped, onClearDataTapped = onClearDataTapped, onClearDataConfirmed = onClearDataConfirmed, onClearDataDismissed = onClearDataDismissed)
}

/**
 * Stateless content composable for the Device Security Settings screen.
 */
@Composable
fun DeviceSecurityContent(uiState: DeviceSecurityUiState, onBack: () -> Unit, onBiometricToggled: (Boolean) -> Unit, onEnrollRequested: () -> Unit, onDataConsentTapped: () -> Unit, onClearDataTapped: () -> Unit, onClearDataConfirmed: () -> Unit, onClearDataDismissed: () -> Unit) = WorkbenchScaffold(topBarConfig = TopBarConfig.InlineTitle(title = StringData.Resource(R.string.profile_device_security), navigationAction = TopBarNavigationAction(onClick = onBack))) { paddingValues ->
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // The list background differs from the rows' surface colour, so the top spacer shows as a
        // band above the first row.
        LazyColumn(modifier = Modifier.fillMaxSize().background(neutral150)) {
            // Gap at the top of the list, before the first row.
            item { Spacer(modifier = Modifier.height(SpacingToken.Base.S200.value)) }
            // ── Biometric Log-In (omitted when the device has no biometric hardware) ─
            if (uiState.biometricStatus != BiometricsStatus.NO_HARDWARE) {
                // The biometric row and its divider share one item, so hiding the row for
                // NO_HARDWARE also removes its divider.
                item {
                    BiometricLoginRow(status = uiState.biometricStatus, onToggled = onBiometricToggled, onEnrollRequested = onEnrollRequested)
                    RowDivider()
                }
            }
            // ── Data + consent ──────────────────────────────────────────────
            item {
                DataConsentRow(onTap = onDataConsentTapped)
                RowDivider()
            }
            // ── Clear My Data ───────────────────────────────────────────────
            item { ClearDataRow(onTap = onClearDataTapped) }
        }
        // ── Confirmation dialog ─────────────────────────────────────────
        if (uiState.showClearDataDialog) ClearDataConfirmDialog(onConfirm = onClearDataConfirmed, onDismiss = onClearDataDismissed)
    }
}

// ── Previews ──────────────────────────────────────────────────────────────────
@UIModePreviews
@Composable
private fun DeviceSecurityContentPreview_BiometricsOn() = WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
    // The previews feed fixed states and no-op callbacks; the theme argument is the feature flag's
    // current isActive value. This one shows the switch on.
    DeviceSecurityContent(uiState = DeviceSecurityUiState(biometricStatus = BiometricsStatus.ON), onBack = {}, onBiometricToggled = {}, onEnrollRequested = {}, onDataConsentTapped = {}, onClearDataTapped = {}, onClearDataConfirmed = {}, onClearDataDismissed = {})
}

/**
 * Preview with the switch off; OFF renders the same row as NOT_ENROLLED.
 */
@UIModePreviews
@Composable
private fun DeviceSecurityContentPreview_BiometricsOff() = WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
    DeviceSecurityContent(uiState = DeviceSecurityUiState(biometricStatus = BiometricsStatus.OFF), onBack = {}, onBiometricToggled = {}, onEnrollRequested = {}, onDataConsentTapped = {}, onClearDataTapped = {}, onClearDataConfirmed = {}, onClearDataDismissed = {})
}

/**
 * Preview for a device without biometric hardware, where the list starts directly with the data
 * and consent row.
 */
@UIModePreviews
@Composable
private fun DeviceSecurityContentPreview_NoHardware() = WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
    DeviceSecurityContent(uiState = DeviceSecurityUiState(biometricStatus = BiometricsStatus.NO_HARDWARE), onBack = {}, onBiometricToggled = {}, onEnrollRequested = {}, onDataConsentTapped = {}, onClearDataTapped = {}, onClearDataConfirmed = {}, onClearDataDismissed = {})
}

/**
 * Preview with the clear-data confirmation dialog drawn over the list.
 */
@UIModePreviews
@Composable
private fun DeviceSecurityContentPreview_DialogShown() = WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
    DeviceSecurityContent(uiState = DeviceSecurityUiState(biometricStatus = BiometricsStatus.ON, showClearDataDialog = true), onBack = {}, onBiometricToggled = {}, onEnrollRequested = {}, onDataConsentTapped = {}, onClearDataTapped = {}, onClearDataConfirmed = {}, onClearDataDismissed = {})
}
