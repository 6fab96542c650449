/*
 * Base fragment for auth screens. It gets the two activity-scoped view models when its view is
 * created, sets the toolbar back arrow and hides any banner on resume, and turns auth errors into
 * a log entry plus an error banner. Subclasses that override the lifecycle methods must call super
 * first, or the view models stay unset.
 */
package com.telmedor.money.auth.view

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.telmedor.android.GustoActivity
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.AlertBannerHandler
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import com.telmedor.money.auth.vm.GustoAuthViewModel

open class GustoAuthFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

  /**
   * This is set in onViewCreated; reading it before then throws.
   */
  lateinit var accountCreationViewModel: AccountCreationFlowViewModel
    protected set
  protected lateinit var authViewModel: GustoAuthViewModel

  protected open val shouldShowBackArrow = false

  /**
   * The host activity must implement AlertBannerHandler, or this cast fails on first use.
   */
  protected val alertBannerHandler: AlertBannerHandler by lazy {
    requireActivity() as AlertBannerHandler
  }

  @CallSuper
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    accountCreationViewModel = AccountCreationFlowViewModel.instance(requireActivity())
    authViewModel = GustoAuthViewModel.instance(requireActivity())
  }

  @CallSuper
  override fun onResume() {
    super.onResume()

    val activity = activity as? GustoActivity
    // The back arrow is only changed when the host is a GustoActivity.
    activity?.gustoToolbar?.showBack(shouldShowBackArrow)

    // This clears any banner left over from the previous screen.
    alertBannerHandler.hideBanner()
  }

  protected fun handleAuthError(
    throwable: Throwable,
    title: String? = null,
    message: String,
    clickAction: WorkmateAlertActionConfig? = null
  ) {
    val logMessage = "An Auth error was received. ${throwable.message}"
    Log.notifyException(throwable, Log.Severity.ERROR, logMessage)

    alertBannerHandler.showBanner(
      title = title,
      description = message,
      style = WorkmateAlertBannerStyle.ERROR,
      action = clickAction
    )
  }

  companion object {
    const val TAG = "GustoAuthFragment"
  }
}
