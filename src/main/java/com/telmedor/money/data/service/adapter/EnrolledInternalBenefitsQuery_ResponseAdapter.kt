/*
 * Converts the JSON response of EnrolledInternalBenefitsQuery to and from its Kotlin model
 * classes, with one stateless Apollo adapter object per model type. Parsing starts at Data and
 * goes down through Employee and BenefitsMember into a list of EnrolledInternalBenefit objects.
 * Each of those objects first reads __typename and id, then rewinds its buffered object and
 * re-reads it with the type-specific adapter whose type name equals __typename. The medical,
 * dental, vision, life, Ltd and Std adapters each pass benefitsPlan to their own numbered
 * BenefitsPlan adapter. The Fsa, Dca and Hsa adapters read an effective date and an entry URL
 * instead. Every fromJson collects fields in local variables and then builds the model, throwing
 * through missingField when a required key never arrived. Every toJson writes names and values
 * only, and leaves opening and closing the object to obj() or to the enclosing adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.EnrolledInternalBenefitsQuery
import com.telmedor.money.data.service.type.ISO8601Date

/**
 * Groups every adapter for this query. None of the nested objects holds mutable state, so the same
 * singleton can serve any number of parses, including parses running at once.
 */
public object EnrolledInternalBenefitsQuery_ResponseAdapter {
  /**
   * Reads and writes the vision-specific fields of one benefit. It works inside an object that the
   * caller has already opened, so EnrolledInternalBenefit calls it directly after a rewind rather
   * than through obj().
   */
  public object OnVisionEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnVisionEnrolledInternalBenefit> {
    /**
     * Each position in this list is the index that fromJson's when matches on. Reordering or
     * inserting a name without renumbering the branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("groupNumber", "memberId", "name",
        "benefitsPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnVisionEnrolledInternalBenefit {
      // Every field starts as null so the method can tell a key that never appeared from one that
      // was read. If the same key appears twice, the later value overwrites the earlier one.
      var _groupNumber: String? = null
      var _memberId: String? = null
      var _name: String? = null
      var _benefitsPlan: EnrolledInternalBenefitsQuery.BenefitsPlan2? = null
      // selectName skips keys that are not in RESPONSE_NAMES, such as __typename and id when a
      // whole benefit object is re-read. It returns -1 once the object has no keys left, and that
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // groupNumber and memberId are optional. If either is absent or JSON null it stays null
          // and no error is raised.
          0 -> _groupNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Vision plans go through BenefitsPlan2. obj() opens and closes the nested object around
          // BenefitsPlan2's own field loop.
          3 -> _benefitsPlan = BenefitsPlan2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and benefitsPlan are required. If either key never appeared, missingField throws and
      // the whole response fails to parse.
      return EnrolledInternalBenefitsQuery.OnVisionEnrolledInternalBenefit(
        groupNumber = _groupNumber,
        memberId = _memberId,
        name = _name ?: missingField(reader, "name"),
        benefitsPlan = _benefitsPlan ?: missingField(reader, "benefitsPlan")
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES but emits no object start or end. The four
     * name/value pairs therefore land inside the object that EnrolledInternalBenefit.toJson has
     * opened, next to __typename and id.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnVisionEnrolledInternalBenefit
    ): Unit {
      // A null groupNumber is written as an explicit JSON null, not left out.
      writer.name("groupNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupNumber)

      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("benefitsPlan")
      BenefitsPlan2.obj().toJson(writer, customScalarAdapters, value.benefitsPlan)
    }
  }

  /**
   * Handles life items with three required keys. It has the same shape as the Ltd and Std adapters
   * below; only the model class and the use of BenefitsPlan3 differ.
   */
  public object OnLifeEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnLifeEnrolledInternalBenefit> {
    /**
     * Unlike the vision and medical lists, there is no groupNumber or memberId here, so those keys
     * are skipped even if the server sends them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "effectiveDate",
        "benefitsPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnLifeEnrolledInternalBenefit {
      var _name: String? = null
      var _effectiveDate: String? = null
      var _benefitsPlan: EnrolledInternalBenefitsQuery.BenefitsPlan3? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // effectiveDate stays a String in the model. It is read by the adapter that
          // customScalarAdapters resolves for ISO8601Date.type, and nothing here parses it into a
          // date object.
          1 -> _effectiveDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          2 -> _benefitsPlan = BenefitsPlan3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so an absent effectiveDate stops the parse just as an
      // absent name does.
      return EnrolledInternalBenefitsQuery.OnLifeEnrolledInternalBenefit(
        name = _name ?: missingField(reader, "name"),
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate"),
        benefitsPlan = _benefitsPlan ?: missingField(reader, "benefitsPlan")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnLifeEnrolledInternalBenefit
    ): Unit {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("effectiveDate")
      // Writes the date through the same scalar adapter used for reading, so a parsed value
      // written back keeps the format that adapter produces.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.effectiveDate)

      writer.name("benefitsPlan")
      BenefitsPlan3.obj().toJson(writer, customScalarAdapters, value.benefitsPlan)
    }
  }

  /**
   * Uses the same keys and the same required rules as OnLifeEnrolledInternalBenefit. Only the
   * model class and the BenefitsPlan4 binding differ.
   */
  public object OnLtdEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnLtdEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "effectiveDate",
        "benefitsPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnLtdEnrolledInternalBenefit {
      var _name: String? = null
      var _effectiveDate: String? = null
      var _benefitsPlan: EnrolledInternalBenefitsQuery.BenefitsPlan4? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _effectiveDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          // Ltd plans are bound to BenefitsPlan4. Passing another numbered plan adapter here would
          // not compile, because each plan adapter returns its own model class.
          2 -> _benefitsPlan = BenefitsPlan4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing benefitsPlan key throws here, after the loop. A plan object that is present but
      // lacks documentLink throws earlier, inside BenefitsPlan4.
      return EnrolledInternalBenefitsQuery.OnLtdEnrolledInternalBenefit(
        name = _name ?: missingField(reader, "name"),
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate"),
        benefitsPlan = _benefitsPlan ?: missingField(reader, "benefitsPlan")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnLtdEnrolledInternalBenefit
    ): Unit {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("effectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.effectiveDate)

      writer.name("benefitsPlan")
      BenefitsPlan4.obj().toJson(writer, customScalarAdapters, value.benefitsPlan)
    }
  }

