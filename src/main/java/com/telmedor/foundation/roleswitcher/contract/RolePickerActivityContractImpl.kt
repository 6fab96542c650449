/*
 * Supplies the launch contract for the role switcher. create turns RoleSwitcherActivity into an
 * activity-result contract through createActivityResultContract, and argBundle always returns an
 * empty Bundle.
 */
package com.telmedor.foundation.roleswitcher.contract

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.launchers.createActivityResultContract
import com.telmedor.foundation.roleswitcher.view.RoleSwitcherActivity

internal class RolePickerActivityContractImpl : SharedActivityContract {
  override fun create(activity: ComponentActivity): ActivityResultContract<Bundle, ActivityResult> =
    RoleSwitcherActivity::class.java.createActivityResultContract()

  /**
   * The args map is ignored, so no launch arguments reach the activity.
   */
  override fun argBundle(args: Map<String, Any?>): Bundle = Bundle()
}
