/*
 * Returns the activity's own view-model store whenever it is invoked.
 */
package com.telmedor.money.timetracking.clocking.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
