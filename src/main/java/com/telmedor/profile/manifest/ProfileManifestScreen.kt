/*
 * Renders the Profile screen as one lazy list: a header slot, an optional internal section with a
 * developer-options row, each view-model section with its title, an optional feedback callout and
 * item rows, then a log-out row and a version footer. ProfileManifestScreen collects the view
 * model's state and reads the installed version string, then hands both to the stateless
 * ProfileManifestContent; the previews call that function directly with fixed data. Item taps go
 * back to the view model with the item's action and its section id, while log-out and
 * developer-options taps go to caller-supplied callbacks. List positions decide which rows get
 * dividers and where spacers go.
 */
package com.telmedor.profile.manifest

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.divider.WorkbenchHorizontalDivider
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.Neutral150
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.vm.ProfileItemUi
import com.telmedor.profile.manifest.vm.ProfileManifestUiState
import com.telmedor.profile.manifest.vm.ProfileManifestViewModel
import com.telmedor.profile.manifest.vm.ProfileSectionUi

/**
 * Diameter of the circular backgrounds behind the leading icon in both ProfileRow and LogOutRow.
 */
private val IconChipSize = 36.dp

/**
 * Used only as ProfileRow's end padding; LogOutRow uses SpacingToken S500 on both sides instead.
 */
private val RowEndPadding = 13.dp

/**
 * Root Compose screen for the Profile destination. Hosts the section list with
 * section headers, item rows, and a log-out row.
 */
@Composable
fun ProfileManifestScreen(
    viewModel: ProfileManifestViewModel = hiltViewModel(),
    onLogOutClick: () -> Unit = {},
    showInternalSection: Boolean = false,
    onDeveloperOptionsClick: () -> Unit = {},
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Reading
    // through `by` recomposes this screen on each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Computed once per context and not on every recomposition.
    val appVersion = rememberAppVersionString()
    // The header is a slot so ProfileManifestContent stays free of the header's own dependencies,
    // and previews can leave it empty.
    ProfileManifestContent(
        uiState = uiState,
        appVersion = appVersion,
        onItemClick = viewModel::onItemClick,
        header = {
            com.telmedor.profile.manifest.view.ProfileHeaderSection()
        },
        onLogOutClick = onLogOutClick,
        showInternalSection = showInternalSection,
        onDeveloperOptionsClick = onDeveloperOptionsClick,
    )
}

/**
 * Stateless: everything comes in as parameters and every callback defaults to a no-op. LazyColumn
 * requires unique item keys, so section ids must be unique and distinct from "internal", and item
 * ids must be unique within a section.
 */
