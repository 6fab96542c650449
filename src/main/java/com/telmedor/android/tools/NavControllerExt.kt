/*
 * Inflates a navigation graph, replaces its start destination, and installs it with the given
 * start arguments.
 */
package com.telmedor.android.tools

import android.os.Bundle
import androidx.navigation.NavController

fun NavController.setGraphWithDestination(
  graphResId: Int,
  startDestId: Int,
  startDestinationArgs: Bundle? = null,
) {
  navInflater.inflate(graphResId).apply {
    setStartDestination(startDestId)
    setGraph(this, startDestinationArgs)
  }
}
