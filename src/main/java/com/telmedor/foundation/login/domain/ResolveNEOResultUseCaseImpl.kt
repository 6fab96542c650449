/*
 * Decodes an ActivityResult into a NEOResult. Only an OK result code with non-null data counts as
 * success and lets the three boolean extras matter. The first true flag, checked in the order
 * logout, role switcher, then finish parent, selects Logout, ShowRoleSwitcher or Login. Otherwise
 * the result is EndSession.
 */
package com.telmedor.foundation.login.domain

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.telmedor.foundation.login.view.neo.model.NEOResult
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

internal class ResolveNEOResultUseCaseImpl @Inject constructor() : ResolveNEOResultUseCase {
    private companion object {
        const val TAG = "ResolveNEOResultUseCase"
    }

    override fun invoke(result: ActivityResult): NEOResult {
        val success =
            result.resultCode == Activity.RESULT_OK && result.data != null
        val mustLogout = success && result.data?.getBooleanExtra(
            "neoResultLogout",
            false,
        ) == true
        val showRoleSwitcher = success && result.data?.getBooleanExtra(
            "neoResultShowRoleSwitcher",
            false,
        ) == true
        // This extra defaults to true, so a successful result carrying none of the three extras
        // resolves to Login. A cancelled result resolves to EndSession.
        val mustFinishParentActivity = success && result.data?.getBooleanExtra(
            "keyFinishParentActivity",
            true,
        ) == true

        Log.d(TAG, "resolveNEOResult: success=$success, mustLogout=$mustLogout, showRoleSwitcher=$showRoleSwitcher")

        // Order matters: when logout and role switcher are both true, the result is Logout.
        return when {
            mustLogout -> NEOResult.Logout
            showRoleSwitcher -> NEOResult.ShowRoleSwitcher
            mustFinishParentActivity -> NEOResult.Login
            else -> NEOResult.EndSession
        }.also { Log.d(TAG, "resolveNEOResult: result=$it") }
    }
}
