/*
 * Collects the fields of a User object in the string-keyed __fields map inherited from
 * ObjectBuilder, then turns that map into a UserMap. Each property reads and writes the single
 * entry whose key matches the property name. A caller assigns the properties it needs inside a
 * builder block and then calls build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * The unchecked-cast warning is suppressed because the list getters cast to generic types. At
 * runtime only the List itself is checked, not its elements.
 */
@Suppress("UNCHECKED_CAST")
@DataBuilderDsl
public class UserBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserMap>(customScalarAdapters) {
  init {
    __typename = "User"
  }

  /**
   * getValue throws NoSuchElementException when the key was never set, so reading a property
   * before assigning it fails instead of returning a default.
   */
  public var id: String
    get() = __fields.getValue("id") as String
    set(`value`) {
      __fields["id"] = value
    }

  /**
   * For nullable fields, a stored null reads back as null. A field that was never assigned still
   * throws from getValue, so setting a field to null differs from leaving it unset.
   */
  public var email: String?
    get() = __fields.getValue("email") as String?
    set(`value`) {
      __fields["email"] = value
    }

  public var hasOptedIntoTextMessages: Boolean?
    get() = __fields.getValue("hasOptedIntoTextMessages") as Boolean?
    set(`value`) {
      __fields["hasOptedIntoTextMessages"] = value
    }

  public var isTotpEnabled: Boolean
    get() = __fields.getValue("isTotpEnabled") as Boolean
    set(`value`) {
      __fields["isTotpEnabled"] = value
    }

  public var lastFourMobile: String?
    get() = __fields.getValue("lastFourMobile") as String?
    set(`value`) {
      __fields["lastFourMobile"] = value
    }

  public var preferredFirstName: String?
    get() = __fields.getValue("preferredFirstName") as String?
    set(`value`) {
      __fields["preferredFirstName"] = value
    }

  public var preferredFullName: String?
    get() = __fields.getValue("preferredFullName") as String?
    set(`value`) {
      __fields["preferredFullName"] = value
    }

  public var referralCopy: ReferralsCopyMap
    get() = __fields.getValue("referralCopy") as ReferralsCopyMap
    set(`value`) {
      __fields["referralCopy"] = value
    }

  public var referralRewards: ReferralRewardMap?
    get() = __fields.getValue("referralRewards") as ReferralRewardMap?
    set(`value`) {
      __fields["referralRewards"] = value
    }

  public var secondFactorActive: Boolean
    get() = __fields.getValue("secondFactorActive") as Boolean
    set(`value`) {
      __fields["secondFactorActive"] = value
    }

  public var secondFactorMobile: String?
    get() = __fields.getValue("secondFactorMobile") as String?
    set(`value`) {
      __fields["secondFactorMobile"] = value
    }

  public var switchableCompanies: List<CompanySwitchMap>
    get() = __fields.getValue("switchableCompanies") as List<CompanySwitchMap>
    set(`value`) {
      __fields["switchableCompanies"] = value
    }

  public var switchableRoles: List<SwitchableRoleMap>
    get() = __fields.getValue("switchableRoles") as List<SwitchableRoleMap>
    set(`value`) {
      __fields["switchableRoles"] = value
    }

  public var userPhoneNumbers: List<UserPhoneNumberMap>?
    get() = __fields.getValue("userPhoneNumbers") as List<UserPhoneNumberMap>?
    set(`value`) {
      __fields["userPhoneNumbers"] = value
    }

  /**
   * Passes the accumulated __fields, holding every property set so far, to the UserMap
   * constructor.
   */
  public override fun build(): UserMap = UserMap(__fields)
}
