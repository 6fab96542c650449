/*
 * Single entry point for launching the Plaid flow.
 */
package com.telmedor.android.plaid.view

interface PlaidCoordinator {
  fun startPlaid()
}
