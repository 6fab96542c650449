/*
 * Renders the multi-factor management screen from a UI state: a centered spinner while loading, a
 * message with a retry button on error, and on success a scrollable list with a TOTP row above an
 * SMS row. FactorListContent only picks the branch and hands its callbacks down unchanged to
 * FactorList, which lays out each FactorRow between inset dividers and adds a RemoveFactorRow
 * under a factor when it is both enrolled and allowed to be deleted. Each FactorRow sends both a
 * tap on the row and its button to the edit callback when enrolled and to the enroll callback
 * otherwise. The SMS label gains a last-four mask from lastFourMask when one can be built.
 */
package com.telmedor.foundation.mfamanagement.view.factor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.model.EnrolledFactorsUi
import com.telmedor.foundation.mfamanagement.vm.MfaManagementUiState

/**
 * Holds no state of its own. The Loading and Error branches ignore every callback except onRetry,
 * and the two canDelete flags only take effect in the Success branch.
 */
@Composable
public fun FactorListContent(
  uiState: MfaManagementUiState,
  onEnrollSms: () -> Unit,
  onEnrollTotp: () -> Unit,
  onEditSms: () -> Unit,
  onEditTotp: () -> Unit,
  onDeleteSms: () -> Unit,
  onDeleteTotp: () -> Unit,
  canDeleteSms: Boolean,
  canDeleteTotp: Boolean,
  onRetry: () -> Unit,
) {
  // The Error branch always shows a fixed string resource; the message carried by the error state
  // is not displayed.
  when (uiState) {
    is MfaManagementUiState.Loading -> LoadingState()
    is MfaManagementUiState.Error -> ErrorState(onRetry = onRetry)
    is MfaManagementUiState.Success ->
      FactorList(
        factors = uiState.factors,
        onEnrollSms = onEnrollSms,
        onEnrollTotp = onEnrollTotp,
        onEditSms = onEditSms,
        onEditTotp = onEditTotp,
        onDeleteSms = onDeleteSms,
        onDeleteTotp = onDeleteTotp,
        canDeleteSms = canDeleteSms,
        canDeleteTotp = canDeleteTotp,
      )
  }
}

@Composable
private fun LoadingState() {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator()
  }
}

@Composable
private fun ErrorState(onRetry: () -> Unit) {
  // Vertical scrolling keeps the message and the retry button reachable when they do not fit the
  // available height.
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(SpacingToken.Base.S400.value),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(R.string.mfa_management_loading_error),
      style = Typeface.size100.withColor(WorkbenchTheme.colors.onSurface),
    )
    // onRetry is passed straight through, so any reload is up to the caller.
    TextButton(onClick = onRetry, modifier = Modifier.padding(top = SpacingToken.Base.S200.value)) {
      Text(text = stringResource(R.string.mfa_management_retry))
    }
  }
}

