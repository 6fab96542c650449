/*
 * Declares a private tag string that only code in this file can use.
 */
package com.telmedor.money.perks.vm

private const val TAG = "PerksViewModel"
