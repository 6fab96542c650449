/*
 * Holds fixed composable lambdas as properties of one object, so the device security screen reuses
 * the same instances for a chevron icon, the clear-data dialog's message and two button labels,
 * and the device section header. The other four properties are previews. Each preview builds a
 * DeviceSecurityUiState and renders DeviceSecurityContent with every callback a no-op, so taps in
 * a preview change nothing. Text is resolved from R.string resources at composition time, so it
 * follows the current locale.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.biometrics.domain.BiometricsStatus
import com.telmedor.profile.R

// Composable lambdas shared by the device security screen and its previews.
internal object ComposableSingletonsDeviceSecurityScreenKt {

    /**
     * The null contentDescription means accessibility services get no label for this icon, and its
     * brand800 tint is the same colour as the cancel label.
     */
    val chevronRightIcon: @Composable () -> Unit = {
        Icon(
            icon = Icons.CHEVRON_RIGHT,
            contentDescription = null,
            tint = brand800,
        )
    }

    /**
     * Has no scope receiver, unlike the two button labels, so any plain composable slot can take
     * it; neutral1900 sets it apart from both button colours.
     */
    val clearDataDialogMessage: @Composable () -> Unit = {
        GustoText(
            text = stringResource(R.string.device_security_clear_data_dialog_message),
            style = Typeface.size100.withColor(neutral1900),
        )
    }

    /**
     * The RowScope receiver means this can only be passed to a slot that supplies a row scope.
     */
    val clearDataDialogCancelText: @Composable RowScope.() -> Unit = {
        GustoText(
            text = stringResource(R.string.device_security_clear_data_dialog_cancel),
            style = Typeface.size100.withColor(brand800),
        )
    }

    /**
     * Differs from the cancel label only in Medium weight and error800 colour; copy keeps
     * size100's other attributes before withColor is applied.
     */
    val clearDataDialogConfirmText: @Composable RowScope.() -> Unit = {
        GustoText(
            text = stringResource(R.string.device_security_clear_data_dialog_confirm),
            style = Typeface.size100.copy(fontWeight = FontWeight.Medium).withColor(error800),
        )
    }

    /**
     * The LazyItemScope receiver means this header is emitted as an item inside a lazy list.
     */
    val deviceSectionHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            text = stringResource(R.string.device_security_section_device),
        )
    }

    /**
     * Sets only biometricStatus, so every other DeviceSecurityUiState field keeps its default.
     */
    val biometricsOffPreview: @Composable () -> Unit = {
        val uiState = DeviceSecurityUiState(
            biometricStatus = BiometricsStatus.OFF,
        )

        DeviceSecurityContent(
            uiState = uiState,
            onBack = {},
            onBiometricToggled = {},
            onClearDataTapped = {},
            onClearDataConfirmed = {},
            onClearDataDismissed = {},
            onEnrollRequested = {},
            onDataConsentTapped = {},
        )
    }

    /**
     * Matches the OFF preview except for the status, so the two renderings can be compared
     * directly.
     */
    val biometricsOnPreview: @Composable () -> Unit = {
        val uiState = DeviceSecurityUiState(
            biometricStatus = BiometricsStatus.ON,
        )

        DeviceSecurityContent(
            uiState = uiState,
            onBack = {},
            onBiometricToggled = {},
            onClearDataTapped = {},
            onClearDataConfirmed = {},
            onClearDataDismissed = {},
            onEnrollRequested = {},
            onDataConsentTapped = {},
        )
    }

    /**
     * Renders the state where the status reports no biometric hardware, with all other fields at
     * their defaults.
     */
    val noHardwarePreview: @Composable () -> Unit = {
        val uiState = DeviceSecurityUiState(
            biometricStatus = BiometricsStatus.NO_HARDWARE,
        )

        DeviceSecurityContent(
            uiState = uiState,
            onBack = {},
            onBiometricToggled = {},
            onClearDataTapped = {},
            onClearDataConfirmed = {},
            onClearDataDismissed = {},
            onEnrollRequested = {},
            onDataConsentTapped = {},
        )
    }

    /**
     * Only this preview sets showClearDataDialog, so it is the only one that renders the dialog. It uses ON
     * status.
     */
    val sheetOpenPreview: @Composable () -> Unit = {
        val uiState = DeviceSecurityUiState(biometricStatus = BiometricsStatus.ON, showClearDataDialog = true)

        DeviceSecurityContent(
            uiState = uiState,
            onBack = {},
            onBiometricToggled = {},
            onClearDataTapped = {},
            onClearDataConfirmed = {},
            onClearDataDismissed = {},
            onEnrollRequested = {},
            onDataConsentTapped = {},
        )
    }
}
