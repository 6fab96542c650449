/*
 * Supplies launch extras; the default null yields an empty bundle.
 */
package com.telmedor.ui.lifecycle

import android.os.Bundle

interface LauncherParameterProvider  {
    fun launcherBundle(): Bundle? = null
}
