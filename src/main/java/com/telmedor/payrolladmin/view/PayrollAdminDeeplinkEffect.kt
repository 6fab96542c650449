package com.telmedor.payrolladmin.view

import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel

/**
 * Applies deeplink resolution when a deeplink URL or time tab state is present.
 */
fun applyDeeplinkResolutionIfPresent(
  deeplinkResolution: PayrollAdminDestination.Companion.DeeplinkResolution,
  payrollAdminViewModel: PayrollAdminViewModel,
) {
  // An empty resolution, with neither a URL nor a time tab state, never reaches the view model and
  // changes nothing.
  if (deeplinkResolution.deeplinkUrl != null || deeplinkResolution.timeTabState != null) {
    payrollAdminViewModel.applyDeeplinkResolution(deeplinkResolution)
  }
}