@Composable
internal fun ProfileManifestContent(
    uiState: ProfileManifestUiState,
    appVersion: String,
    onItemClick: (ProfileItemAction, String) -> Unit,
    header: @Composable () -> Unit = {},
    onLogOutClick: () -> Unit = {},
    showInternalSection: Boolean = false,
    onDeveloperOptionsClick: () -> Unit = {},
) {
    LazyColumn(
        modifier =
            Modifier.fillMaxSize()
                .background(Neutral150),
    ) {
        // The header is always the first item, whatever the state.
        item(key = "profile_header") {
            header()
        }
        // The internal section is built here and not taken from uiState. Its row carries
        // ProfileItemAction.Unsupported, but the click goes straight to onDeveloperOptionsClick,
        // so that action is never used. With isLast = true there is no divider, and the spacer
        // follows.
        if (showInternalSection) {
            item(key = "section-header-internal") {
                SectionHeader(titleRes = com.telmedor.profile.R.string.profile_section_internal)
            }
            item(key = "item-internal-developerOptions") {
                ProfileRow(
                    item =
                        ProfileItemUi(
                            id = "developerOptions",
                            titleRes = com.telmedor.profile.R.string.profile_developer_options,
                            icon = Icons.GEAR,
                            action = ProfileItemAction.Unsupported,
                        ),
                    isLast = true,
                    onClick = onDeveloperOptionsClick,
                )
            }
            item(key = "section-spacer-internal") {
                VerticalSpacer(SpacingToken.Base.S400)
            }
        }
        // Each section yields a header, an optional callout, its rows, and a spacer unless it is
        // the last section.
        uiState.sections.forEachIndexed { index, section ->
            val sectionIsLast = index == uiState.sections.lastIndex
            item(key = "section-header-${section.id}") {
                SectionHeader(titleRes = section.titleRes)
            }
            // One callout per section, placed between the section title and its rows, when at
            // least one item has a Feedback action.
            if (section.items.any { it.action is ProfileItemAction.Feedback }) {
                item(key = "section-callout-${section.id}") {
                    FeedbackCallout()
                }
            }
            // With previewUiState's four sections, the fifth row of "profileSettings" (index 1)
            // gets isLast = true and no divider. The single row of "profileMore", the last
            // section, gets isLast = false, so it keeps its divider directly above the log-out
            // row.
            itemsIndexed(
                items = section.items,
                key = { _, item -> "item-${section.id}-${item.id}" },
            ) { itemIndex, item ->
                ProfileRow(
                    item = item,
                    isLast = itemIndex == section.items.lastIndex && !sectionIsLast,
                    onClick = { onItemClick(item.action, section.id) },
                )
            }
            // Spacers go only between sections, so the last section runs straight into the log-out
            // row.
            if (!sectionIsLast) {
                item(key = "section-spacer-${section.id}") {
                    VerticalSpacer(SpacingToken.Base.S400)
                }
            }
        }
        // The log-out row is always present, even when sections is empty.
        item(key = "profile-log-out-row") {
            LogOutRow(onClick = onLogOutClick)
        }
        // An empty string means the version could not be read, so the footer item is left out
        // rather than shown blank.
        if (appVersion.isNotEmpty()) {
            item(key = "profile-version-footer") {
                VersionFooter(appVersion = appVersion)
            }
        }
    }
}

/**
 * Builds the version footer string from the installed package's version name and
 * version code, remembered per context. Returns an empty string when the package
 * info or its version name can't be read.
 */
@Composable
private fun rememberAppVersionString(): String {
    // Keying remember on the context re-reads the package info only if the context instance
    // changes.
    val context = LocalContext.current
    return remember(context) {
        // runCatching turns any exception from getPackageInfo, such as a name-not-found error,
        // into null and so into "".
        runCatching {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo.versionCode.toLong()
                }
            // A null versionName yields null here, so the whole function returns "" even when the
            // code was read.
            packageInfo.versionName?.let { Pair(it, versionCode) }
        }.getOrNull()
    }?.let { (versionName, versionCode) ->
        stringResource(
            com.telmedor.profile.R.string.profile_version_footer,
            versionName,
            versionCode,
        )
    } ?: ""
}

@Composable
private fun VersionFooter(appVersion: String) {
    // The string is already formatted, so it is passed as a raw value and clipped to a single
    // line.
    WorkbenchText(
        text = StringData.RawValue(appVersion),
        typeface = TypefaceToken.Label,
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S400.value),
        fontWeight = FontWeight.Medium,
        maxLines = 1,
    )
}

@Composable
internal fun SectionHeader(titleRes: Int?) {
    // A null title renders nothing, but the LazyColumn item and its key still exist.
    titleRes ?: return
    Text(
        text = stringResource(titleRes),
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = SpacingToken.Base.S500.value,
                    top = SpacingToken.Base.S300.value,
                    end = SpacingToken.Base.S500.value,
                    bottom = SpacingToken.Base.S200.value,
                ),
        color = WorkbenchTheme.colors.onSurface,
        style = WorkbenchTheme.typography.label,
    )
}

/**
 * Callout prompting users to share feedback, shown above the items of a section
 * that contains a feedback item.
 */
