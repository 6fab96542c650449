/*
 * Turns check deposit camera screen views and button taps into legacy analytics events, with each
 * public method passing one fixed name from the nested constant objects. Page views go through
 * logPage, which sets the page name and then records the page. Taps call tap directly.
 */
package com.telmedor.android.upload.camera

import com.telmedor.foundation.analytics.LegacyAnalytics

/**
 * Analytics for the check deposit camera screens.
 */
class CheckDepositCameraAnalytics(
   private val legacyAnalytics: LegacyAnalytics
) {

   fun pageCaptureInstruction() {
      logPage(MobilePageView.CAPTURE_INSTRUCTIONS)
   }

   fun pageCaptureHelp() {
      logPage(MobilePageView.CAPTURE_HELP)
   }

   fun pageCaptureFront() {
      logPage(MobilePageView.CAPTURE_FRONT)
   }

   fun pageCaptureBack() {
      logPage(MobilePageView.CAPTURE_BACK)
   }

   fun continueButtonTapped() {
      legacyAnalytics.tap(DepositCameraTaps.CONTINUE_BUTTON)
   }

   fun captureButtonTapped() {
      legacyAnalytics.tap(DepositCameraTaps.CAPTURE_BUTTON)
   }

   fun helpButtonTapped() {
      legacyAnalytics.tap(DepositCameraTaps.HELP_BUTTON)
   }

   /**
    * Sets the name first and then records the page, both on the same legacy analytics object.
    */
   private fun logPage(pageName: String) {
      legacyAnalytics.apply {
         setPageName(pageName)
         page()
      }
   }

   /**
    * Page names passed to logPage by the page methods above.
    */
   object MobilePageView {
      const val CAPTURE_INSTRUCTIONS = "MobileCheckDepositCaptureInstructions"
      const val CAPTURE_HELP = "MobileCheckDepositCaptureHelp"
      const val CAPTURE_FRONT = "MobileCheckDepositCaptureFront"
      const val CAPTURE_BACK = "MobileCheckDepositCaptureBack"
   }

   /**
    * Tap names passed straight to LegacyAnalytics.tap.
    */
   object DepositCameraTaps {
      const val CONTINUE_BUTTON = "MobileCheckDepositContinueButton"
      const val CAPTURE_BUTTON = "MobileCheckDepositCaptureButton"
      const val HELP_BUTTON = "MobileCheckDepositHelpButton"
   }
}
