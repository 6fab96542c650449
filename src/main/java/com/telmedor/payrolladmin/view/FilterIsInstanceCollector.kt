package com.telmedor.payrolladmin.view

import com.telmedor.payrolladmin.vm.PayrollAdminUiEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

// Emits Unit for every ExitFlow event of the given flow
internal fun exitFlowEvents(uiEvent: Flow<*>): Flow<Unit> =
    uiEvent.filterIsInstance<PayrollAdminUiEvent.ExitFlow>()
        .map { Unit }
