/*
 * Returns the activity's default view-model factory, read from the activity each time it is
 * invoked.
 */
package com.telmedor.money.timetracking.clocking.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory =
    activity.defaultViewModelProviderFactory
}
