/*
 * Lets a holder expose a settable, nullable GustoToolbar to other code.
 */
package com.telmedor.ui.toolbar

interface GustoToolbarProvider {
    var gustoToolbar: GustoToolbar?
}
