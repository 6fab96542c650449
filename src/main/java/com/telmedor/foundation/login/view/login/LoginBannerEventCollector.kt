/*
 * Collects the login banner's event flow and turns each event into a navigation action.
 * OpenPlayStoreDeeplink opens the Play Store listing through the context, and OpenOsUpdateSettings
 * opens the OS update settings through the activity.
 */
package com.telmedor.foundation.login.view.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.telmedor.foundation.login.view.banner.model.LoginBannerEvent
import com.telmedor.foundation.login.view.banner.openOsUpdateSettings
import com.telmedor.foundation.login.view.banner.openPlayStoreListing
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.FlowCollector

// Opens the Play Store listing or the OS update settings for the banner events
internal class LoginBannerEventCollector(
    private val context: Context,
    private val activity: FragmentActivity?
) : FlowCollector<LoginBannerEvent> {
    override suspend fun emit(event: LoginBannerEvent) {
        when (event) {
            LoginBannerEvent.OpenPlayStoreDeeplink -> {
                context.openPlayStoreListing()
            }

            LoginBannerEvent.OpenOsUpdateSettings -> {
                // The activity may be null, and in that case the event is only logged as an error
                // and no settings screen opens.
                activity?.openOsUpdateSettings() ?: Log.e(
                    """
                        Expected 'activity' to be set but it was not. Doing nothing
                    """.trimIndent()
                )
            }
        }
    }
}
