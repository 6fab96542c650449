/*
 * Supplies the Gus bottom-sheet implementation of SharedActivityContract to Hilt.
 */
package com.telmedor.guschat.di

import com.telmedor.android.launchers.di.GusBottomSheetActivityContract
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.guschat.contract.GusBottomSheetActivityContractImpl
import dagger.Module
import dagger.Provides

/**
 * Hilt module providing the [SharedActivityContract] implementation for GUS.
 */
@Module
object GusLauncherModule {
    /**
     * The qualifier separates this binding from other SharedActivityContract bindings. The binding
     * is unscoped, so each injection gets a new contract instance.
     */
    @Provides
    @GusBottomSheetActivityContract
    fun provideGusBottomSheetActivityContract(): SharedActivityContract {
        return GusBottomSheetActivityContractImpl()
    }
}
