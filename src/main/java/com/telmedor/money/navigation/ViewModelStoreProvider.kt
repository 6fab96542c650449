/*
 * Wraps an activity as a lambda that returns its ViewModelStore, read on each call, so ViewModels
 * stored there are scoped to that activity.
 */
package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 创建ViewModel的Store lambda
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
