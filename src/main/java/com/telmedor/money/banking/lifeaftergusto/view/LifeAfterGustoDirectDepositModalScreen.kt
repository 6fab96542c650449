/*
 * Renders a stateless direct deposit instructions modal in Compose. The caller supplies three
 * things: a UI state object whose flags decide which rows, loading skeletons, error and footnote
 * appear, a copy object holding every visible string, and one callback per user action. The screen
 * composable lays out a scaffold with a close action, then a scrolling column of AccountDetailCard
 * rows, then GotItButton pinned below the scroll area. Nothing is remembered here apart from the
 * scroll position, so loading, loaded and error views differ only in what uiState reports. The
 * test tag constants mark the nodes that tests look up, and the previews pass fixed states and
 * PREVIEW_COPY through PreviewScreen.
 */
package com.telmedor.money.banking.lifeaftergusto.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.banking.R
import com.telmedor.money.banking.lifeaftergusto.model.DirectDepositInfo
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositModalUIState.TitleVariant
import com.telmedor.money.banking.lifeaftergusto.view.components.AccountDetailCard
import com.telmedor.money.banking.lifeaftergusto.view.components.DirectDepositErrorSection

// --- Test Tags ---

internal const val TEST_TAG_ROOT: String = "life_after_gusto_dd_modal"

/**
 * Attached to the close icon in the top bar, which calls onCloseClick.
 */
internal const val TEST_TAG_CLOSE_BUTTON: String =
    "life_after_gusto_dd_modal_close_button"

/**
 * Used as copyButtonTestTag on the bank name card. That card and the bank address card get no
 * value tag, unlike the routing and account cards.
 */
internal const val TEST_TAG_BANK_NAME_COPY: String =
    "life_after_gusto_dd_modal_bank_name_copy_button"

internal const val TEST_TAG_ROUTING_COPY: String =
    "life_after_gusto_dd_modal_routing_copy_button"

internal const val TEST_TAG_ACCOUNT_COPY: String =
    "life_after_gusto_dd_modal_account_copy_button"

internal const val TEST_TAG_BANK_ADDRESS_COPY: String =
    "life_after_gusto_dd_modal_bank_address_copy_button"

/** Test tag for the routing number value label. */
internal const val TEST_TAG_ROUTING_VALUE: String =
    "life_after_gusto_dd_modal_routing_value_label"

/** Test tag for the account number value label. */
internal const val TEST_TAG_ACCOUNT_VALUE: String =
    "life_after_gusto_dd_modal_account_value_label"

/**
 * Applied in GotItButton after the width, padding and height modifiers, so the tagged node is the
 * padded area around the button.
 */
internal const val TEST_TAG_GOT_IT_BUTTON: String =
    "life_after_gusto_dd_modal_got_it_button"

/** Test tag for the retry button in [DirectDepositErrorSection]. */
internal const val TEST_TAG_RETRY_BUTTON: String =
    "life_after_gusto_dd_modal_retry_button"

/**
 * Direct deposit instructions modal screen.
 *
 * The title is picked from [copy] by [LifeAfterGustoDirectDepositModalUIState.title];
 * which rows, error and footnote are shown is driven by [uiState].
 */
