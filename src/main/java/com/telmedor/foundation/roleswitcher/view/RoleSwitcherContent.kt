/*
 * Shows a screen where the user picks which of their roles is active, then asks the view model to
 * switch to it. RoleSwitcherScreen watches two view model states: the list of roles it can switch
 * to and the result of a role update. It passes the roles and callbacks into RoleSwitcherContent,
 * which is the stateless UI. The only state that UI keeps is the card the user has picked. Tapping
 * continue goes through setCurrentRole, and a Complete update result closes the screen with
 * onBack(true).
 */
package com.telmedor.foundation.roleswitcher.view

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoSelectCard
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.model.UiState
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.roleswitcher.R
import com.telmedor.foundation.roleswitcher.analytics.RoleSwitcherCatalog
import com.telmedor.foundation.roleswitcher.domain.SwitchableRolesInfo
import com.telmedor.foundation.roleswitcher.vm.RoleSwitcherViewModel
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SwitchableRole
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import java.util.UUID

/**
 * The PARSNIP palette with its colour set changed to a white-based primary and background, applied
 * to the whole switcher through GustoTheme.
 */
private val ROLE_SWITCHER_PALETTE = Palette.PARSNIP.copy(
    colors = Palette.PARSNIP.colors.copy(
        primary = neutral0,
        secondaryVariant = brand800,
        background = neutral0,
        onPrimary = neutral1900,
    ),
    neutral0,
)

/**
 * Public so other screens can reuse the switcher's top bar colours; only the content and icon
 * colours differ from Salt.
 */
val ROLE_SWITCHER_APP_TOP_COLORS = AppTopBarColors.Salt.copy(
    onBackgroundColor = neutral400,
    onBarIconColor = brand1000,
)

/**
 * Kept as one instance because the click handler matches the tapped icon against this same value.
 */
private val SwitcherCloseIcon = AppTopBarIcon.TopBarIconClose
/**
 * Entry point labels sent with the page-view event: Options when a current role already exists,
 * Login otherwise.
 */
private const val ENTRY_POINT_LOGIN = "Login"
private const val ENTRY_POINT_OPTIONS = "Options"

private const val TAG = "RoleSwitcherScreen"

@Composable
fun RoleSwitcherScreen(
    viewModel: RoleSwitcherViewModel = hiltViewModel(),
    onBack: (withResult: Boolean) -> Unit,
) {
    // Collected with lifecycle awareness, so no updates arrive while the screen is stopped.
    val switchableRolesState by viewModel.switchableRolesState.collectAsStateWithLifecycle()
    // Holds the last roles loaded successfully. An error resets it to null, which makes the
    // content show its error view.
    val rolesInfo = remember { mutableStateOf<SwitchableRolesInfo?>(null) }
    // Starts true so the first frame shows the loading screen before the combined loading effect
    // below has run.
    val isLoading = remember { mutableStateOf(true) }

    // region Request Roles Handler
    LaunchedEffect(switchableRolesState) {
        // A safe cast gives null for every other state, so Loading and idle states hit neither
        // branch and the earlier roles stay on screen during a reload.
        val success = (switchableRolesState as? UiState.Complete)?.data
        val error = (switchableRolesState as? UiState.Error)?.exception
        when {
            success != null -> {
                rolesInfo.value = success
            }

            error != null -> {
                rolesInfo.value = null
                Log.notifyException(error, Log.Severity.ERROR, "Something wrong happened showing the role switcher")
            }

        }
    }
    // Runs once per entry into the composition. Retry later calls requestRoles without the
    // argument.
    LaunchedOnce {
        viewModel.requestRoles(true)
    }
    // endregion

    // region Update Role Handler
    val userRoleState by viewModel.userRoleState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Re-keyed on every new update state, so each failure or success is handled once per state
    // change.
    LaunchedEffect(userRoleState) {
        val error = (userRoleState as? UiState.Error)?.exception
        when {
            error != null -> {
                Log.notifyException(error, Log.Severity.ERROR, "Something wrong happened updating the current Role")
                // A failed switch keeps the screen open, so the user can pick again or retry.
                Toast.makeText(context, R.string.switcher_update_error_message, Toast.LENGTH_SHORT).show()
            }

            userRoleState is UiState.Complete -> {
                (userRoleState as UiState.Complete).data
                // Both view model states are cleared before reporting back, and true tells the
                // caller a role actually changed.
                viewModel.invalidateSwitchableRolesState()
                viewModel.invalidateRoleState()
                onBack(true)
            }
        }
    }
    // endregion

    // Combine loading state from both roles request and role update
    LaunchedEffect(switchableRolesState, userRoleState) {
        // Either request being in flight covers the UI. For example, roles Complete and update
        // Loading gives true, and both Complete gives false.
        isLoading.value = switchableRolesState is UiState.Loading || userRoleState is UiState.Loading
    }

    GustoLoadingScreen(isLoading = isLoading.value) {
        // When no roles are loaded, both arguments below become null, so the content shows its
        // error view and treats the user as having no current role.
        val roles = rolesInfo.value
        RoleSwitcherContent(
            currentRole = roles?.currentRole,
            switchableRoles = roles?.switchableRoles,
            onBack = {
                onBack(false)
            },
            onRetry = {
                viewModel.requestRoles()
            },
            onContinue = {
                viewModel.setCurrentRole(it)
            }
        )
    }
}

