/*
 * Gates composable content behind an Android runtime permission. The grant is checked when the
 * gate is first composed, and the content receives a scope holding a request function. That
 * function launches the system permission request, whose callback stores the result and then calls
 * onGranted or onDenied.
 */
package com.salesforce.android.smi.ui.internal.common.component

import android.content.pm.PackageManager

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
internal fun PermissionGate(
    permission: String?,
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit,
) {
    val context = LocalContext.current
    // A null permission counts as granted. The state is remembered without keys, so a later change
    // of permission does not trigger a fresh check.
    val isPermissionGranted = remember {
        mutableStateOf(
            permission == null ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED,
        )
    }

    // The result callback updates the remembered state and reports the outcome.
    val microPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { permissionGranted ->
        isPermissionGranted.value = permissionGranted
        if (permissionGranted) {
            onGranted()
        } else {
            onDenied()
        }
    }

    // The keys rebuild the lambda whenever the permission, launcher or callbacks change, so it
    // never calls stale callbacks.
    val requestPermission = remember(permission, microPermissionLauncher, onGranted, onDenied) {
        {
            // A non-null permission always goes through the launcher, even when already granted,
            // and the outcome arrives later in the launcher callback.
            if (permission != null) {
                microPermissionLauncher.launch(permission)
            } else if (isPermissionGranted.value) {
                onGranted()
            } else {
                onDenied()
            }
            // The explicit Unit makes the lambda's result Unit rather than whatever the last
            // branch returns.
            Unit
        }
    }

    val scope = PermissionGateScope(requestPermission)
    with(scope) {
        content()
    }
}
