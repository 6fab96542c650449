/*
 * Tag string applied to the profile icon so UI tests can look it up.
 */
package com.telmedor.android

object ProfileWidgetTestTags {
    const val ICON = "icon"
}
