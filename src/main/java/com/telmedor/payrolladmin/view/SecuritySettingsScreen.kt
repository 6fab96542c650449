/*
 * Renders the security settings screen: the entry composable reads the biometrics status from its
 * view model, optional profile data and the hosting activity, and turns them into plain booleans,
 * strings and callbacks for a stateless content composable. The content stacks item composables in
 * a scrolling column, in a fixed order, with each item except the biometrics block drawing its own
 * divider above itself. Only the clear-data item keeps local state, a flag that shows its
 * confirmation dialog. Every side effect lives in the entry composable's lambdas, so previews can
 * render the content with default no-op callbacks.
 */
package com.telmedor.payrolladmin.view

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.ThemedSwitch
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.biometrics.domain.BiometricsStatus
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.money.service.analytics.generatedEvents.SecurityCatalog
import com.telmedor.onetrust.oneTrustController
import com.telmedor.payrolladmin.vm.biometrics.BiometricsViewModel
import com.telmedor.profile.R
import com.telmedor.profile.domain.ProfileInformation

// Web form where employers request deletion of their account.
private const val ER_DELETE_ACCOUNT_URL =
    "https://privacyportal.lansano.com/webform/YOUR_TENANT_ID/YOUR_WEBFORM_ID"

/**
 * Maps the single biometrics status onto three flags. For example, NO_HARDWARE hides the
 * biometrics block. NOT_ENROLLED gives hardware true, enrolled false and on false, which shows the
 * enroll button. ON makes all three true. Until the flow emits, the initial NONE gives hardware
 * true, enrolled true and on false, so an unchecked switch is shown. A null profileInfo gives an
 * inactive 2FA status and an empty email.
 */
@Composable
fun SecuritySettingsScreen(
    onClearData: () -> Unit,
    biometricsViewModel: BiometricsViewModel = hiltViewModel(),
    profileInfo: ProfileInformation? = null,
    onClose: () -> Unit = {},
    onNavigateMfa: () -> Unit = {},
) {
    // Called on every recomposition, with this screen's qualified name passed as both arguments.
    trackComposable(
        "com.telmedor.payrolladmin.view.SecuritySettingsScreen",
        "com.telmedor.payrolladmin.view.SecuritySettingsScreen",
    )
    // Null when the current activity is not an AppCompatActivity. In that case the enroll, consent
    // and delete-URL actions below do nothing, because each one goes through a safe call.
    val activity = currentActivity() as? AppCompatActivity
    // Collects only while the lifecycle is at least STARTED, and starts from NONE before the view
    // model emits a status.
    val biometricsStatus =
        biometricsViewModel.biometricsStatus.collectAsStateWithLifecycle(BiometricsStatus.NONE).value
    // Resolved on every composition rather than at tap time. Only the delete-account callback uses
    // it.
    val securityCatalog = SecurityCatalog.require(GustoAnalytics.require())
    GustoTheme(palette = PAYROLL_ADMIN_PALETTE) {
        Scaffold(
            topBar = {
                AppTopBar(
                    title = stringResource(R.string.profile_item_security),
                    titleContent = { title ->
                        GustoText(
                            text = title ?: "",
                            style = workmateTypography.headline,
                        )
                    },
                    appTopBarColorsProvider = APP_TOP_BAR_LIGHT_COLORS,
                    leadingTopBarIcon = null,
                    trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
                    onIconClick = {
                        when (it) {
                            // Only the close icon is configured, since the leading icon is null
                            // and the trailing list holds just this one, so this is the only
                            // branch.
                            AppTopBarIcon.TopBarIconClose -> onClose()
                        }
                    },
                )
            },
        ) { paddingValues ->
            SecuritySettingsContent(
                modifier = Modifier.padding(paddingValues),
                hasBiometricsHardware = biometricsStatus != BiometricsStatus.NO_HARDWARE,
                hasEnrolledBiometrics = biometricsStatus != BiometricsStatus.NOT_ENROLLED,
                isBiometricsOn = biometricsStatus == BiometricsStatus.ON,
                isTwoFAActive = profileInfo?.isTwoFAActive ?: false,
                email = profileInfo?.email,
                onEnrollBiometrics = {
                    activity?.startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
                },
                onToggleBiometrics = biometricsViewModel::onToggleBiometrics,
                onNavigateMfa = onNavigateMfa,
                onViewDataConsent = {
                    activity?.also {
                        // Opens the consent preference center on the host activity, which is
                        // passed both as the receiver and as the argument.
                        it.oneTrustController().showPreferenceCenter(it)
                    }
                },
                onClearData = {
                    LoginCatalog
                        .require()
                        .tapButtonConfirmClearDataSecurityLoginFlow()
                    onClearData()
                },
                onDeleteAccount = {
                    securityCatalog.tapButtonProfileSettingsSecurityDeleteAccountSettingsProfile()
                    activity?.also {
                        // The analytics tap above is logged first, even when there is no activity
                        // to open the web form.
                        it.openURL(ER_DELETE_ACCOUNT_URL)
                    }
                },
            )
        }
    }
}

