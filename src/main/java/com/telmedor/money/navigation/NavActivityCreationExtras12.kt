/*
 * Supplies view-model creation extras from the given producer when one is set, otherwise the
 * activity's default extras.
 */
package com.telmedor.money.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NavActivityCreationExtras12(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
