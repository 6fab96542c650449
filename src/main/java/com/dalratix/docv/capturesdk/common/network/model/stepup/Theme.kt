/*
 * Wraps the Primary colours and button set of this package.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Theme(val primary: Primary)
