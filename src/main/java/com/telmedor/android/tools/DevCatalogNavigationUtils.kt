package com.telmedor.android.tools

import android.content.Intent
import androidx.navigation.NavController

/**
 * Intentionally a no-op.
 */
fun NavController.applyDevCatalogStartDestination(intent: Intent, graphResId: Int) {
}
