package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

// A module's button and icon styles, which the SDK reads no field of: each is kept whole as the
// service sends it.

class Button

class Icon
