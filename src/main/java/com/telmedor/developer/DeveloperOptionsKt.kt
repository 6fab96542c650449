/*
 * Returns the application's developer options, and throws ClassCastException unless the
 * application implements DeveloperOptionsProvider.
 */
package com.telmedor.developer

import android.content.Context

fun Context.developerOptions(): DeveloperOptions =
    (applicationContext as DeveloperOptionsProvider).developerOptions
