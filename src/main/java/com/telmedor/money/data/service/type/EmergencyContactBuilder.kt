package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [EmergencyContact]
 *
 */
@DataBuilderDsl
class EmergencyContactBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<EmergencyContactMap>(customScalarAdapters) {
  /**
   * The `email` is the address you provide, if any, to use to contact your emergency contact.
   */
  var email: String? by __fields

  /**
   * The `id` is the unique ID used to identify this emergency contact.
   */
  var id: String by __fields

  /**
   * The `name` is the first and last name you choose for your emergency contact.
   */
  var name: String? by __fields

  /**
   * `notify_if_arrested_or_detained?` allows you to specify if your emergency contact should be
   *           notified if any of your team members are arrested/detained.
   */
  var notifyIfArrestedOrDetained: Boolean? by __fields

  /**
   * The `phone` is the phone number you provide to use to contact your emergency contact.
   */
  var phone: String? by __fields

  /**
   * The `relationship` is the transient description of the relationship you enter about your
   *           emergency contact.
   *           For example, 'friend', 'mother'
   */
  var relationship: String? by __fields

  /**
   * Each property is stored in __fields under its own name. Reading a property that was never
   * assigned throws, even when its type is nullable, so id and any other fields that are read must
   * be set first.
   */
  init {
    __typename = "EmergencyContact"
  }

  /**
   * Only the fields that were assigned are in the map, and __typename is always among them.
   */
  override fun build(): EmergencyContactMap = EmergencyContactMap(__fields)
}
