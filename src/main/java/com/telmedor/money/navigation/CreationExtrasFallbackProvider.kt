/*
 * Supplies ViewModel creation extras on demand, taking the given producer's extras when one exists
 * and otherwise the activity's default extras.
 */
package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 返回创建extras的lambda，没有extrasProducer或其结果为null时使用activity默认的extras
class CreationExtrasFallbackProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer returns a non-null value, so the activity default is used only when no producer
     * was passed.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