/**
 * Holds no state of its own: everything it shows comes from its parameters. Its defaults describe
 * an enrolled device with biometrics off, 2FA inactive and no email, which lets previews override
 * only what they test. The default for showDeleteAccountItem reads the feature flag each time this
 * is called without that argument.
 */
@Composable
internal fun SecuritySettingsContent(
    modifier: Modifier = Modifier,
    hasBiometricsHardware: Boolean = true,
    hasEnrolledBiometrics: Boolean = true,
    isBiometricsOn: Boolean = false,
    isTwoFAActive: Boolean = false,
    email: String? = null,
    onEnrollBiometrics: () -> Unit = {},
    onToggleBiometrics: (Boolean) -> Unit = {},
    onViewDataConsent: () -> Unit = {},
    onClearData: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
    onNavigateMfa: () -> Unit = {},
    showDeleteAccountItem: Boolean = WalletFeatureFlags.FLAG_ER_ACCOUNT_DELETION.isActive(),
) = Column(
    modifier = modifier
        .fillMaxSize()
        .background(neutral0)
        .verticalScroll(rememberScrollState()),
) {
    // Without hardware the whole biometrics block is skipped. The MFA item's own divider then
    // becomes the top line of the list.
    if (hasBiometricsHardware) {
        BiometricsItem(
            hasEnrolledBiometrics,
            isBiometricsOn,
            onEnrollBiometrics,
            onToggleBiometrics,
        )
    }
    // The order of these calls is the on-screen order. Because each item draws its divider above
    // itself, moving an item also moves its separator.
    MfaManagementItem(isTwoFAActive, onNavigateMfa)
    // A null email is shown as an empty value line rather than hiding the row.
    ProfileInfoItems(email ?: "")
    ConsentItem(onViewDataConsent)
    ClearDataItem(onClearData)
    // Only shown when the flag, or a caller's explicit value, allows it.
    if (showDeleteAccountItem) DeleteAccountItem(onDeleteAccount)
    // Leaves extra space after the last item so it can scroll clear of the bottom edge.
    Spacer(modifier = Modifier.height(xxxLargePadding()))
}

/**
 * The whole row is tappable and calls onDeleteAccount at once, with no confirmation dialog, unlike
 * the clear-data item. The label uses the error color.
 */
@Composable
private fun DeleteAccountItem(onDeleteAccount: () -> Unit) {
    GustoDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
        color = neutral300,
    )
    Row(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable(onClick = onDeleteAccount)
                .padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GustoText(
            modifier = Modifier,
            text = stringResource(R.string.profile_item_delete_account),
            style =
                workmateTypography.body.copy(
                    color = error800,
                ),
        )
    }
}

/**
 * hasBiometrics receives the enrolled flag from the content composable. When it is true, the
 * enrolled text and the switch are shown. When it is false, the not-enrolled text and the enroll
 * button are shown, and isBiometricsOn is ignored.
 */
@Composable
private fun BiometricsItem(
    hasBiometrics: Boolean,
    isBiometricsOn: Boolean,
    onEnable: () -> Unit,
    onToggle: (Boolean) -> Unit,
) = Column(
    modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding(),
            ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the texts all remaining width, so the switch keeps its natural size at
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            GustoText(
                text = stringResource(R.string.profile_biometric_permission_label),
                style = workmateTypography.body,
            )
            GustoText(
                text = stringResource(
                    when (hasBiometrics) {
                        true -> R.string.profile_biometric_info_enrolled
                        false -> R.string.profile_biometric_info_not_enrolled
                    },
                ),
                style = workmateTypography.body,
                modifier =
                    Modifier
                        .padding(top = xSmallPadding()),
            )
        }
        if (hasBiometrics) {
            // Read here because stringResource is composable and cannot be called inside the
            // non-composable semantics block.
            val switchDescription = stringResource(R.string.profile_biometric_switch_desc)
            // The checked state comes only from isBiometricsOn. onToggle receives the requested
            // new value.
            ThemedSwitch(
                checked = isBiometricsOn,
                onCheckedChange = onToggle,
                modifier =
                    Modifier.semantics {
                        contentDescription = switchDescription
                    },
            )
        }
    }
    // Placed below the row, so it spans the centered column instead of sitting beside the label.
    if (!hasBiometrics) {
        ErrorButton(
            modifier =
                Modifier.padding(
                    top = smallPadding(),
                ),
            text = stringResource(id = R.string.biometrics_button_primary_not_enrolled),
            onClick = onEnable,
        )
    }
}

/**
 * Builds title-body pairs and renders each one as a read-only InfoItem. The password row always
 * shows a fixed placeholder string, never a stored value.
 */
@Composable
private fun ProfileInfoItems(email: String) {
    val items =
        listOf(
            stringResource(id = R.string.profile_account_email) to email,
            stringResource(id = R.string.common_password) to stringResource(id = R.string.common_password_placeholder),
        )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Destructures each pair into its title and body, so the list order sets the row order.
        items.forEach { (title, body) -> InfoItem(title, body) }
    }
}

/**
 * The whole column is tappable and calls onClick. The status line shows the active or inactive
 * string chosen from isTwoFAActive.
 */
