/*
 * Gives a scanner screen its link back to the capture flow, its scan type, and every app-wide
 * dependency. That last part comes by delegating to the screen's fragment component, which in turn
 * delegates to its own parent.
 */
package com.dalratix.docv.capturesdk.di.scanner

import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.app.AppComponent
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponentImpl
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerShim

/** What a scanner screen needs: the link back to the flow, and the SDK's app-wide parts. */
interface ScannerComponent : AppComponent {
    val scannerShim: ScannerShim
}

class ScannerComponentImpl(
    override val scannerShim: ScannerShim,
    val scanType: ScanType,
    val fragmentComponent: FragmentComponentImpl,
) : ScannerComponent, AppComponent by fragmentComponent {

    /**
     * Accepts the licence-back shim from the orchestrator package. That shim extends
     * ModuleScannerShim, which implements this package's ScannerShim, so it is passed unchanged to
     * the primary constructor.
     */
    constructor(
        scannerNavigator: com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.ScannerShim,
        scanType: ScanType,
        fragmentComponent: FragmentComponentImpl,
    ) : this(scannerShim = scannerNavigator, scanType = scanType, fragmentComponent = fragmentComponent)
}