@Composable
public fun LifeAfterGustoDirectDepositModalScreen(
  uiState: LifeAfterGustoDirectDepositModalUIState,
  copy: LifeAfterGustoModalCopy,
  onCloseClick: () -> Unit,
  onGotItClick: () -> Unit,
  onRetryClick: () -> Unit,
  onCopyBankName: () -> Unit,
  onCopyRouting: () -> Unit,
  onCopyAccount: () -> Unit,
  onCopyBankAddress: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Exhaustive when with no else branch, so adding a TitleVariant entry fails to compile here
  // until it is mapped to a copy string.
  val title =
    when (uiState.title) {
      TitleVariant.DEFAULT -> copy.titleDefault
      TitleVariant.SAVINGS -> copy.titleSavings
    }

  // The root tag is appended to the caller's modifier, so it is present whatever modifier is
  // passed. The scaffold's paddingValues go on the content column so nothing sits under the top
  // bar. Inside, the scrolling column takes weight(1f): it gets only the height left after the
  // button is measured, which keeps the button on screen.
  WorkbenchScaffold(
    topBarConfig =
      TopBarConfig.NoTitle(
        primaryAction =
          TopBarAction.Icon(
            icon = ActionIcons.CLOSE,
            contentDescription = StringData.RawValue(copy.closeA11y),
            testTag = TEST_TAG_CLOSE_BUTTON,
            onClick = onCloseClick,
          ),
      ),
    modifier = modifier.testTag(TEST_TAG_ROOT),
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
    ) {
      // Scrollable content area.
      Column(
        modifier = Modifier
          .weight(1f)
          .fillMaxWidth()
          .verticalScroll(rememberScrollState())
          .padding(horizontal = SpacingToken.Base.S500.value),
      ) {
        // Title.
        Text(
          text = title,
          modifier = Modifier.semantics { heading() },
          color = neutral1900,
          style = Typeface.size400,
        )

        // Subtitle.
        Text(
          text = copy.subtitle,
          modifier = Modifier.padding(top = SpacingToken.Base.S600.value),
          color = neutral1400,
          style = Typeface.size100,
        )

        // Account detail cards.
        Column(
          modifier = Modifier.padding(top = SpacingToken.Base.S400.value),
          verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        ) {
          // Bank name -- always rendered.
          AccountDetailCard(
            label = copy.bankNameLabel,
            value = copy.bankNameValue,
            copyEnabled = uiState.isCopyEnabled,
            copyContentDescription = copy.copyBankNameA11y,
            copiedAnnouncement = copy.copiedAnnouncement,
            onCopy = onCopyBankName,
            isLoading = uiState.showsLoadingSkeletons,
            copyButtonTestTag = TEST_TAG_BANK_NAME_COPY,
          )

          // Routing + Account numbers -- only when the state allows them.
          if (uiState.showsRoutingAndAccountRows) {
            // Routing and account values come from uiState, while the bank name and bank address
            // values come from copy. Every card reads the same isCopyEnabled and
            // showsLoadingSkeletons, so copying and skeletons switch on and off for all rows
            // together.
            AccountDetailCard(
              label = copy.routingLabel,
              value = uiState.routingDisplay,
              copyEnabled = uiState.isCopyEnabled,
              copyContentDescription = copy.copyRoutingA11y,
              copiedAnnouncement = copy.copiedAnnouncement,
              onCopy = onCopyRouting,
              isLoading = uiState.showsLoadingSkeletons,
              valueTestTag = TEST_TAG_ROUTING_VALUE,
              copyButtonTestTag = TEST_TAG_ROUTING_COPY,
            )
            // Sits inside the same check as the routing card, so the two rows always appear or
            // disappear together. Both carry a value tag so tests can read the displayed number.
            AccountDetailCard(
              label = copy.accountLabel,
              value = uiState.accountDisplay,
              copyEnabled = uiState.isCopyEnabled,
              copyContentDescription = copy.copyAccountA11y,
              copiedAnnouncement = copy.copiedAnnouncement,
              onCopy = onCopyAccount,
              isLoading = uiState.showsLoadingSkeletons,
              valueTestTag = TEST_TAG_ACCOUNT_VALUE,
              copyButtonTestTag = TEST_TAG_ACCOUNT_COPY,
            )
          }

          // Bank address -- shown with copy button.
          if (uiState.showsBankAddressRow) {
            // Like the bank name, the address text is fixed copy, but this row is gated by
            // showsBankAddressRow.
            AccountDetailCard(
              label = copy.bankAddressLabel,
              value = copy.bankAddressValue,
              copyEnabled = uiState.isCopyEnabled,
              copyContentDescription = copy.copyBankAddressA11y,
              copiedAnnouncement = copy.copiedAnnouncement,
              onCopy = onCopyBankAddress,
              isLoading = uiState.showsLoadingSkeletons,
              copyButtonTestTag = TEST_TAG_BANK_ADDRESS_COPY,
            )
          }
        }

        // Error state -- localized copy.
        if (uiState.showsError) {
          // Drawn below the cards, not in place of them. The bank name card has no condition, so
          // it still renders while the error shows.
          DirectDepositErrorSection(
            errorMessage = copy.errorMessage,
            retryButtonLabel = copy.retryButtonLabel,
            onRetryClick = onRetryClick,
            modifier = Modifier.padding(top = SpacingToken.Base.S400.value),
            retryButtonTestTag = TEST_TAG_RETRY_BUTTON,
          )
        }

        // Regulatory footnote.
        if (uiState.showsFootnote) {
          // The footnote is the last child of the scrolling column, so long text scrolls instead
          // of pushing the pinned button off screen.
          Text(
            text = copy.footnote,
            modifier = Modifier.padding(top = SpacingToken.Base.S600.value),
            color = neutral1200,
            style = Typeface.size50,
          )
        }
      }

      // Pinned "Got it" button at bottom -- always rendered.
      GotItButton(
        label = copy.gotItButtonLabel,
        onClick = onGotItClick,
      )
    }
  }
}

/**
 * Pinned "Got it" button at the bottom of the modal.
 */