@Composable
private fun FactorList(
  factors: EnrolledFactorsUi,
  onEnrollSms: () -> Unit,
  onEnrollTotp: () -> Unit,
  onEditSms: () -> Unit,
  onEditTotp: () -> Unit,
  onDeleteSms: () -> Unit,
  onDeleteTotp: () -> Unit,
  canDeleteSms: Boolean,
  canDeleteTotp: Boolean,
) {
  // Fixed order: top divider, TOTP row, optional TOTP remove row, divider, SMS row, optional SMS
  // remove row, closing divider.
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The start inset equals the rows' horizontal padding of S400, so each divider lines up with
    // the row text rather than the screen edge.
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth().padding(start = SpacingToken.Base.S400.value),
      color = WorkbenchTheme.colors.outline,
    )

    FactorRow(
      label = stringResource(R.string.mfa_management_factor_totp),
      isEnrolled = factors.isTotpEnrolled,
      onEnroll = onEnrollTotp,
      onEdit = onEditTotp,
      testTag = "FactorList.TotpRow",
      ctaTestTag = "FactorList.TotpEnrollCta",
    )

    // Both conditions are needed: canDeleteTotp alone never shows a remove row for a factor that
    // is not enrolled.
    if (factors.isTotpEnrolled && canDeleteTotp) {
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(start = SpacingToken.Base.S400.value),
        color = WorkbenchTheme.colors.outline,
      )
      RemoveFactorRow(
        onClick = onDeleteTotp,
        testTag = "FactorList.TotpRemoveRow",
      )
    }

    HorizontalDivider(
      modifier = Modifier.fillMaxWidth().padding(start = SpacingToken.Base.S400.value),
      color = WorkbenchTheme.colors.outline,
    )

    // For "(***) ***-2230", lastFourMask returns "******2230", which becomes the format argument
    // of the masked label. A null number, or one with fewer than four digits, falls back to the
    // plain SMS label. The label is built whether or not SMS is enrolled.
    val smsLabel = factors.smsMaskedPhoneNumber?.lastFourMask()?.let { mask ->
      stringResource(R.string.mfa_management_factor_sms_with_mask, mask)
    } ?: stringResource(R.string.mfa_management_factor_sms)

    FactorRow(
      label = smsLabel,
      isEnrolled = factors.isSmsEnrolled,
      onEnroll = onEnrollSms,
      onEdit = onEditSms,
      testTag = "FactorList.SmsRow",
      ctaTestTag = "FactorList.SmsEnrollCta",
    )

    // Same rule as for TOTP. With isSmsEnrolled false and canDeleteSms true, as in the
    // none-enrolled preview, no remove row appears.
    if (factors.isSmsEnrolled && canDeleteSms) {
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(start = SpacingToken.Base.S400.value),
        color = WorkbenchTheme.colors.outline,
      )
      RemoveFactorRow(
        onClick = onDeleteSms,
        testTag = "FactorList.SmsRemoveRow",
      )
    }

    // The closing divider also marks the bottom edge of the SMS row, or of its remove row when
    // shown.
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth().padding(start = SpacingToken.Base.S400.value),
      color = WorkbenchTheme.colors.outline,
    )
  }
}

@Composable
private fun FactorRow(
  label: String,
  isEnrolled: Boolean,
  onEnroll: () -> Unit,
  onEdit: () -> Unit,
  testTag: String,
  ctaTestTag: String,
) {
  // The action is chosen once so that the whole row and the trailing button always trigger the
  // same callback.
  val action = if (isEnrolled) onEdit else onEnroll
  // clickable comes before padding, so the touch area and ripple cover the padded area too.
  // testTag sits on the outer row, apart from the button's own tag.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .testTag(testTag)
        .clickable(onClick = action)
        .padding(horizontal = SpacingToken.Base.S400.value, vertical = SpacingToken.Base.S400.value),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) lets the label column take the width left over, which keeps the button at its
    // natural size at the end of the row.
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Text(
        text = label,
        style = Typeface.size75.withColor(WorkbenchTheme.colors.onSurfaceVariant),
      )
      // Status text follows isEnrolled alone: active when enrolled, disabled otherwise.
      Text(
        text =
          stringResource(
            if (isEnrolled) R.string.mfa_management_status_active
            else R.string.mfa_management_status_disabled
          ),
        modifier = Modifier.padding(top = SpacingToken.Base.S100.value),
        style = Typeface.size200.withColor(WorkbenchTheme.colors.onSurface),
      )
    }
    // The button shares the row's action, so a test can target either tag and get the same
    // callback.
    TextButton(
      onClick = action,
      modifier = Modifier.testTag(ctaTestTag),
    ) {
      Text(
        text =
          stringResource(
            if (isEnrolled) R.string.mfa_management_edit_cta
            else R.string.mfa_management_enroll_cta
          ),
        style = Typeface.size100.Medium(),
      )
    }
  }
}

@Composable
private fun RemoveFactorRow(onClick: () -> Unit, testTag: String) {
  // Uses the same padding and clickable order as FactorRow, so the remove row lines up with the
  // factor row above it. The whole width is the touch target.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .testTag(testTag)
        .clickable(onClick = onClick)
        .padding(horizontal = SpacingToken.Base.S400.value, vertical = SpacingToken.Base.S400.value),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Drawn in the theme's error color to set the delete action apart from the edit and enroll
    // buttons.
    Text(
      text = stringResource(R.string.mfa_management_factor_remove_cta),
      style = Typeface.size200.withColor(WorkbenchTheme.colors.error),
    )
  }
}

