/*
 * Turns each UpdateLaunchEvent collected from the view model into an action using the held
 * Context, where OpenPlayStore opens the store listing.
 */
package com.telmedor.foundation.login.view.loading

import android.content.Context
import com.telmedor.foundation.login.view.banner.openPlayStoreListing
import com.telmedor.foundation.login.view.loading.vm.UpdateLaunchEvent
import kotlinx.coroutines.flow.FlowCollector

internal class OpenPlayStoreCollector(val context: Context) : FlowCollector<UpdateLaunchEvent> {
  override suspend fun emit(value: UpdateLaunchEvent) {
    when (value) {
      UpdateLaunchEvent.OpenPlayStore -> context.openPlayStoreListing()
    }
  }
}