@Composable
private fun GotItButton(
  label: String,
  onClick: () -> Unit,
) {
  // Corner radius comes from a radius token, while the height on the next line comes from a
  // dimension resource.
  val buttonShape = RoundedCornerShape(RadiusToken.Base.R200.value)
  // Read through dimensionResource, so the value follows resource qualifiers and is resolved
  // during composition.
  val buttonHeight = dimensionResource(id = R.dimen.life_after_gusto_modal_button_height)

  // Modifier order matters here. The padding comes before height, so the padded area is
  // buttonHeight tall, made up of the S800 bottom gap plus the rest. Moving height before the
  // padding would make the padding extra space outside the fixed height.
  val modifier =
    Modifier
      .fillMaxWidth()
      .padding(horizontal = SpacingToken.Base.S500.value)
      .padding(bottom = SpacingToken.Base.S800.value)
      .height(buttonHeight)
      .testTag(TEST_TAG_GOT_IT_BUTTON)

  // The container and content colors are passed explicitly, so this button does not pick up the
  // theme's default button colors.
  Button(
    onClick = onClick,
    modifier = modifier.semantics { role = Role.Button },
    shape = buttonShape,
    colors =
      ButtonDefaults.buttonColors(
        containerColor = brand800,
        contentColor = neutral0,
      ),
  ) {
    // Uses the size100 style with copy() changing only the font weight, so every other style
    // attribute stays as in the token.
    Text(
      text = label,
      style = Typeface.size100.copy(fontWeight = FontWeight.Medium),
    )
  }
}

// --- Previews ---

val PREVIEW_DD_INFO: DirectDepositInfo =
  DirectDepositInfo(
    routingNumber = "123456789",
    accountNumber = "000000000",
  )

/** Shared preview copy set. */
val PREVIEW_COPY: LifeAfterGustoModalCopy =
  LifeAfterGustoModalCopy(
    "Gusto Spending account details",
    "Gusto Savings goal details",
    "Use these details to set up direct deposit with your employer.",
    "Bank name",
    "nbkc bank",
    "Routing number",
    "Account number",
    "Bank address",
    "8320 Ward Parkway, Kansas City, MO 64114",
    "Copy bank name",
    "Copy routing number",
    "Copy account number",
    "Copy bank address",
    "Copied to clipboard",
    "Close",
    "We couldn't load your account details. Try again in a moment.",
    "Try again",
    "Got it",
    "1. With a Gusto Spending account, your direct deposit may be processed up to 2 days early. Timing depends on when your employer submits the payment file. The Gusto Spending account is issued by nbkc bank, Member FDIC. Gusto is a payroll services company, not a bank. Banking services provided by nbkc bank, Member FDIC.",
  )

/**
 * Each preview wraps the screen in WorkbenchTheme with the same argument and builds one state
 * variant. The two loaded previews share PREVIEW_DD_INFO.
 */
@Preview(name = "Loaded — Home Banner")
@Composable
private fun LoadedHomeBannerPreview() {
  // The boolean is passed positionally, and every preview passes the same value.
  WorkbenchTheme(false) {
    val uiState = LifeAfterGustoDirectDepositModalUIState.Loaded(surface = LifeAfterGustoSurfaceSource.HOME_BANNER, info = PREVIEW_DD_INFO)

    PreviewScreen(state = uiState)
  }
}

/**
 * Loading carries only a surface and no info, so this preview shows what the screen draws before
 * account numbers exist.
 */
@Preview(name = "Loading — Home Banner (skeleton)")
@Composable
private fun LoadingHomeBannerPreview() {
  WorkbenchTheme(false) {
    val uiState = LifeAfterGustoDirectDepositModalUIState.Loading(surface = LifeAfterGustoSurfaceSource.HOME_BANNER)

    PreviewScreen(state = uiState)
  }
}

/**
 * Error also carries only a surface, so it previews the flags that state derives without any
 * account data.
 */
@Preview(name = "Error — Home Banner")
@Composable
private fun ErrorHomeBannerPreview() {
  WorkbenchTheme(false) {
    val uiState = LifeAfterGustoDirectDepositModalUIState.Error(surface = LifeAfterGustoSurfaceSource.HOME_BANNER)

    PreviewScreen(state = uiState)
  }
}

/**
 * Only the surface differs from the first preview. Any visual difference between the two comes
 * from how the state derives its title and flags from the surface.
 */
@Preview(name = "Loaded — Savings page")
@Composable
private fun LoadedSavingsPreview() {
  WorkbenchTheme(false) {
    val uiState = LifeAfterGustoDirectDepositModalUIState.Loaded(surface = LifeAfterGustoSurfaceSource.SAVINGS_TODO, info = PREVIEW_DD_INFO)

    PreviewScreen(state = uiState)
  }
}

/**
 * Shared helper so every preview supplies the same copy and no-op callbacks. Clicks in a preview
 * therefore do nothing.
 */
@Composable
internal fun PreviewScreen(state: LifeAfterGustoDirectDepositModalUIState) {
  // Strings come from PREVIEW_COPY, which is built with positional arguments. Its values must
  // follow the copy constructor's parameter order, or text lands in the wrong labels.
  LifeAfterGustoDirectDepositModalScreen(
    uiState = state,
    copy = PREVIEW_COPY,
    onCloseClick = {},
    onGotItClick = {},
    onRetryClick = {},
    onCopyBankName = {},
    onCopyRouting = {},
    onCopyAccount = {},
    onCopyBankAddress = {},
  )
}
