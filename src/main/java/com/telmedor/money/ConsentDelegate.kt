/*
 * Bundles the callbacks to run for each consent outcome; notCollected does nothing by default.
 */
package com.telmedor.money

data class ConsentDelegate(
    val optIn: () -> Unit,
    val optOut: () -> Unit,
    val notCollected: () -> Unit = {},
)
