/*
 * Carries a module id and a nullable session token, made parcelable through @Parcelize.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingModuleModel(
    override val moduleId: String,
    override val sessionToken: String?
) : ModuleModel, Parcelable