/**
 * Builds the last-four mask `******XXXX` from the digits of a masked phone number like `(***) ***-2230`.
 * Returns null if fewer than four digits are present.
 */
private fun String.lastFourMask(): String? {
  // Keeps only digit characters, joins them and takes the last four. "(***) ***-2230" gives
  // "2230", and a longer run such as "5551234567" also gives "4567". When fewer than four digits
  // exist, takeLast returns them all, e.g. "12".
  val digits = asSequence().filter { it.isDigit() }.joinToString(separator = "").takeLast(4)
  // Six asterisks are prefixed whatever the real number's length. Any result shorter than four
  // digits, including an empty string, yields null, so the caller uses the plain label.
  return if (digits.length == 4) "******$digits" else null
}

/**
 * Both factors enrolled but neither deletable, so both rows show the edit button and no remove
 * rows appear.
 */
@Preview(showBackground = true)
@Composable
private fun FactorListContentSuccessBothEnrolledPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    FactorListContent(
      uiState =
        MfaManagementUiState.Success(
          factors =
            EnrolledFactorsUi(
              isTotpEnrolled = true,
              isSmsEnrolled = true,
              smsMaskedPhoneNumber = "(***) ***-2230",
            )
        ),
      onRetry = {},
      onEnrollSms = {},
      onEnrollTotp = {},
      onEditSms = {},
      onEditTotp = {},
      canDeleteSms = false,
      canDeleteTotp = false,
      onDeleteSms = {},
      onDeleteTotp = {},
    )
  }
}

/**
 * Same factors as the previous preview with both delete flags true, so a remove row follows each
 * factor row.
 */
@Preview(showBackground = true)
@Composable
private fun FactorListContentSuccessBothEnrolledWithRemovePreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    FactorListContent(
      uiState =
        MfaManagementUiState.Success(
          factors =
            EnrolledFactorsUi(
              isTotpEnrolled = true,
              isSmsEnrolled = true,
              smsMaskedPhoneNumber = "(***) ***-2230",
            )
        ),
      onRetry = {},
      onEnrollSms = {},
      onEnrollTotp = {},
      onEditSms = {},
      onEditTotp = {},
      canDeleteSms = true,
      canDeleteTotp = true,
      onDeleteSms = {},
      onDeleteTotp = {},
    )
  }
}

/**
 * Nothing enrolled: both rows offer enroll, the SMS label is plain because the number is null, and
 * canDeleteSms true still shows no remove row.
 */
@Preview(showBackground = true)
@Composable
private fun FactorListContentSuccessNoneEnrolledPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    FactorListContent(
      uiState =
        MfaManagementUiState.Success(
          factors = EnrolledFactorsUi(isTotpEnrolled = false, isSmsEnrolled = false, smsMaskedPhoneNumber = null),
        ),
      onRetry = {},
      onEnrollSms = {},
      onEnrollTotp = {},
      onEditSms = {},
      onEditTotp = {},
      onDeleteSms = {},
      onDeleteTotp = {},
      canDeleteSms = true,
      canDeleteTotp = false,
    )
  }
}

/**
 * Loading ignores every callback and flag and shows only the spinner.
 */
@Preview(showBackground = true)
@Composable
private fun FactorListContentLoadingPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    FactorListContent(
      uiState = MfaManagementUiState.Loading,
      onRetry = {},
      onEnrollSms = {},
      onEnrollTotp = {},
      onEditSms = {},
      onEditTotp = {},
      onDeleteSms = {},
      onDeleteTotp = {},
      canDeleteSms = true,
      canDeleteTotp = true,
    )
  }
}

/**
 * The error text passed here is not rendered; the preview shows the fixed loading-error string and
 * the retry button.
 */
@Preview(showBackground = true)
@Composable
private fun FactorListContentErrorPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    FactorListContent(
      uiState = MfaManagementUiState.Error("Failed to load enrolled factors"),
      onRetry = {},
      onEnrollSms = {},
      onEnrollTotp = {},
      onEditSms = {},
      onEditTotp = {},
      onDeleteSms = {},
      onDeleteTotp = {},
      canDeleteSms = true,
      canDeleteTotp = true,
    )
  }
}
