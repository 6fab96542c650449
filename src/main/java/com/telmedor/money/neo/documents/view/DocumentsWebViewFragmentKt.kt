/*
 * Defines the exit path and support host prefix that the web view fragment checks URLs against.
 */
@file:JvmName("DocumentsWebViewFragmentKt")

package com.telmedor.money.neo.documents.view

internal const val EXIT_PATH = "/onboarding/extras"
internal const val SUPPORT_SUBDOMAIN = "support"