@Composable
internal fun FeedbackCallout() {
    // Shares the surface background and S500 horizontal inset of the rows below it, so it reads as
    // part of the same section card.
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .background(WorkbenchTheme.colors.surface)
                .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S500.value),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative, so it has no content description. Its size comes from a dimension resource
        // instead of a spacing token.
        Image(
            painter = painterResource(id = com.telmedor.profile.R.drawable.ic_feedback_pencil),
            contentDescription = null,
            modifier =
                Modifier.size(
                    dimensionResource(id = com.telmedor.profile.R.dimen.profile_help_avatar_size),
                ),
        )
        VerticalSpacer(SpacingToken.Base.S200)
        Text(
            text = stringResource(id = com.telmedor.profile.R.string.profile_feedback_title),
            color = WorkbenchTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = WorkbenchTheme.typography.body,
        )
    }
}

@Composable
internal fun ProfileRow(
    item: ProfileItemUi,
    isLast: Boolean,
    onClick: () -> Unit,
) {
    // The Column holds the clickable row and its optional divider, so the divider sits on the
    // surface background and outside the touch area.
    Column(
        modifier = Modifier.fillMaxWidth().background(WorkbenchTheme.colors.surface),
        horizontalAlignment = Alignment.Start,
    ) {
        // Merging descendants makes accessibility services announce the title text as one button,
        // since both icons have null descriptions. clickable comes before padding, so the padded
        // area is also tappable.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .semantics(mergeDescendants = true) {}
                    .clickable(onClick = onClick, role = Role.Button)
                    .padding(
                        start = SpacingToken.Base.S500.value,
                        top = SpacingToken.Base.S400.value,
                        end = RowEndPadding,
                        bottom = SpacingToken.Base.S400.value,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A circular chip of IconChipSize on surfaceVariant, with the item's icon centred
            // inside.
            Box(
                modifier =
                    Modifier.size(IconChipSize)
                        .clip(CircleShape)
                        .background(WorkbenchTheme.colors.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    icon = item.icon,
                    contentDescription = null,
                    size = IconSize.Medium,
                    tint = WorkbenchTheme.colors.onSurface,
                )
            }
            HorizontalSpacer(SpacingToken.Base.S400)
            // weight(1f) lets the title take all the remaining width, which pushes the chevron to
            // the end edge.
            Text(
                text = stringResource(item.titleRes),
                modifier = Modifier.weight(1f),
                color = WorkbenchTheme.colors.onSurface,
                style = WorkbenchTheme.typography.body,
            )
            Icon(
                icon = Icons.CHEVRON_RIGHT,
                contentDescription = null,
                size = IconSize.Large,
                tint = WorkbenchTheme.colors.primary,
            )
        }
        // The divider is inset by the same S500 start padding as the row content, so it does not
        // reach the left edge.
        if (!isLast) {
            WorkbenchHorizontalDivider(
                modifier = Modifier.padding(start = SpacingToken.Base.S500.value),
            )
        }
    }
}

@Composable
internal fun LogOutRow(onClick: () -> Unit) {
    // Built like ProfileRow but with no divider or chevron, error colours on the chip, icon and
    // text, and symmetric S500 horizontal padding.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(WorkbenchTheme.colors.surface)
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = onClick, role = Role.Button)
                .padding(
                    start = SpacingToken.Base.S500.value,
                    top = SpacingToken.Base.S400.value,
                    end = SpacingToken.Base.S500.value,
                    bottom = SpacingToken.Base.S400.value,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The errorContainer background with an error-tinted icon sets this row apart from the
        // surfaceVariant chips in the item rows.
        Box(
            modifier =
                Modifier.size(IconChipSize)
                    .clip(CircleShape)
                    .background(WorkbenchTheme.colors.errorContainer),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon = Icons.LOG_OUT,
                contentDescription = null,
                size = IconSize.Medium,
                tint = WorkbenchTheme.colors.error,
            )
        }
        HorizontalSpacer(SpacingToken.Base.S400)
        Text(
            text = stringResource(id = com.telmedor.profile.R.string.profile_log_out),
            modifier = Modifier.weight(1f),
            color = WorkbenchTheme.colors.error,
            style = WorkbenchTheme.typography.body,
        )
    }
}

