package com.telmedor.foundation.appupdate.di

import com.telmedor.foundation.appupdate.devoverride.UpdateGovernanceDevOverride

import dagger.BindsOptionalOf
import dagger.Module

// Lets the dev override stay unbound; consumers inject it as an Optional.
@Module
internal interface DevOverrideModule {
    /**
     * Only declares the optional binding. With no binding elsewhere,
     * Optional<UpdateGovernanceDevOverride> is injected empty.
     */
    @BindsOptionalOf fun bindsOptionalUpdateGovernanceDevOverride(): UpdateGovernanceDevOverride
}
