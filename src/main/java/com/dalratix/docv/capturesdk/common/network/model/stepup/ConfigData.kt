/*
 * Wraps an App value that only this module can build or read.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

class ConfigData internal constructor(internal val app: App)
