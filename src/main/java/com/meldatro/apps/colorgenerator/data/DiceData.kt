/*
 * Holds one die's number together with a color and a selection flag. Only number goes to JSON,
 * while color and isSelect stay in memory and are carried into clone copies.
 */
package com.meldatro.apps.colorgenerator.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import common.utils.JsonHelper
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class DiceData : Serializable, Cloneable {

    @JsonProperty("number")
    var number: Int = 0

    @JsonIgnore
    var color : Int = 0

    @JsonIgnore
    var isSelect : Int = 0

    override fun toString(): String {
        return "DiceData(number=$number, color=$color, isSelect=$isSelect)"
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): DiceData {
        // super.clone already copies every Int field, so the assignments below set the same values
        // again.
        val data = super.clone() as DiceData
        data.number = this.number
        data.color = this.color
        data.isSelect = this.isSelect
        return data
    }

    fun toJsonString(): String? {
        return JsonHelper.getInstance()!!.toJson(this)
    }
}
