package com.telmedor.money.timetracking.payperiod.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/** Activity Result Launcher Provider for launching the pay period overview content. */
interface PayPeriodOverviewLauncherProvider {
  /** Gets the activity result launcher for the pay period overview content. */
  val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle>
}
