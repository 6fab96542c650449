package com.telmedor.money.profile.cx

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.foundation.inappmessenger.NativeMiawWebviewFallback
import javax.inject.Inject

/**
 * Opens the support page of the current environment in the authenticated web view, where the web
 * chat takes over from the native one. The Gus session and the customer's intent ride along as
 * query parameters when known.
 */
class NativeMiawWebviewFallbackImpl @Inject constructor(
    private val env: ApplicationEnvironmentProvider,
) : NativeMiawWebviewFallback {

    override fun webviewPendingIntent(context: Context, notificationId: Int): PendingIntent =
        PendingIntent.getActivity(
            context,
            notificationId,
            webviewIntent(context, null, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    override fun launch(activity: Activity, gusSessionId: String?, customerIntent: String?) {
        activity.startActivity(webviewIntent(activity, gusSessionId, customerIntent))
    }

    private fun webviewIntent(context: Context, gusSessionId: String?, customerIntent: String?): Intent =
        Intent(context, AuthenticatedWebviewActivity::class.java).putExtras(
            AuthenticatedWebviewActivity.buildBundle(entryPath = supportUrl(gusSessionId, customerIntent)),
        )

    /** The environment is read on each call, so a switched environment is followed. */
    private fun supportUrl(gusSessionId: String?, customerIntent: String?): String =
        Uri.parse("${env.currentEnvironment().networkConfig.baseUrl}$SUPPORT_PATH").buildUpon()
            .appendQueryParameter("drawer_page", "intent_form")
            .appendQueryParameter("previousURL", PREVIOUS_URL)
            .apply {
                gusSessionId?.let { appendQueryParameter("gus_session_id", it) }
                customerIntent?.let { appendQueryParameter("customer_intent", it) }
            }
            .build()
            .toString()

    private companion object {
        const val SUPPORT_PATH = "/support"
        const val PREVIOUS_URL = "gusto_mobile_app_android"
    }
}
