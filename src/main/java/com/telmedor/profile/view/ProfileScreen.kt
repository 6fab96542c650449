/*
 * Renders a profile screen as a pull-to-refresh list. ProfileScreen makes a tracking call and
 * passes every argument on to ProfileContent. ProfileContent draws a top bar with a close icon
 * over a lazy column holding a header, one row per OptionItem and a footer. OptionItemContent
 * picks each row's look from the item's type flags: headers become section titles, items become
 * tappable rows that fire a catalog call before the caller's onClick, and two specific entries get
 * custom rows. The caller owns loading state: isLoading drives the header and the refresh
 * indicator, and a pull only asks for a reload through onReloading.
 */
package com.telmedor.profile.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.R
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.catalog.EmployerErAppProfileCatalog
import com.telmedor.profile.domain.OptionItem
import com.telmedor.profile.domain.OptionItem.ADMIN_CUSTOM_FEEDBACK
import com.telmedor.profile.domain.OptionItem.ADMIN_HEADER_FEEDBACK
import com.telmedor.profile.domain.OptionItem.ADMIN_HEADER_SETTINGS
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_BILLING
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_COMPANY
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_CUSTOMIZATION
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_LEAVE_FEEDBACK
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_PERMISSIONS
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_PRIVACY_POLICY
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_PROFILE
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_PUSH_NOTIFICATIONS
import com.telmedor.profile.domain.OptionItem.ADMIN_ITEM_TERMS_OF_SERVICE
import com.telmedor.profile.domain.OptionItem.HEADER_HELP
import com.telmedor.profile.domain.OptionItem.HEADER_MORE
import com.telmedor.profile.domain.OptionItem.HEADER_SETTINGS
import com.telmedor.profile.domain.OptionItem.ITEM_CONTACT_US
import com.telmedor.profile.domain.OptionItem.ITEM_DEVELOPER
import com.telmedor.profile.domain.OptionItem.ITEM_FAQ
import com.telmedor.profile.domain.OptionItem.ITEM_HELP
import com.telmedor.profile.domain.OptionItem.ITEM_LOGOUT
import com.telmedor.profile.domain.OptionItem.ITEM_NOTIFICATIONS
import com.telmedor.profile.domain.OptionItem.ITEM_SECURITY
import com.telmedor.profile.domain.OptionItem.ITEM_TERMS
import com.telmedor.profile.view.components.FeedbackRow
import com.telmedor.profile.view.components.HeaderItem
import com.telmedor.profile.view.components.ListItem
import com.telmedor.profile.view.components.NeedHelpRow
import com.telmedor.profile.view.components.ProfileFooter
import com.telmedor.profile.view.components.ProfileHeader
import com.telmedor.profile.view.components.CloseBarIcon

import java.security.InvalidParameterException

import kotlinx.coroutines.launch

@Composable
public fun ProfileScreen(
    isLoading: Boolean,
    preferredName: String?,
    jobLabel: String?,
    profilePictureThumbnailUrl: String?,
    isPremium: Boolean,
    appVersion: String,
    profileItems: List<OptionItem>,
    onReloading: () -> Unit,
    onRoleSwitch: (() -> Unit)? = null,
    onClose: () -> Unit,
    onClick: (OptionItem) -> Unit,
) {
  // Passes this function's fully qualified name as both arguments; the call runs each time
  // ProfileScreen's body executes, before any content is drawn.
  trackComposable("com.telmedor.profile.view.ProfileScreen", "com.telmedor.profile.view.ProfileScreen")
  // ProfileContent declares profilePictureThumbnailUrl before jobLabel, the reverse of
  // ProfileScreen, so named arguments are what keep these two strings from being swapped.
  ProfileContent(
      isLoading = isLoading,
      preferredName = preferredName,
      jobLabel = jobLabel,
      isPremium = isPremium,
      profilePictureThumbnailUrl = profilePictureThumbnailUrl,
      appVersion = appVersion,
      profileItems = profileItems,
      onReloading = onReloading,
      onRoleSwitch = onRoleSwitch,
      onClose = onClose,
      onClick = onClick,
  )
}

