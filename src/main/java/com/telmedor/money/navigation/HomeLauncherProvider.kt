/*
 * Declares the activity result launchers a home host exposes, one per feature flow, each started
 * with a Bundle of arguments.
 */
package com.telmedor.money.navigation

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * Each property is expected to hold a launcher obtained from registerForActivityResult, which a
 * lifecycle owner must call before it reaches the STARTED state.
 */
interface HomeLauncherProvider {
  val savingsOnboardingLauncher: ActivityResultLauncher<Bundle>
  val savingsCreationLauncher: ActivityResultLauncher<Bundle>
  val debitOnboardingLauncher: ActivityResultLauncher<Bundle>
  val debitActivationLauncher: ActivityResultLauncher<Bundle>
  val debitOverviewLauncher: ActivityResultLauncher<Bundle>
  val debitTransactionLauncher: ActivityResultLauncher<Bundle>
  val taxDocsLauncher: ActivityResultLauncher<Bundle>
  val paystubLauncher: ActivityResultLauncher<Bundle>
  val paydayTrackerLauncher: ActivityResultLauncher<Bundle>
  val timeOffLauncher: ActivityResultLauncher<Bundle>
  val kycLauncher: ActivityResultLauncher<Bundle>
  val roundUpSavingsLauncher: ActivityResultLauncher<Bundle>
  val newSavingsGoalOverviewLauncher: ActivityResultLauncher<Bundle>
  val spendingInsightsLauncher: ActivityResultLauncher<Bundle>
  val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle>
  val paycheckSplitterLauncher: ActivityResultLauncher<Bundle>
  val authWebLauncher: ActivityResultLauncher<Bundle>
}
