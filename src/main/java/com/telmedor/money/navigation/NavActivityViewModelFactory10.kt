package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Lazily yields the activity's default view-model provider factory, read from the activity on each
 * invocation.
 */
class NavActivityViewModelFactory10(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