/**
 * Draws the switcher from plain values. Analytics defaults to the shared instance, and passing
 * null, as the previews do, turns off every tracking call because each call goes through
 * switcherCatalog?.
 */
@Composable
fun RoleSwitcherContent(
    currentRole: SwitchableRole?,
    switchableRoles: List<SwitchableRole>?,
    analytics: IGustoAnalytics? = GustoAnalytics.require(),
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onContinue: (SwitchableRole) -> Unit,
) {
    GustoTheme(palette = ROLE_SWITCHER_PALETTE) {
        // Seeded from currentRole on the first composition only. remember has no key, so a later
        // change to currentRole does not reset it.
        val selectedRole = remember {
            mutableStateOf(currentRole)
        }
        // A null current role means the user has never picked one. In that case the top bar is
        // hidden and system back is swallowed, so the only way out is choosing a role.
        val canGoBack = currentRole != null
        val switcherCatalog = analytics?.let { RoleSwitcherCatalog.require(it) }
        // Logs a page view each time the screen resumes, not just once.
        LaunchedOnResume { switcherCatalog?.viewPageAuthorizationSwitchScreenRoleSwitcherScreenRoleSwitcher(if (canGoBack) ENTRY_POINT_OPTIONS else ENTRY_POINT_LOGIN) }
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
            if (canGoBack.not()) {
                // Disable the system back while no role has been selected yet
                BackHandler { /* no-op */ }
            } else {
                AppTopBar(
                    trailingTopBarIcons = listOf(SwitcherCloseIcon),
                    appTopBarColorsProvider = ROLE_SWITCHER_APP_TOP_COLORS,
                    leadingTopBarIcon = null,
                    onIconClick = { appTopBarIcon ->
                        when (appTopBarIcon) {
                            // The when has no else branch, so any other icon click does nothing.
                            SwitcherCloseIcon -> {
                                switcherCatalog?.tapButtonCancelledRoleSwitcherScreenRoleSwitcher()
                                onBack()
                            }
                        }
                    }
                )
            }
            GustoText(
                modifier = Modifier
                    .padding(start = mediumPadding(), top = largePadding(), end = mediumPadding(), bottom = smallPadding())
                    .fillMaxWidth(),
                resId = R.string.switcher_selection_title,
                style = workmateTypography.title
            )
            GustoDivider(modifier = Modifier.fillMaxWidth(), color = neutral300)
            // A null list and an empty list both lead to the retry view.
            if (switchableRoles.isNullOrEmpty()) {
                ErrorContent(onRetry = onRetry)
            } else {
                // Receives the picked role rather than the stored current role, so the highlighted
                // card follows the user's taps.
                RolesContent(
                    currentRole = selectedRole.value,
                    switchableRoles = switchableRoles,
                    onSelected = {
                        if (it != selectedRole.value) {
                            switcherCatalog?.tapButtonSelectedRoleSwitcherScreenRoleSwitcher(it.roleType.name)
                            selectedRole.value = it
                        }
                    }
                )
            }
            // Continue needs a pick that differs from the current role. With currentRole set to
            // roles[1], picking roles[1] leaves it disabled and picking roles[0] enables it. With
            // no current role and no pick, it stays disabled.
            val isContinueEnable = selectedRole.value != null && selectedRole.value != currentRole
            Column {
                GustoDivider(modifier = Modifier.fillMaxWidth(), color = neutral300)
                FilledButton(
                    modifier = Modifier
                        .padding(start = mediumPadding(), top = mediumPadding(), end = mediumPadding(), bottom = xLargePadding())
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.switcher_continue_button_height)),
                    text = stringResource(R.string.switcher_continue),
                    enabled = isContinueEnable,
                    onClick = {
                        selectedRole.value?.let {
                            switcherCatalog?.tapButtonConfirmedRoleSwitcherScreenRoleSwitcher()
                            onContinue(it)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so weight(1f) can make the list fill the height between the title and
 * the continue button, which stays pinned at the bottom.
 */
@Composable
private fun ColumnScope.RolesContent(
    currentRole: SwitchableRole?,
    switchableRoles: List<SwitchableRole>,
    onSelected: (SwitchableRole) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .padding(mediumPadding())
            .fillMaxWidth()
            .weight(weight = 1f),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
    ) {
        // Uses index-based items with no key, so each card is identified by its position in the
        // list.
        items(switchableRoles.size) { index ->
            val role = switchableRoles[index]
            // Selection is matched by roleId. A role that is not selectable is drawn disabled and
            // gets a footnote saying switching to it is not supported.
            GustoSelectCard(
                modifier = Modifier.fillMaxWidth(),
                selected = currentRole?.roleId == role.roleId,
                title = role.companyName,
                isEnabled = role.isSelectable,
                subtitle = stringResource(role.roleType.strRes),
                footnote = if (role.isSelectable.not()) stringResource(R.string.switcher_selection_not_supported) else null,
                onClick = { onSelected(role) }
            )
        }
    }
}

/**
 * Also a ColumnScope extension, so it takes the same weighted space as the list and keeps the
 * bottom button in place.
 */
@Composable
private fun ColumnScope.ErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(mediumPadding())
            .fillMaxWidth()
            .weight(weight = 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image, the message and the retry button are stacked and centred both ways inside the
        // weighted area.
        Image(
            painter = painterResource(R.drawable.ic_fresh_paint),
            contentDescription = stringResource(R.string.switcher_error_image_description),
            modifier = Modifier.width(dimensionResource(R.dimen.switcher_error_icon_width))
        )
        GustoText(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = mediumPadding()),
            resId = R.string.switcher_roles_error_message,
            style = workmateTypography.body,
            textAlign = TextAlign.Center
        )
        FilledButton(
            modifier = Modifier.width(dimensionResource(R.dimen.switcher_error_retry_width)),
            text = stringResource(R.string.switcher_retry),
            onClick = onRetry
        )
    }
}

/**
 * Three roles with random ids and no current role, so there is no top bar, no card is highlighted
 * and continue stays disabled until a card is picked.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RoleSwitcherContentWithUnselectedRolePreview() {
    val roles = listOf(
        SwitchableRole(
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            RoleType.EMPLOYEE,
            true,
            "foo-one",
            "Foo One",
        ),
        SwitchableRole(
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            RoleType.PAYROLL_ADMIN,
            true,
            "foo-Two",
            "Foo Two"
        ),
        SwitchableRole(
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            RoleType.CONTRACTOR,
            false,
            "foo-three",
            "Foo Three"
        )
    )
    RoleSwitcherContent(
        currentRole = null,
        switchableRoles = roles,
        analytics = null,
        onBack = {},
        onRetry = {},
        onContinue = {},
    )
}

/**
 * Same roles with the second one current, so the close icon shows, that card starts highlighted
 * and continue stays disabled until a different card is picked.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RoleSwitcherContentWithSelectedRolePreview() {
    val roles = listOf(
        SwitchableRole(
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            RoleType.EMPLOYEE,
            true,
            "foo-one",
            "Foo One",
        ),
        SwitchableRole(
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            RoleType.PAYROLL_ADMIN,
            true,
            "foo-Two",
            "Foo Two"
        ),
        SwitchableRole(
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            UUID.randomUUID().toString(),
            RoleType.CONTRACTOR,
            false,
            "foo-three",
            "Foo Three"
        )
    )
    RoleSwitcherContent(
        currentRole = roles[1],
        switchableRoles = roles,
        analytics = null,
        onBack = {},
        onRetry = {},
        onContinue = {},
    )
}

/**
 * An empty list makes the content show the error view with its retry button.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun RoleSwitcherContentWithNoRolesPreview() {
    RoleSwitcherContent(
        currentRole = null,
        switchableRoles = emptyList(),
        analytics = null,
        onBack = {},
        onRetry = {},
        onContinue = {},
    )
}
