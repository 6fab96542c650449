/*
 * Wires the payroll admin screen's UI event stream to a PayrollAdminEventCollector. The collector
 * is built from the activity, navigation controller, file-picker and permission launchers, logout
 * callback and the screen's Compose state holders. It then collects every event the view model
 * emits. The holders are passed as MutableState rather than as values, so writes from the
 * collector reach the composable that owns them.
 */
package com.telmedor.payrolladmin.view

import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.pulse.vm.SessionPulseViewModel
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.vm.PayrollAdminUiEvent
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The return type is Nothing, so the call never returns normally: it suspends until the calling
 * coroutine is cancelled or collection throws. Arguments go to the collector by position in its
 * own order, which differs from this function's parameter order (the view model comes after
 * permissionLauncher). Keep the two aligned when either signature changes. The receiver scope is
 * passed last so the collector can launch work in it.
 */
internal suspend fun CoroutineScope.collectPayrollAdminUiEvents(
    payrollAdminViewModel: PayrollAdminViewModel,
    activity: ComponentActivity?,
    sessionPulseViewModel: SessionPulseViewModel,
    navController: NavHostController,
    filePickerCallback: MutableState<ValueCallback<Array<Uri>>?>,
    filePickerLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    onLogout: () -> Unit,
    topBarVisible: MutableState<Boolean>,
    curDestinationItem: MutableState<PayrollAdminDestination>,
    atEntryPoint: MutableState<Boolean>,
    routeStates: MutableState<Map<String, RouteState>>,
    webViewTabErrors: MutableState<Set<String>>,
    customTabHandler: CustomTabHandler,
    isSheetVisible: MutableState<Boolean>,
    sheetUrl: MutableState<String>,
    pendingDownloadRequest: MutableState<PayrollAdminUiEvent.AskDownloadPermission?>
): Nothing = PayrollAdminEventCollector(
    activity,
    sessionPulseViewModel,
    navController,
    filePickerCallback,
    filePickerLauncher,
    permissionLauncher,
    payrollAdminViewModel,
    onLogout,
    topBarVisible,
    curDestinationItem,
    atEntryPoint,
    routeStates,
    webViewTabErrors,
    customTabHandler,
    isSheetVisible,
    sheetUrl,
    pendingDownloadRequest,
    this
).let { collector ->
    payrollAdminViewModel.uiEvent.collect(collector)
}
