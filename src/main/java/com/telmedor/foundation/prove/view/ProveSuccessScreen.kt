package com.telmedor.foundation.prove.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveUiState
import com.telmedor.foundation.prove.vm.ProveViewModel

/**
 * Prove success screen.
 *
 * Reads [ProveUiState.Success] from [viewModel] and renders it; renders nothing for any other
 * state. [ProveUiState.Success.verifiedPhone] is shown through [formatUsPhoneForDisplay].
 * [ProveUiState.Success.error] renders inline and [ProveUiState.Success.isLoading] disables the
 * buttons and shows the primary button's loading state. The success view is tracked once on
 * first composition.
 */
@Composable
fun ProveSuccessScreen(
  viewModel: ProveViewModel,
  showCloseButton: Boolean = true,
) {
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // Any state other than Success returns here, so nothing is drawn and the alert below is
  // collected only while Success is shown.
  val state = uiState as? ProveUiState.Success ?: return
  val alert by viewModel.alert.collectAsStateWithLifecycle()

  // This effect sits after the early return, so it leaves composition whenever the state stops
  // being Success and tracks the view again if Success comes back.
  LaunchedEffect(Unit) { viewModel.trackSuccessView() }
  // Each callback tracks the tap, then forwards to the view model.
  val onContinue = remember(viewModel) {
    {
      // Tracking runs before the view model acts on the tap.
      viewModel.trackAddPhoneTap()
      viewModel.onSuccessContinue()
    }
  }
  val onRemindLater = remember(viewModel) {
    {
      viewModel.trackRemindMeLaterTap()
      viewModel.onSuccessRemindLater()
    }
  }
  // The close (X) tap ends the flow the same way as "Remind me later".
  val onClose = remember(viewModel) {
    {
      viewModel.trackCloseTap()
      viewModel.onSuccessRemindLater()
    }
  }
  // Remembered for the same reason as the callbacks above, so the banner's callback stays stable.
  val onAlertDismiss = remember(viewModel) { viewModel::onAlertDismissed }

  ProveSuccessContent(
    state = state,
    onContinue = onContinue,
    onRemindLater = onRemindLater,
    onClose = onClose,
    showCloseButton = showCloseButton,
    alertMessage = alert,
    onAlertDismiss = onAlertDismiss,
  )
}

/**
 * Stateless, content-only Prove success. Paints the verification-confirmed surface from
 * [state] and invokes the caller's callbacks for the primary CTA and the "Remind me later" button.
 *
 * [onClose] is invoked by the X button and defaults to [onRemindLater].
 */
