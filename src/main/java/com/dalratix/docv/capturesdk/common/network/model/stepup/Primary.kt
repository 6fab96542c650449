package com.dalratix.docv.capturesdk.common.network.model.stepup

/** The older config's main colours and its buttons. */
data class Primary(val color: String, val backgroundColor: String, val button: Button)
