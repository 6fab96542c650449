package com.telmedor.foundation.webview.view

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val DefaultTopPadding = SpacingToken.Base.S1000.value

/**
 * Bottom sheet backed by [GustoWebviewScaffold], with configurable application top bar presets.
 *
 * @param url Document URL passed to the web view.
 * @param onDismiss Called when the sheet is dismissed via a dismiss request, the back handler or the app bar close
 *   affordance.
 * @param modifier Applied to [ModalBottomSheet]. A top padding is applied internally.
 * @param requiresAuth Forwarded to [GustoWebviewScaffold].
 * @param useRawURL Forwarded to [GustoWebviewScaffold].
 * @param showToolbar When `true`, shows a back-and-close top bar above the WebView content and hides the drag handle.
 * @param sheetGesturesEnabled When `true` (default), enables swipe-to-dismiss gestures on the bottom sheet. When `false`,
 *   disables gesture-based dismissal while keeping programmatic dismissal (e.g. back handler) intact.
 * @param interceptTelLinks When `true`, passes `shouldOverrideUrlLoading` URLs to [dispatchTelDialIfApplicable]
 *   instead of letting the WebView handle them directly.
 * @param topPadding Optional override for top padding of the bottom sheet. If `null`, default padding is applied.
 *
 * @see GustoWebviewScaffold
 */
@Composable
fun WebViewBottomSheet(
  url: String,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  requiresAuth: Boolean = true,
  useRawURL: Boolean = false,
  showToolbar: Boolean = false,
  sheetGesturesEnabled: Boolean = true,
  interceptTelLinks: Boolean = false,
  topPadding: Dp? = null,
) {
  // The sheet opens fully expanded, with no half-height state.
  val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val coroutineScope = rememberCoroutineScope()
  val scaffoldViewModel: GustoWebViewScaffoldViewModel = hiltViewModel<GustoWebViewScaffoldViewModel>()

  val context = LocalContext.current
  // Remembered on interceptTelLinks and context so the scaffold gets the same lambda across
  // recompositions. A null value leaves URL loading to the scaffold's default handling.
  val telDial: ((WebView?, String?, GustoComposeWebViewEvent) -> Boolean)? =
    remember(interceptTelLinks, context) {
      if (interceptTelLinks) {
        { _, signalEventData, event ->
          if (event is ShouldOverrideUrlEvent && signalEventData != null) {
            // A true result cancels the navigation in the WebView.
            dispatchTelDialIfApplicable(context, signalEventData)
          } else {
            // Returning false lets the WebView load the URL itself.
            false
          }
        }
      } else {
        null
      }
    }
  val paddingTop = topPadding ?: DefaultTopPadding
  // Width and top padding come before the caller's modifier, so the caller's modifier applies
  // inside the padded area.
  val updateModifier = Modifier
    .fillMaxWidth()
    .padding(top = paddingTop)
    .then(modifier)

  ModalBottomSheet(
    onDismissRequest = { dismiss(coroutineScope, onDismiss, modalBottomSheetState) },
    modifier = updateModifier,
    sheetState = modalBottomSheetState,
    sheetGesturesEnabled = sheetGesturesEnabled,
    containerColor = neutral0,
    dragHandle = {
      if (!showToolbar) {
        BottomSheetDefaults.DragHandle(modifier = Modifier.clickable {}) // Absorbs clicks on the handle
      }
    }
  ) {
    // Enabled only while the sheet is visible, so back presses pass through once it is hidden.
    BackHandler(modalBottomSheetState.isVisible) { dismiss(coroutineScope, onDismiss, modalBottomSheetState) }
    val appTopBarStyle = if (showToolbar) {
      GustoWebViewAppTopBarStyle.BackAndClose { dismiss(coroutineScope, onDismiss, modalBottomSheetState) }
    } else {
      GustoWebViewAppTopBarStyle.None()
    }
    GustoWebviewScaffold(
      url = url,
      appTopBarStyle = appTopBarStyle,
      requiresAuth = requiresAuth,
      useRawURL = useRawURL,
      viewModel = scaffoldViewModel,
      eventCallback = telDial,
    )
  }
}

/**
 * Shared by the dismiss request, the back handler and the top bar close action, so all three hide
 * the sheet and notify the caller the same way.
 */
private fun dismiss(
  coroutineScope: CoroutineScope,
  onDismiss: () -> Unit,
  modalBottomSheetState: SheetState
) {
  // also runs as soon as launch returns its Job, so onDismiss is called without waiting for hide()
  // to finish animating.
  coroutineScope.launch {
    modalBottomSheetState.hide()
  }.also {
    onDismiss()
  }
}
