package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Yields the activity's view-model store, read from the activity at call time.
 */
class NavActivityViewModelStore2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
