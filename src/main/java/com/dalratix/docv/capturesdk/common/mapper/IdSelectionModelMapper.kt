/*
 * Builds the ID-type selection model from a module configuration, taking title and header from
 * optional labels and always leaving the disclaimer and continue texts empty.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.IDSelectionModel

class IdSelectionModelMapper {
    suspend fun toIdSelectionModel(input: MappingInput): IDSelectionModel {
        val (moduleConfig, id, name) = input

        val labels = moduleConfig.labels
        return IDSelectionModel(
            id = id,
            name = name,
            title = labels?.title ?: "",
            headerText = labels?.headerText ?: "",
            disclaimerText = "",
            continueText = "",
            buttons = moduleConfig.buttons?.map {
                // Null key, label or value become empty strings while subText passes through; a
                // null button list yields an empty list.
                IDSelectionModel.Button(
                    it.key ?: "",
                    it.label ?: "",
                    it.value ?: "",
                    it.subText
                )
            } ?: emptyList()
        )
    }
}
