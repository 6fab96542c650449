/*
 * Works as a lambda that yields ViewModel creation extras by calling the producer if present, else
 * reading the activity's default extras on each call.
 */
package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 返回创建extras的Lambda表达式
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
