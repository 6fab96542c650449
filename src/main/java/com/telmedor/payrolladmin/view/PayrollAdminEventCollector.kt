/*
 * Turns each UI event from the payroll admin view model into an Android or Compose side effect,
 * acting as the FlowCollector for that event stream. It shares state with the host screen through
 * MutableState holders: top bar and sheet visibility, the current destination, per-route
 * entry-point and cached web state, and the set of routes with page errors. For file picking and
 * download permission, it stores the callback or request in shared state right before launching
 * the matching launcher. Effects that need an activity are skipped when activity is null.
 */
package com.telmedor.payrolladmin.view

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.net.toUri
import androidx.navigation.NavHostController

import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.catalog.ErAppBetaCatalog
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.vm.PayrollAdminUiEvent

import kotlinx.coroutines.flow.FlowCollector

/** Collects [PayrollAdminUiEvent] and runs the corresponding side-effect (navigation, sheets, etc.) */
internal class PayrollAdminEventCollector(
  private val activity: ComponentActivity?,
  private val sessionPulseViewModel: com.telmedor.foundation.pulse.vm.SessionPulseViewModel,
  private val navController: NavHostController,
  private val filePickerCallback:
    androidx.compose.runtime.MutableState<ValueCallback<Array<Uri>>?>,
  private val filePickerLauncher:
    ManagedActivityResultLauncher<Array<String>, Uri?>,
  private val permissionLauncher:
    ManagedActivityResultLauncher<String, Boolean>,
  private val payrollAdminViewModel: com.telmedor.payrolladmin.vm.PayrollAdminViewModel,
  private val onLogout: () -> Unit,
  private val topBarVisible: androidx.compose.runtime.MutableState<Boolean>,
  private val curDestinationItem:
    androidx.compose.runtime.MutableState<PayrollAdminDestination>,
  private val atEntryPoint: androidx.compose.runtime.MutableState<Boolean>,
  private val routeStates:
    androidx.compose.runtime.MutableState<Map<String, RouteState>>,
  private val webViewTabErrors:
    androidx.compose.runtime.MutableState<Set<String>>,
  private val customTabHandler: com.telmedor.foundation.customtab.CustomTabHandler,
  private val isSheetVisible: androidx.compose.runtime.MutableState<Boolean>,
  private val sheetUrl: androidx.compose.runtime.MutableState<String>,
  private val pendingDownloadRequest:
    androidx.compose.runtime.MutableState<PayrollAdminUiEvent.AskDownloadPermission?>,
  private val scope:
    kotlinx.coroutines.CoroutineScope,
) : FlowCollector<PayrollAdminUiEvent> {

  // Each branch handles one event type, and events that need no action fall into branches that do
  // nothing.
  override suspend fun emit(event: PayrollAdminUiEvent) {
    when (event) {
      is PayrollAdminUiEvent.WebDrawerEvent -> {
        if (event.isOpen) {
          // Opening the drawer sets the status bar to the light top-bar background and the
          // navigation bar to the palette's bottom color. Closing it does not restore those colors
          // here.
          activity?.updateSystemColors(
            APP_TOP_BAR_LIGHT_COLORS.backgroundColor.toIntColor(),
            PAYROLL_ADMIN_PALETTE.bottomSystemBar.toIntColor(),
          )
        }
        // The top bar is the inverse of the drawer state: isOpen true hides it, and isOpen false
        // shows it again.
        topBarVisible.value = !event.isOpen
      }
      is PayrollAdminUiEvent.WebViewHistoryUpdated -> {
        // Only an update for the visible route pulses the session and changes atEntryPoint.
        // Updates from other routes still record their entry-point state in routeStates below.
        if (event.route == curDestinationItem.value.route) {
          sessionPulseViewModel.pulseSession()
          atEntryPoint.value = event.atEntrypoint
        }
        routeStates.updateEntryPointState(event.route, event.atEntrypoint)
        // Clear the route's error state once its history updates
        webViewTabErrors.value = webViewTabErrors.value - event.route
      }
      is PayrollAdminUiEvent.ChangeTab -> {
        // After navigating, the target route's cached web state is overwritten with an empty
        // Bundle.
        navController.navigate(event.route)
        cacheWebViewStateForRoute(routeStates, event.route, Bundle())
      }
      is PayrollAdminUiEvent.OpenUrl -> {
        // Opens the URL in a custom tab with the Salt top bar colors. Nothing happens without an
        // activity.
        activity?.let { customTabHandler.openUrl(it, event.url, AppTopBarColors.Salt) }
      }
      is PayrollAdminUiEvent.SheetEvent -> {
        isSheetVisible.value = event.open
        sheetUrl.value = event.url
      }
      is PayrollAdminUiEvent.ChooseFile -> {
        val mimeTypes = ALLOWED_MIMETYPES_FOR_UPLOADING
        // The callback must be stored before launching, so it is already in place when the picker
        // returns a result.
        filePickerCallback.value = event.filePathCallback
        filePickerLauncher.launch(mimeTypes)
      }
      is PayrollAdminUiEvent.AskDownloadPermission -> {
        // The event is kept in shared state while the permission prompt is shown, so the download
        // details are not lost.
        pendingDownloadRequest.value = event
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      }
      is PayrollAdminUiEvent.FileDownloaded -> {
        // The toast text is the chosen message, a space and the file name, for example "<message>
        // report.pdf".
        val msgRes = if (event.isFromData) R.string.data_saved else R.string.downloaded_file
        activity?.let { act ->
          Toast.makeText(act, act.getString(msgRes) + " " + event.fileName, Toast.LENGTH_LONG)
            .show()
        }
        activity?.let { act ->
          val intent =
            Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
          // Opens the system downloads list in a new task after every download event, whether or
          // not the toast was shown.
          act.startActivity(intent)
        }
      }
      is PayrollAdminUiEvent.NotSupported -> {
        activity?.let { act ->
          Toast.makeText(act, act.getString(R.string.not_supported), Toast.LENGTH_LONG)
            .show()
        }
      }
      is PayrollAdminUiEvent.PayrollSurveyPromptEvent -> {
        // The survey sheet opens only while the Payroll tab is current. On any other destination
        // the event is dropped and the survey is not marked as viewed.
        if (curDestinationItem.value == PayrollAdminDestination.WebView.Payroll) {
          isSheetVisible.value = true
          sheetUrl.value = "https://surveys.example/jfe/form/SURVEY_ID_PLACEHOLDER"
          payrollAdminViewModel.markAdminPayrollSurveyViewed()
          ErAppBetaCatalog.require(GustoAnalytics.require()).visitedNativeMobilePayrollSurveyCompanyEventAdminPayrollFinishedPayrollSurveyNativeMobilePayrollSurveyAdminPayroll()
        }
      }
      is PayrollAdminUiEvent.WebPageError -> {
        // Store error state for the route when the error has a URL
        if (event.url != null) {
          // Routes are kept in a set, so repeated errors on one route add one entry. The entry is
          // removed on the route's next history update.
          webViewTabErrors.value = webViewTabErrors.value + event.route
        }
      }
      is PayrollAdminUiEvent.RefreshTab -> {
        // Save empty state for the route
        cacheWebViewStateForRoute(routeStates, event.route, Bundle())
      }
      PayrollAdminUiEvent.NavigateToProfile -> {
        navController.navigate(PayrollAdminDestination.WebView.Profile.route)
      }
      PayrollAdminUiEvent.ForceLogout -> {
        onLogout()
      }
      is PayrollAdminUiEvent.WebPageProgress -> Unit
      PayrollAdminUiEvent.ExitFlow -> {
        // Nothing to do here
      }
      is PayrollAdminUiEvent.OpenPhone -> {
        activity?.let { act ->
          // Normalize phone number: add tel: prefix if not present
          val normalizedNumber = if (event.url.startsWith("tel:")) {
            event.url
          } else {
            "tel:${event.url}"
          }

          // For example, 5550100 becomes tel:5550100, while tel:5550100 stays unchanged.
          val dialUri = normalizedNumber.toUri()
          // If starting the dial activity throws, for instance because no app handles it,
          // runCatching swallows the error and nothing is shown.
          runCatching {
            val dialIntent = Intent(Intent.ACTION_DIAL, dialUri)
            act.startActivity(dialIntent)
          }
        }
      }
      is PayrollAdminUiEvent.OpenEmail -> {
        activity?.let { act ->
          // Normalize email: add mailto: prefix if not present
          val normalizedEmail = if (event.url.startsWith("mailto:")) {
            event.url
          } else {
            "mailto:${event.url}"
          }

          val emailUri = normalizedEmail.toUri()
          // As with the phone branch, a failure to start the email intent is silently ignored.
          runCatching {
            val emailIntent = Intent(Intent.ACTION_SENDTO, emailUri)
            act.startActivity(emailIntent)
          }
        }
      }
    }
  }
}
