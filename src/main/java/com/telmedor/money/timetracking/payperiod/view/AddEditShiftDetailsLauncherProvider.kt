/*
 * Declares a provider of a Bundle-keyed activity result launcher for shift-detail editing.
 */
package com.telmedor.money.timetracking.payperiod.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

interface AddEditShiftDetailsLauncherProvider {
    val addEditShiftDetailsLauncher: ActivityResultLauncher<Bundle>
}