@Composable
fun ProveSuccessContent(
  state: ProveUiState.Success,
  onContinue: () -> Unit,
  onRemindLater: () -> Unit,
  onClose: () -> Unit = onRemindLater,
  showCloseButton: Boolean = true,
  alertMessage: StringData? = null,
  onAlertDismiss: () -> Unit = {},
) {
  // The close (X) button is shown only when [showCloseButton] is true and hidden while loading.
  val topBarConfig = when {
    // With the close button off, the whole top bar is dropped, not just its action.
    !showCloseButton -> TopBarConfig.None
    else -> TopBarConfig.NoTitle(
      primaryAction = if (!state.isLoading) {
        TopBarAction.Icon(
          icon = ActionIcons.CLOSE,
          contentDescription = StringData.Resource(R.string.prove_close_content_description),
          onClick = onClose,
        )
      } else {
        // While loading, the no-title bar stays but carries no action.
        null
      },
    )
  }
  WorkbenchScaffold(topBarConfig = topBarConfig) { paddingValues ->
    Column(
      modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()
        .padding(SpacingToken.Base.S400.value),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      ProveErrorBanner(message = alertMessage, onDismiss = onAlertDismiss)

      // Weight 1 gives this column all height left over, which keeps the buttons at the bottom;
      // long text scrolls here instead of pushing them off screen.
      Column(
        modifier = Modifier
          .weight(1f)
          .fillMaxWidth()
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        WorkbenchText(
          text = StringData.Resource(R.string.prove_success_title),
          typeface = TypefaceToken.Title,
          color = WorkbenchTheme.colors.onSurface,
        )

        VerticalSpacer(SpacingToken.Base.S200)

        WorkbenchText(
          text = StringData.Resource(R.string.prove_success_subtitle),
          typeface = TypefaceToken.Body,
          color = WorkbenchTheme.colors.onSurfaceVariant,
        )

        VerticalSpacer(SpacingToken.Base.S600)

        WorkbenchText(
          text = StringData.Resource(R.string.prove_success_phone_label),
          typeface = TypefaceToken.Body,
          color = WorkbenchTheme.colors.onSurfaceVariant,
        )

        VerticalSpacer(SpacingToken.Base.S100)

        WorkbenchText(
          text = StringData.RawValue(formatUsPhoneForDisplay(state.verifiedPhone)),
          typeface = TypefaceToken.Subheading,
          color = WorkbenchTheme.colors.onSurface,
          fontWeight = FontWeight.SemiBold,
        )

        VerticalSpacer(SpacingToken.Base.S400)

        // Reuses the SMS rates caption of the phone-entry screen.
        WorkbenchText(
          text = StringData.Resource(R.string.prove_phone_entry_sms_rates),
          typeface = TypefaceToken.Caption,
          color = WorkbenchTheme.colors.onSurfaceVariant,
        )
      }

      // The inline error is hidden while loading.
      val error = state.error?.takeIf { !state.isLoading }
      // The error sits outside the scrolling column, so it stays next to the buttons however far
      // the text is scrolled.
      if (error != null) {
        ProveInlineError(error)
        VerticalSpacer(SpacingToken.Base.S200)
      }

      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        horizontalAlignment = Alignment.Start,
      ) {
        // Disabled while loading, so onContinue cannot fire again until loading ends.
        PrimaryButton(
          onClick = onContinue,
          text = StringData.Resource(R.string.prove_success_continue),
          modifier = Modifier.fillMaxWidth(),
          enabled = !state.isLoading,
          loading = state.isLoading,
        )

        SecondaryButton(
          onClick = onRemindLater,
          text = StringData.Resource(R.string.prove_success_remind_later),
          modifier = Modifier.fillMaxWidth(),
          enabled = !state.isLoading,
        )
      }
    }
  }
}

/**
 * Formats a 10-character US number ([digits], no `+1` prefix) as `+1 (XXX) XXX-XXXX` for
 * display. Any other length is returned as-is.
 */
private fun formatUsPhoneForDisplay(digits: String): String {
  // "5551234567" becomes "+1 (555) 123-4567". Any other length, including an empty string or the
  // 12-character "+15551234567", comes back unchanged.
  if (digits.length != 10) return digits
  // The length check above makes these fixed offsets in range.
  val area = digits.take(3)
  val prefix = digits.substring(3, 6)
  val line = digits.substring(6)
  return "+1 ($area) $prefix-$line"
}

@UIModePreviews
@Composable
fun ProveSuccessDefaultPreview() {
  WorkbenchTheme(false) {
    // This number is 12 characters, so it is shown unformatted.
    ProveSuccessContent(
      state = ProveUiState.Success(verifiedPhone = "+15551234567"),
      onContinue = {},
      onRemindLater = {},
    )
  }
}

@UIModePreviews
@Composable
fun ProveSuccessLoadingPreview() {
  // Buttons are disabled and the primary button shows its loading state.
  WorkbenchTheme(false) {
    ProveSuccessContent(
      state = ProveUiState.Success(verifiedPhone = "+15551234567", isLoading = true),
      onContinue = {},
      onRemindLater = {},
    )
  }
}

@UIModePreviews
@Composable
fun ProveSuccessErrorPreview() {
  // Inline error renders between the phone-number block and the buttons.
  WorkbenchTheme(false) {
    ProveSuccessContent(
      state = ProveUiState.Success(
        verifiedPhone = "+15551234567",
        error = StringData.RawValue("Something went wrong. Please try again."),
      ),
      onContinue = {},
      onRemindLater = {},
    )
  }
}
