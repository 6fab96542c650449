/*
 * Holds one constant naming the profile screen by its fully qualified path.
 */
package com.telmedor.profile.view

object ProfileScreenObservability {
    const val SCREEN_NAME = "com.telmedor.profile.view.ProfileScreen"
}
