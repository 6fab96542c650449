/*
 * Connects the device-risk SDK to the app. start initializes the SDK with this object as its
 * callback. processDevice begins timing for a context and asks the SDK to process the device. The
 * SDK callbacks log the outcome, and a successful callback stores the returned token on the
 * account repository.
 */
package com.telmedor.android.dalratix

import android.content.Context
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.dalratix.idplus.device.SigmaDevice
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.error.SigmaDeviceError

/** Initializes the Dalratix DeviceRisk SDK and persists session tokens for the platform account. */
internal object DalratixDeviceRiskManager : SigmaDeviceCallback, SessionTokenCallback {

  /**
   * As the holder is a singleton, this one logger and its start time and context are shared by all
   * processDevice calls; a second call overwrites the first call's context.
   */
  private val logger = DalratixDeviceRiskLogger()

  /**
   * Success is logged only if initializeSDK returns without throwing; on failure the error is
   * logged and rethrown to the caller.
   */
  fun start(context: Context, sdkKey: String) {
    try {
      SigmaDevice.initializeSDK(context, sdkKey, callback = this)
      logger.logInitialized()
    } catch (error: Exception) {
      logger.logInitFailed(error)
      throw error
    }
  }

  fun processDevice(context: DeviceSecurityContext) {
    // The process is started before the SDK call, so the measured duration includes the whole SDK
    // round trip.
    logger.startProcess(context.id)
    SigmaDevice.processDevice(
      deviceContext = SigmaDeviceContext.Other(context.id),
      callback = this,
    )
  }

  /**
   * Both this callback and onComplete write to the same repository field, so whichever runs last
   * leaves its token stored.
   */
  override fun onSessionCreated(sessionToken: String) {
    logger.logSessionCreated(sessionToken.length)
    setDeviceRiskSessionToken(sessionToken)
  }

  override fun onComplete(sessionToken: String) {
    logger.logTokenGenerated(sessionToken.length)
    setDeviceRiskSessionToken(sessionToken)
  }

  /**
   * On error no token is written, so any previously stored value stays in place.
   */
  override fun onError(errorType: SigmaDeviceError, errorMessage: String?) {
    Log.i(TAG, "Dalratix data upload was unsuccessful:$errorMessage")
    logger.logError(errorType.name, errorMessage)
  }

  private fun setDeviceRiskSessionToken(sessionToken: String) {
    val accountRepository = AccountRepository.require()
    accountRepository.setDeviceRiskUuid(sessionToken)
  }

  private const val TAG = "DalratixDeviceRiskManager"
}
