/*
 * Exposes an InformationView for callers that need to reach it.
 */
package com.telmedor.ui.views

interface InformationViewProvider {
    val informationView: InformationView
}