@Composable
public fun ProfileContent(
    isLoading: Boolean,
    preferredName: String?,
    profilePictureThumbnailUrl: String?,
    jobLabel: String?,
    isPremium: Boolean,
    appVersion: String,
    profileItems: List<OptionItem>,
    onReloading: () -> Unit,
    onRoleSwitch: (() -> Unit)? = null,
    onClose: () -> Unit,
    onClick: (OptionItem) -> Unit,
) {
  // Everything below is drawn inside this theme, so nested components take their colors from
  // PROFILE_PALETTE.
  GustoTheme(palette = PROFILE_PALETTE) {
    val scope = rememberCoroutineScope()
    // The refreshing flag is read from isLoading, so the indicator stops only when the caller sets
    // isLoading back to false. A pull launches onReloading in the composition-bound scope, which
    // is cancelled once ProfileContent leaves composition.
    val pullRefreshState = rememberPullRefreshState(isLoading, { scope.launch { onReloading() } })

    // The Box stacks the top bar, the list and the indicator on top of one another. Insets are
    // applied before pullRefresh, so the pull gesture is detected only inside the safe drawing
    // area.
    Box(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().pullRefresh(pullRefreshState),
    ) {
      // The bar has no leading icon and only the close icon trailing, so the click handler below
      // needs to match only that one.
      AppTopBar(
          leadingTopBarIcon = null,
          trailingTopBarIcons =
              listOf(
                  CloseBarIcon,
              ),
          onIconClick = { clicked ->
            when (clicked) {
              // The when is used as a statement, so any other clicked icon is ignored without
              // error.
              CloseBarIcon -> onClose()
            }
          },
          appTopBarColorsProvider = PROFILE_TOP_BAR_COLORS,
      )

      // The list is offset by the bar height because the Box overlaps its children; without this
      // offset the header would sit under the top bar.
      LazyColumn(
          modifier = Modifier.padding(top = dimensionResource(R.dimen.app_top_bar_height)).fillMaxSize(),
      ) {
        item {
          ProfileHeader(
              isLoading = isLoading,
              isPremium = isPremium,
              preferredName = preferredName,
              jobLabel = jobLabel,
              profilePictureThumbnailUrl = profilePictureThumbnailUrl,
              onSwitchAccountsPressed = onRoleSwitch,
          )
        }

        // No key is given, so each row's identity is its position; inserting an entry shifts the
        // remembered state of every row after it.
        items(items = profileItems) { item ->
          OptionItemContent(
              optionItem = item,
              onClick = onClick,
          )
        }

        item {
          ProfileFooter(
              appVersion = appVersion,
          )
        }
      }

      // Drawn last so it appears above the list, and given the same top padding so it appears just
      // below the bar.
      PullRefreshIndicator(
          refreshing = isLoading,
          state = pullRefreshState,
          modifier =
              Modifier.align(Alignment.TopCenter)
                  .padding(top = dimensionResource(R.dimen.app_top_bar_height)),
      )
    }
  }
}

/**
 * Public, unlike the top-bar colors below, so code outside this file can reference it.
 */
public val PROFILE_PALETTE: Palette = Palette.WHITE
private val PROFILE_TOP_BAR_COLORS: AppTopBarColors = AppTopBarColors.Salt

/**
 * isHeader is checked before isItem, so a type with both flags renders as a header. A type with
 * neither flag falls through to the entry-specific rows, and entries not matched there render
 * nothing.
 */
