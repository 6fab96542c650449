package com.telmedor.cxsupport.foundation

import com.telmedor.cxsupport.hoop.GetSupportInfoUseCase

/**
 * Creates a [GetCxChannelOptionsUseCase] backed by the given support info use case.
 */
fun GetCxChannelOptionsUseCase(
    getSupportInfo: GetSupportInfoUseCase,
): GetCxChannelOptionsUseCase = GetCxChannelOptionsUseCaseImpl(getSupportInfo)