@Composable
private fun MfaManagementItem(
    isTwoFAActive: Boolean,
    onClick: () -> Unit,
) {
    GustoDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
        color = neutral300,
    )
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                GustoText(
                    text = stringResource(id = R.string.profile_2fa),
                    style = workmateTypography.body,
                )
                GustoText(
                    text = stringResource(
                        when (isTwoFAActive) {
                            true -> R.string.common_active
                            false -> R.string.common_inactive
                        },
                    ),
                    modifier = Modifier.padding(top = xSmallPadding()),
                    style = workmateTypography.headline,
                )
            }
            // The chevron has a null content description, so accessibility services skip it as
            // decoration.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.profile_list_item_caret_size)),
                tint = brand800,
            )
        }
    }
}

/**
 * A tappable row with a title, a footer text and a chevron. Every tap calls onViewDataConsent.
 */
@Composable
private fun ConsentItem(onViewDataConsent: () -> Unit) {
    GustoDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
        color = neutral300,
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onViewDataConsent)
            .padding(
                horizontal = mediumPadding(),
                vertical = largePadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                GustoText(
                    text = stringResource(id = R.string.data_consent_preferences),
                    style = workmateTypography.body,
                )
                GustoText(
                    text = stringResource(id = R.string.data_consent_preferences_footer),
                    modifier = Modifier.padding(top = xSmallPadding()),
                    style = workmateTypography.body,
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.profile_list_item_caret_size)),
                tint = brand800,
            )
        }
    }
}

/**
 * A tap only opens a confirmation dialog. onClearData runs only from the dialog's confirm action,
 * never from the row itself.
 */
@Composable
private fun ClearDataItem(onClearData: () -> Unit) {
    GustoDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
        color = neutral300,
    )
    // Remembered, so the dialog stays open across recompositions, but this state is not saved
    // across configuration changes.
    var showDialog by remember { mutableStateOf(false) }
    Row(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable { showDialog = true }
                .padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GustoText(
            modifier = Modifier,
            text = stringResource(R.string.clear_data),
            style =
                workmateTypography.body.copy(
                    color = error800,
                ),
        )
    }
    if (showDialog) {
        // The trailing lambda is onConfirm. It hides the dialog and then runs the clear-data
        // callback.
        ClearDataDialog(onDismiss = { showDialog = false }) {
            showDialog = false
            onClearData()
        }
    }
}

/**
 * A divider followed by a non-clickable title and a value line, with the value in the headline
 * style.
 */
@Composable
private fun InfoItem(
    title: String,
    body: String,
) {
    GustoDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
        color = neutral300,
    )
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            modifier = Modifier,
            text = title,
            style = workmateTypography.body,
        )
        GustoText(
            modifier =
                Modifier
                    .padding(top = xSmallPadding()),
            text = body,
            style = workmateTypography.headline,
        )
    }
}

/**
 * The confirm button calls onConfirm and then onDismiss. With ClearDataItem's lambdas this clears
 * showDialog twice, which has no further effect. Tapping outside the dialog, pressing back or
 * pressing cancel calls only onDismiss.
 */
@Composable
private fun ClearDataDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        ErrorButton(
            text = stringResource(id = com.telmedor.payrolladmin.R.string.clear_data_dialog_confirm),
            shape = WorkmateButtonShape.WRAP_CONTENT,
            onClick = {
                onConfirm()
                onDismiss()
            },
        )
    },
    dismissButton = {
        TextButton(
            text = stringResource(id = com.telmedor.payrolladmin.R.string.clear_data_cancel),
            shape = WorkmateButtonShape.WRAP_CONTENT,
            onClick = onDismiss,
        )
    },
    text = {
        GustoText(
            text = stringResource(id = com.telmedor.payrolladmin.R.string.clear_data_dialog_message),
            style = workmateTypography.body,
        )
    },
)

/**
 * Shows the switch checked, 2FA active and a sample email. The delete item follows the live
 * feature flag.
 */
@Preview
@Composable
private fun PreviewContent() =
    SecuritySettingsContent(
        hasEnrolledBiometrics = true,
        isBiometricsOn = true,
        isTwoFAActive = true,
        email = "user@mail.example",
    )

/**
 * With enrolled false, this shows the enroll button instead of the switch, so isBiometricsOn has
 * no visible effect. The delete item is forced off.
 */
@Preview
@Composable
private fun PreviewNoBiometricsContent() =
    SecuritySettingsContent(
        hasEnrolledBiometrics = false,
        isBiometricsOn = true,
        isTwoFAActive = true,
        email = "user@mail.example",
        showDeleteAccountItem = false,
    )

/**
 * Uses the same arguments as PreviewContent, so it renders the same screen.
 */
@Preview
@Composable
private fun PreviewMfaManagementOnContent() =
    SecuritySettingsContent(
        hasEnrolledBiometrics = true,
        isBiometricsOn = true,
        isTwoFAActive = true,
        email = "user@mail.example",
    )

/**
 * Renders only the clear-data confirmation dialog, with no-op callbacks.
 */
@Preview
@Composable
private fun PreviewDialog() =
    ClearDataDialog(onDismiss = {}, onConfirm = {})