  /**
   * A third copy of the life shape, bound to BenefitsPlan5 and to the Std model class.
   */
  public object OnStdEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnStdEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "effectiveDate",
        "benefitsPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnStdEnrolledInternalBenefit {
      var _name: String? = null
      var _effectiveDate: String? = null
      var _benefitsPlan: EnrolledInternalBenefitsQuery.BenefitsPlan5? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _effectiveDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          // obj() consumes the braces of the nested plan, so BenefitsPlan5's loop sees only the
          // plan's own keys.
          2 -> _benefitsPlan = BenefitsPlan5.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrolledInternalBenefitsQuery.OnStdEnrolledInternalBenefit(
        name = _name ?: missingField(reader, "name"),
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate"),
        benefitsPlan = _benefitsPlan ?: missingField(reader, "benefitsPlan")
      )
    }

    /**
     * Writes name, effectiveDate and benefitsPlan into the enclosing benefit object, in that
     * order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnStdEnrolledInternalBenefit
    ): Unit {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("effectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.effectiveDate)

      writer.name("benefitsPlan")
      BenefitsPlan5.obj().toJson(writer, customScalarAdapters, value.benefitsPlan)
    }
  }

  /**
   * Plan adapter for medical items, with one required documentLink. It is called through obj(),
   * which has already consumed the opening brace when this loop starts.
   */
  public object BenefitsPlan : Adapter<EnrolledInternalBenefitsQuery.BenefitsPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("documentLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsPlan {
      var _documentLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any key in the plan other than documentLink is skipped by selectName.
          0 -> _documentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a plan sent as {} ends the loop at once with _documentLink still null, so
      // missingField throws even though the parent found its benefitsPlan key.
      return EnrolledInternalBenefitsQuery.BenefitsPlan(
        documentLink = _documentLink ?: missingField(reader, "documentLink")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsPlan
    ): Unit {
      // obj() supplies the surrounding braces, so a plan is written as an object holding only
      // documentLink.
      writer.name("documentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentLink)
    }
  }

  /**
   * Medical items share the vision field set: optional groupNumber and memberId, required name and
   * benefitsPlan. Here benefitsPlan is bound to the unnumbered BenefitsPlan adapter.
   */
  public object OnMedicalEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnMedicalEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("groupNumber", "memberId", "name",
        "benefitsPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnMedicalEnrolledInternalBenefit {
      var _groupNumber: String? = null
      var _memberId: String? = null
      var _name: String? = null
      var _benefitsPlan: EnrolledInternalBenefitsQuery.BenefitsPlan? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _groupNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested plan is read as its own object through obj(). Its keys never mix with the
          // medical keys at this level.
          3 -> _benefitsPlan = BenefitsPlan.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // groupNumber and memberId go through unchecked because they may be null; only name and
      // benefitsPlan pass through missingField.
      return EnrolledInternalBenefitsQuery.OnMedicalEnrolledInternalBenefit(
        groupNumber = _groupNumber,
        memberId = _memberId,
        name = _name ?: missingField(reader, "name"),
        benefitsPlan = _benefitsPlan ?: missingField(reader, "benefitsPlan")
      )
    }

    /**
     * Writes the four medical fields into the enclosing benefit object. Null optional fields still
     * appear as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnMedicalEnrolledInternalBenefit
    ): Unit {
      writer.name("groupNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupNumber)

      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("benefitsPlan")
      BenefitsPlan.obj().toJson(writer, customScalarAdapters, value.benefitsPlan)
    }
  }

  /**
   * Plan adapter for vision items. It has the same structure as BenefitsPlan but returns the
   * BenefitsPlan2 model class.
   */
  public object BenefitsPlan2 : Adapter<EnrolledInternalBenefitsQuery.BenefitsPlan2> {
    public val RESPONSE_NAMES: List<String> = listOf("documentLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsPlan2 {
      var _documentLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrolledInternalBenefitsQuery.BenefitsPlan2(
        documentLink = _documentLink ?: missingField(reader, "documentLink")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsPlan2
    ): Unit {
      writer.name("documentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentLink)
    }
  }

  /**
   * Plan adapter that OnDentalEnrolledInternalBenefit uses for its benefitsPlan.
   */
  public object BenefitsPlan1 : Adapter<EnrolledInternalBenefitsQuery.BenefitsPlan1> {
    public val RESPONSE_NAMES: List<String> = listOf("documentLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsPlan1 {
      var _documentLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // documentLink is required here as in the other plan adapters, so a dental plan without it
      // fails the parse.
      return EnrolledInternalBenefitsQuery.BenefitsPlan1(
        documentLink = _documentLink ?: missingField(reader, "documentLink")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsPlan1
    ): Unit {
      writer.name("documentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentLink)
    }
  }

  /**
   * Plan adapter that OnLifeEnrolledInternalBenefit uses for its benefitsPlan.
   */
  public object BenefitsPlan3 : Adapter<EnrolledInternalBenefitsQuery.BenefitsPlan3> {
    public val RESPONSE_NAMES: List<String> = listOf("documentLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsPlan3 {
      var _documentLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrolledInternalBenefitsQuery.BenefitsPlan3(
        documentLink = _documentLink ?: missingField(reader, "documentLink")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsPlan3
    ): Unit {
      writer.name("documentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentLink)
    }
  }

  /**
   * Plan adapter that OnLtdEnrolledInternalBenefit uses for its benefitsPlan.
   */
  public object BenefitsPlan4 : Adapter<EnrolledInternalBenefitsQuery.BenefitsPlan4> {
    public val RESPONSE_NAMES: List<String> = listOf("documentLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsPlan4 {
      var _documentLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrolledInternalBenefitsQuery.BenefitsPlan4(
        documentLink = _documentLink ?: missingField(reader, "documentLink")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsPlan4
    ): Unit {
      writer.name("documentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentLink)
    }
  }

  /**
   * Plan adapter that OnStdEnrolledInternalBenefit uses for its benefitsPlan.
   */
  public object BenefitsPlan5 : Adapter<EnrolledInternalBenefitsQuery.BenefitsPlan5> {
    public val RESPONSE_NAMES: List<String> = listOf("documentLink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsPlan5 {
      var _documentLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrolledInternalBenefitsQuery.BenefitsPlan5(
        documentLink = _documentLink ?: missingField(reader, "documentLink")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsPlan5
    ): Unit {
      writer.name("documentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentLink)
    }
  }

  /**
   * Dental items have the same keys and rules as medical and vision items. benefitsPlan is bound
   * to BenefitsPlan1.
   */
  public object OnDentalEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnDentalEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("groupNumber", "memberId", "name",
        "benefitsPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnDentalEnrolledInternalBenefit {
      var _groupNumber: String? = null
      var _memberId: String? = null
      var _name: String? = null
      var _benefitsPlan: EnrolledInternalBenefitsQuery.BenefitsPlan1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _groupNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Dental plans go through BenefitsPlan1 wrapped in obj(). The number does not follow the
          // order in which the fragment adapters appear.
          3 -> _benefitsPlan = BenefitsPlan1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnrolledInternalBenefitsQuery.OnDentalEnrolledInternalBenefit(
        groupNumber = _groupNumber,
        memberId = _memberId,
        name = _name ?: missingField(reader, "name"),
        benefitsPlan = _benefitsPlan ?: missingField(reader, "benefitsPlan")
      )
    }

    /**
     * Writes the four dental fields into the object that EnrolledInternalBenefit.toJson has
     * already opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnDentalEnrolledInternalBenefit
    ): Unit {
      writer.name("groupNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupNumber)

      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("benefitsPlan")
      BenefitsPlan1.obj().toJson(writer, customScalarAdapters, value.benefitsPlan)
    }
  }

  /**
   * Adapter for one element of the benefits list. It requires __typename, reads id, and then fills
   * at most one of the nine type-specific fields. Each of the nine type checks names a single
   * distinct type, and __typename is a single string.
   */
  public object EnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.EnrolledInternalBenefit> {
    /**
     * Names only the keys that every benefit type has. Type-specific keys are skipped on this
     * first pass and read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.EnrolledInternalBenefit {
      // _typename and _id are set on the first pass. The nine fragment variables stay null unless
      // a type check below matches.
      var _typename: String? = null
      var _id: String? = null
      var _onMedicalEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnMedicalEnrolledInternalBenefit? = null
      var _onDentalEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnDentalEnrolledInternalBenefit? = null
      var _onVisionEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnVisionEnrolledInternalBenefit? = null
      var _onLifeEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnLifeEnrolledInternalBenefit? = null
      var _onLtdEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnLtdEnrolledInternalBenefit? = null
      var _onStdEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnStdEnrolledInternalBenefit? = null
      var _onFsaEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnFsaEnrolledInternalBenefit? = null
      var _onDcaEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnDcaEnrolledInternalBenefit? = null
      var _onHsaEnrolledInternalBenefit:
          EnrolledInternalBenefitsQuery.OnHsaEnrolledInternalBenefit? = null
      // The first pass reaches the end of the object, which is why a rewind is needed before any
      // fragment adapter can read the same keys again.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked before anything else because every type test below depends on it.
      // Its absence raises IllegalStateException rather than the error that missingField raises.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each fragment whose type condition matches re-reads the object from the start
      if (possibleTypes("MedicalEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind depends on BenefitsMember reading each element with obj(true). That call
        // buffers the element into a reader that can go back to its first key.
        reader.rewind()
        _onMedicalEnrolledInternalBenefit = OnMedicalEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      // Example: __typename "DentalEnrolledInternalBenefit" fails the medical test, passes this
      // one, and fails the seven below, so only the dental field ends up non-null.
      if (possibleTypes("DentalEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDentalEnrolledInternalBenefit = OnDentalEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      // The test passes possibleTypes, falseVariables and deferredFragmentIdentifiers to evaluate,
      // with a null path.
      if (possibleTypes("VisionEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onVisionEnrolledInternalBenefit = OnVisionEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      // The life, Ltd and Std checks read the same keys, but each one passes the object to its own
      // adapter and model class.
      if (possibleTypes("LifeEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onLifeEnrolledInternalBenefit = OnLifeEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("LtdEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onLtdEnrolledInternalBenefit = OnLtdEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("StdEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onStdEnrolledInternalBenefit = OnStdEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      // The Fsa, Dca and Hsa fragments read effectiveDate and elevateSingleSignOnEntryUrl, which
      // the first pass skipped.
      if (possibleTypes("FsaEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onFsaEnrolledInternalBenefit = OnFsaEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("DcaEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDcaEnrolledInternalBenefit = OnDcaEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      // If __typename matches none of the nine names, every type-specific field stays null and the
      // parse still succeeds with only __typename and id.
      if (possibleTypes("HsaEnrolledInternalBenefit").evaluate(
          customScalarAdapters.falseVariables, _typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // A fragment adapter that throws, for example on a missing required key, stops the whole
        // parse. No partial EnrolledInternalBenefit is returned.
        _onHsaEnrolledInternalBenefit = OnHsaEnrolledInternalBenefit.fromJson(reader,
            customScalarAdapters)
      }
      // __typename is known to be non-null at this point. id is required, so an item without it
      // fails through missingField after the fragment reads have run.
      return EnrolledInternalBenefitsQuery.EnrolledInternalBenefit(
        __typename = _typename,
        id = _id ?: missingField(reader, "id"),
        onMedicalEnrolledInternalBenefit = _onMedicalEnrolledInternalBenefit,
        onDentalEnrolledInternalBenefit = _onDentalEnrolledInternalBenefit,
        onVisionEnrolledInternalBenefit = _onVisionEnrolledInternalBenefit,
        onLifeEnrolledInternalBenefit = _onLifeEnrolledInternalBenefit,
        onLtdEnrolledInternalBenefit = _onLtdEnrolledInternalBenefit,
        onStdEnrolledInternalBenefit = _onStdEnrolledInternalBenefit,
        onFsaEnrolledInternalBenefit = _onFsaEnrolledInternalBenefit,
        onDcaEnrolledInternalBenefit = _onDcaEnrolledInternalBenefit,
        onHsaEnrolledInternalBenefit = _onHsaEnrolledInternalBenefit
      )
    }

    /**
     * Writes the shared fields, then the fields of each non-null fragment, all into one JSON
     * object. Example: a dental value produces __typename, id, groupNumber, memberId, name and
     * benefitsPlan side by side.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.EnrolledInternalBenefit
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // A null fragment is skipped entirely rather than written as null, because its keys belong
      // directly to this object and not to a nested one.
      if (value.onMedicalEnrolledInternalBenefit != null) {
        OnMedicalEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onMedicalEnrolledInternalBenefit)
      }

      if (value.onDentalEnrolledInternalBenefit != null) {
        OnDentalEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onDentalEnrolledInternalBenefit)
      }

      if (value.onVisionEnrolledInternalBenefit != null) {
        OnVisionEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onVisionEnrolledInternalBenefit)
      }

      if (value.onLifeEnrolledInternalBenefit != null) {
        OnLifeEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onLifeEnrolledInternalBenefit)
      }

      // At most one of these blocks writes anything for a value built by fromJson, so no key is
      // written twice.
      if (value.onLtdEnrolledInternalBenefit != null) {
        OnLtdEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onLtdEnrolledInternalBenefit)
      }

      if (value.onStdEnrolledInternalBenefit != null) {
        OnStdEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onStdEnrolledInternalBenefit)
      }

      if (value.onFsaEnrolledInternalBenefit != null) {
        OnFsaEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onFsaEnrolledInternalBenefit)
      }

      if (value.onDcaEnrolledInternalBenefit != null) {
        OnDcaEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onDcaEnrolledInternalBenefit)
      }

      if (value.onHsaEnrolledInternalBenefit != null) {
        OnHsaEnrolledInternalBenefit.toJson(writer, customScalarAdapters,
            value.onHsaEnrolledInternalBenefit)
      }
    }
  }

  /**
   * Dca items have no name or benefitsPlan, only a required effective date and a required entry
   * URL.
   */
  public object OnDcaEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnDcaEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("effectiveDate",
        "elevateSingleSignOnEntryUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnDcaEnrolledInternalBenefit {
      var _effectiveDate: String? = null
      var _elevateSingleSignOnEntryUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // effectiveDate is read through the ISO8601Date scalar adapter but stays a String in the
          // model.
          0 -> _effectiveDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          // The entry URL is a required plain string read through StringAdapter.
          1 -> _elevateSingleSignOnEntryUrl =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. Example: an item with __typename "DcaEnrolledInternalBenefit"
      // and no elevateSingleSignOnEntryUrl fails the parse during the rewind pass.
      return EnrolledInternalBenefitsQuery.OnDcaEnrolledInternalBenefit(
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate"),
        elevateSingleSignOnEntryUrl = _elevateSingleSignOnEntryUrl ?: missingField(reader,
            "elevateSingleSignOnEntryUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnDcaEnrolledInternalBenefit
    ): Unit {
      // Writes the date through the same scalar adapter that fromJson uses, then the URL, into the
      // enclosing benefit object.
      writer.name("effectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.effectiveDate)

      writer.name("elevateSingleSignOnEntryUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.elevateSingleSignOnEntryUrl)
    }
  }

  /**
   * Hsa items use the same keys and required rules as the Dca and Fsa adapters; only the model
   * class differs.
   */
  public object OnHsaEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnHsaEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("effectiveDate",
        "elevateSingleSignOnEntryUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnHsaEnrolledInternalBenefit {
      var _effectiveDate: String? = null
      var _elevateSingleSignOnEntryUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _effectiveDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          1 -> _elevateSingleSignOnEntryUrl =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing effectiveDate or elevateSingleSignOnEntryUrl throws through missingField.
      return EnrolledInternalBenefitsQuery.OnHsaEnrolledInternalBenefit(
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate"),
        elevateSingleSignOnEntryUrl = _elevateSingleSignOnEntryUrl ?: missingField(reader,
            "elevateSingleSignOnEntryUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnHsaEnrolledInternalBenefit
    ): Unit {
      writer.name("effectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.effectiveDate)

      writer.name("elevateSingleSignOnEntryUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.elevateSingleSignOnEntryUrl)
    }
  }

  /**
   * Holds the list of enrolled benefits. It is reached only when Employee's benefitsMember is not
   * null.
   */
  public object BenefitsMember : Adapter<EnrolledInternalBenefitsQuery.BenefitsMember> {
    public val RESPONSE_NAMES: List<String> = listOf("enrolledInternalBenefits")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.BenefitsMember {
      var _enrolledInternalBenefits: List<EnrolledInternalBenefitsQuery.EnrolledInternalBenefit>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that EnrolledInternalBenefit.fromJson can
          // rewind it. list() reads the JSON array one element at a time, so an empty array gives
          // an empty list.
          0 -> _enrolledInternalBenefits =
              EnrolledInternalBenefit.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list is required: a missing enrolledInternalBenefits key throws, while benefitsMember
      // itself may be null in Employee.
      return EnrolledInternalBenefitsQuery.BenefitsMember(
        enrolledInternalBenefits = _enrolledInternalBenefits ?: missingField(reader,
            "enrolledInternalBenefits")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.BenefitsMember
    ): Unit {
      writer.name("enrolledInternalBenefits")
      // Writes the list with the same obj(true).list() chain used for reading, one object per
      // element.
      EnrolledInternalBenefit.obj(true).list().toJson(writer, customScalarAdapters,
          value.enrolledInternalBenefits)
    }
  }

  /**
   * Fsa items have the same two required fields as the Dca and Hsa items.
   */
  public object OnFsaEnrolledInternalBenefit :
      Adapter<EnrolledInternalBenefitsQuery.OnFsaEnrolledInternalBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("effectiveDate",
        "elevateSingleSignOnEntryUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.OnFsaEnrolledInternalBenefit {
      var _effectiveDate: String? = null
      var _elevateSingleSignOnEntryUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _effectiveDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          1 -> _elevateSingleSignOnEntryUrl =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like the other two account-style fragments, this one has no optional fields.
      return EnrolledInternalBenefitsQuery.OnFsaEnrolledInternalBenefit(
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate"),
        elevateSingleSignOnEntryUrl = _elevateSingleSignOnEntryUrl ?: missingField(reader,
            "elevateSingleSignOnEntryUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.OnFsaEnrolledInternalBenefit
    ): Unit {
      writer.name("effectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.effectiveDate)

      writer.name("elevateSingleSignOnEntryUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.elevateSingleSignOnEntryUrl)
    }
  }

  /**
   * Reads the employee object: a required Boolean and an optional member.
   */
  public object Employee : Adapter<EnrolledInternalBenefitsQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("hasInternalBenefits",
        "benefitsMember")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.Employee {
      // A Kotlin Boolean? is used so that an absent key can be detected. A JSON false still counts
      // as present.
      var _hasInternalBenefits: Boolean? = null
      var _benefitsMember: EnrolledInternalBenefitsQuery.BenefitsMember? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasInternalBenefits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before obj() would try to open an
          // object.
          1 -> _benefitsMember = BenefitsMember.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Nothing here checks that hasInternalBenefits agrees with benefitsMember. A true flag can
      // come back with a null member, and a false flag can come back with a member.
      return EnrolledInternalBenefitsQuery.Employee(
        hasInternalBenefits = _hasInternalBenefits ?: missingField(reader, "hasInternalBenefits"),
        benefitsMember = _benefitsMember
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.Employee
    ): Unit {
      writer.name("hasInternalBenefits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasInternalBenefits)

      writer.name("benefitsMember")
      // A null benefitsMember is written as JSON null, not left out.
      BenefitsMember.obj().nullable().toJson(writer, customScalarAdapters,
          value.benefitsMember)
    }
  }

  /**
   * Root adapter for the response's data object. Its only key is employee.
   */
  public object Data : Adapter<EnrolledInternalBenefitsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EnrolledInternalBenefitsQuery.Data {
      var _employee: EnrolledInternalBenefitsQuery.Employee? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // employee may be JSON null, and it is then kept as a Kotlin null.
          0 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field here is required. Example: an empty data object ends the loop at once and gives
      // Data(employee = null).
      return EnrolledInternalBenefitsQuery.Data(
        employee = _employee
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EnrolledInternalBenefitsQuery.Data
    ): Unit {
      writer.name("employee")
      // The nullable wrapper writes JSON null for a missing employee. Otherwise obj() writes a
      // nested object with Employee's two fields.
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }
}
