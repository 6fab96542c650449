/*
 * Keeps one composable lambda, built once with the object, that shows the loading-feed
 * placeholder.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LoadingFeedPlaceholderKt` {
    internal val `lambda$110844523`: (Composer, Int) -> Unit =
        composableLambdaInstance(110844523, false, @Composable {
            // The configuration is built with true inside the lambda, so each run makes a new one
            // with the same fixed setting.
            LoadingFeedPlaceholder(AttachmentConfiguration(true))
        }) as (Composer, Int) -> Unit
}
