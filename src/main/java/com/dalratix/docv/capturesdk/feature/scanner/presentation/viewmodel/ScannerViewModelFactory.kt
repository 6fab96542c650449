/*
 * Builds ScannerViewModel for Android's ViewModelProvider, passing in the scanner component, scan
 * type and shim this factory was constructed with.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.di.scanner.ScannerComponent
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerShim

class ScannerViewModelFactory constructor(
    private val applicationComponent : ScannerComponent,
    private val scanType: ScanType,
    private val scannerShim: ScannerShim,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches requests for supertypes of ScannerViewModel, such as
        // ViewModel itself, so the cast below holds for those as well.
        if (modelClass.isAssignableFrom(ScannerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScannerViewModel(applicationComponent, scanType, scannerShim) as T
        }
        // Any other requested class fails at once rather than returning an object of the wrong
        // type.
        throw IllegalArgumentException("Unknown ViewModel Class")
    }

}
