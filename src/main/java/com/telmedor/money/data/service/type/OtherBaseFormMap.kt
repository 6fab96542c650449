/*
 * Presents a field map as a BaseFormMap by delegating all Map calls.
 */
package com.telmedor.money.data.service.type

class OtherBaseFormMap(
    __fields: Map<String, Any?>,
) : BaseFormMap, Map<String, Any?> by __fields
