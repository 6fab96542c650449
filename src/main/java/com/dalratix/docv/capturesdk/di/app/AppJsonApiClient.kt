/*
 * Extends BaseJsonApiClient and keeps the Gson it is built with as a public property.
 */
package com.dalratix.docv.capturesdk.di.app

import com.dalratix.docv.capturesdk.common.network.repository.BaseJsonApiClient
import com.google.gson.Gson

class AppJsonApiClient(val gson: Gson) : BaseJsonApiClient()