/**
 * An empty appVersion hides the footer, and showInternalSection keeps its false default, so only
 * the four preview sections and the log-out row appear.
 */
@UIModePreviews
@Composable
private fun ProfileManifestContentPreview() {
    WorkbenchTheme(false) {
        ProfileManifestContent(
            uiState =
                ProfileManifestUiState(
                    sections = previewUiState().sections,
                ),
            appVersion = "",
            onItemClick = { _, _ -> },
            onLogOutClick = {},
        )
    }
}

/**
 * Every item uses the Unsupported action through previewItem, so no feedback callout appears in
 * previews built from this state.
 */
internal fun previewUiState(): ProfileManifestUiState =
    ProfileManifestUiState(
        sections =
            listOf(
                ProfileSectionUi(
                    id = "profileAccountInformation",
                    titleRes = com.telmedor.profile.R.string.profile_section_account_info,
                    items =
                        listOf(
                            previewItem("work", com.telmedor.profile.R.string.profile_work_information, Icons.SUITCASE),
                            previewItem("pay", com.telmedor.profile.R.string.profile_pay_information, Icons.MONEY_WAVE),
                            previewItem("personal", com.telmedor.profile.R.string.profile_personal_information, Icons.CONTACTS),
                        ),
                ),
                ProfileSectionUi(
                    id = "profileSettings",
                    titleRes = com.telmedor.profile.R.string.profile_section_settings,
                    items =
                        listOf(
                            previewItem("security", com.telmedor.profile.R.string.profile_security, Icons.SHIELD_CHECK),
                            previewItem("deviceSecurity", com.telmedor.profile.R.string.profile_device_security, Icons.LOCK_CHECK),
                            previewItem("notifications", com.telmedor.profile.R.string.profile_notifications, Icons.NEWS),
                            previewItem("privacy", com.telmedor.profile.R.string.profile_privacy, Icons.LOCK_CLOSED),
                            previewItem("documents", com.telmedor.profile.R.string.profile_document_preferences, Icons.DOCUMENT),
                        ),
                ),
                ProfileSectionUi(
                    id = "profileHelp",
                    titleRes = com.telmedor.profile.R.string.profile_section_help,
                    items =
                        listOf(
                            previewItem("faq", com.telmedor.profile.R.string.profile_faq, Icons.SUPPORT),
                            previewItem("contact", com.telmedor.profile.R.string.profile_contact_us, Icons.CHAT),
                        ),
                ),
                ProfileSectionUi(
                    id = "profileMore",
                    titleRes = com.telmedor.profile.R.string.profile_section_more,
                    items =
                        listOf(
                            previewItem("terms", com.telmedor.profile.R.string.profile_terms_and_agreements, Icons.DOCUMENT_CHECK),
                        ),
                ),
            ),
    )

/**
 * Fixes the action to Unsupported, so preview rows never carry a Feedback or any other action.
 */
private fun previewItem(
    id: String,
    titleRes: Int,
    icon: Icons,
): ProfileItemUi =
    ProfileItemUi(
        id = id,
        titleRes = titleRes,
        icon = icon,
        action = ProfileItemAction.Unsupported,
    )

@UIModePreviews
@Composable
private fun LogOutRowPreview() {
    // Uses the same WorkbenchTheme(false) call as the other previews, so all three render under
    // one theme setting.
    WorkbenchTheme(false) {
        LogOutRow(onClick = {})
    }
}

@UIModePreviews
@Composable
private fun FeedbackCalloutPreview() {
    // Shows the callout on its own, outside any LazyColumn or section.
    WorkbenchTheme(false) {
        FeedbackCallout()
    }
}
