/*
 * Adapts an activity into a factory lambda that returns its default ViewModelProvider.Factory,
 * read on each call rather than captured at construction.
 */
package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 创建ViewModel的工厂lambda
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
