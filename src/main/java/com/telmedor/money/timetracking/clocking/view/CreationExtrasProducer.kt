/*
 * Supplies view-model creation extras: the caller's producer is used when present and non-null,
 * otherwise the activity's default extras.
 */
package com.telmedor.money.timetracking.clocking.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