@Composable
private fun OptionItemContent(
    optionItem: OptionItem,
    onClick: (OptionItem) -> Unit,
) {
  if (optionItem.type.isHeader) {
    HeaderItem(
        modifier = Modifier.testTag(optionItem.name),
        text = stringResource(optionItem.strRes),
    )
  } else if (optionItem.type.isItem) {
    // A null iconResId throws during composition and takes down the whole screen, so every
    // item-type entry must carry an icon.
    ListItem(
        modifier = Modifier.testTag(optionItem.name),
        iconResId = optionItem.iconResId ?: throw InvalidParameterException("Invalid resource found."),
        text = stringResource(optionItem.strRes),
        textColor = if (optionItem == ITEM_LOGOUT) error800 else neutral1900,
        onClick = {
          EmployerErAppProfileCatalog.require().apply {
            // The catalog call runs before onClick, so it fires even when onClick navigates away.
            // Item entries not listed here, such as ITEM_DEVELOPER, ITEM_NOTIFICATIONS,
            // ITEM_CONTACT_US and ITEM_TERMS, reach the else branch and fire no catalog call.
            when (optionItem) {
              ADMIN_ITEM_PROFILE -> tapButtonProfileAdminSettingsMyProfileAdminSettingsProfile()
              ADMIN_ITEM_PUSH_NOTIFICATIONS -> tapButtonProfileSettingsPushNotificationsSettingsProfile()
              ADMIN_ITEM_COMPANY -> tapButtonProfileAdminSettingsCompanyAdminSettingsProfile()
              ADMIN_ITEM_CUSTOMIZATION -> tapButtonProfileAdminSettingsCustomizationAdminSettingsProfile()
              ADMIN_ITEM_PERMISSIONS -> tapButtonProfileAdminSettingsPermissionsAdminSettingsProfile()
              ADMIN_ITEM_BILLING -> tapButtonProfileAdminSettingsPlanBillingAdminSettingsProfile()
              ADMIN_ITEM_LEAVE_FEEDBACK -> tapButtonProfileFeedbackLeaveFeedbackFeedbackProfile()
              ITEM_SECURITY -> tapButtonProfileSettingsSecuritySecurityProfile()
              ITEM_FAQ -> tapButtonProfileHelpFAQsHelpProfile()
              // Both legal entries report through the same catalog call, so the two cannot be told
              // apart there.
              ADMIN_ITEM_TERMS_OF_SERVICE, ADMIN_ITEM_PRIVACY_POLICY -> tapButtonProfileMoreTermsAndAgreementsMoreProfile()
              ITEM_LOGOUT -> tapButtonProfileMoreLogOutMoreProfile()
              else -> Unit
            }
          }
          onClick(optionItem)
        },
    )
  } else {
    // Reached only for types that are neither header nor item; only these two entries have a
    // custom row.
    when (optionItem) {
      ADMIN_CUSTOM_FEEDBACK -> {
        FeedbackRow(
            modifier = Modifier.testTag(optionItem.name),
        )
      }

      ITEM_HELP -> {
        NeedHelpRow(
            modifier = Modifier.testTag(optionItem.name),
        )
      }

      else -> {}
    }
  }
}

/**
 * Renders ProfileContent with fixed sample data and no-op callbacks. The list mixes the admin and
 * common entries, so headers, item rows and both custom rows all appear in one preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ProfileScreenPreview() {
  ProfileContent(
      isLoading = false,
      preferredName = "Dwight Schrute",
      profilePictureThumbnailUrl = null,
      jobLabel = "Assistant to the Regional Manager",
      isPremium = false,
      appVersion = "App Version: 1.0.0 (Build 123456)\n" + " Environment: Demo",
      profileItems =
          listOf(
              // Admin
              ADMIN_HEADER_SETTINGS,
              ADMIN_ITEM_PROFILE,
              ADMIN_ITEM_COMPANY,
              ADMIN_ITEM_CUSTOMIZATION,
              ADMIN_ITEM_PERMISSIONS,
              ADMIN_ITEM_BILLING,
              ITEM_DEVELOPER,
              ADMIN_HEADER_FEEDBACK,
              ADMIN_CUSTOM_FEEDBACK,
              ADMIN_ITEM_LEAVE_FEEDBACK,
              // Common
              HEADER_SETTINGS,
              ITEM_NOTIFICATIONS,
              ITEM_SECURITY,
              HEADER_HELP,
              ITEM_HELP,
              ITEM_FAQ,
              ITEM_CONTACT_US,
              HEADER_MORE,
              ITEM_TERMS,
              ITEM_LOGOUT,
          ),
      onReloading = {},
      onRoleSwitch = {},
      onClose = {},
      onClick = { _ -> },
  )
}
