/*
 * The application implements this so that Context.developerOptions() can reach its
 * DeveloperOptions.
 */
package com.telmedor.developer

interface DeveloperOptionsProvider {
    val developerOptions: DeveloperOptions
}
