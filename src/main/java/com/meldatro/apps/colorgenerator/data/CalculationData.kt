/*
 * Turns one chosen color into display text. startCalculationResult reads randomColor and
 * colorType, then writes a label into input and a three-line hex, RGB and HSL summary into result.
 * The getters mainResultContents and calculationResultShareText only read result, so they give
 * empty or stale text until startCalculationResult has run. Jackson maps the annotated fields to
 * JSON keys, skips unknown keys on read and leaves out null values. JsonIgnore keeps the derived
 * getters out of the output.
 */
package com.meldatro.apps.colorgenerator.data

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import com.meldatro.apps.colorgenerator.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import common.utils.JsonHelper
import common.utils.NumberUtils
import common.utils.ResourceHelper
import common.utils.Logger
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class CalculationData : Serializable {

    @JsonProperty("results")
    var results : MutableList<String> = arrayListOf()

    @JsonProperty("itemList")
    var itemList : MutableList<PlayerData> = arrayListOf()

    @JsonProperty("resultItemList")
    var resultItemList : MutableList<PlayerData> = arrayListOf()

    @JsonProperty("listRepetitions")
    var listRepetitions = false

    @JsonProperty("colorType")
    var colorType = 0

    @JsonProperty("randomColor")
    var randomColor : Int = 0x000000// 기본색

    @JsonProperty("input")
    var input = ""

    @JsonProperty("result")
    var result = ""

    override fun toString(): String {
        return "CalculationData(results=$results, itemList=$itemList, resultItemList=$resultItemList, listRepetitions=$listRepetitions, colorType=$colorType, randomColor=$randomColor, input='$input', result='$result')"
    }

    @get:JsonIgnore
    val mainResultContents: String
        get() {
            return StringBuffer().append(result).toString()
        }

    /**
     * Puts a header line above the result text, made of the result label in square brackets.
     */
    @get:JsonIgnore
    val calculationResultShareText : String
        get() = StringBuffer()
            .append("[").append(ResourceHelper.getString(R.string.result)).append("]")
            .append("\n").append(mainResultContents)
            .toString()

    @get:JsonIgnore
    val isCalculationCheck : Int
        get() {
            return 0
        }

    @JsonIgnore
    fun startCalculationResult(context: Context){
        // colorType must be a valid index into the color type array, or the lookup throws; the
        // same array entry also opens the first line of result.
        input = StringBuffer().append(ResourceHelper.getString(R.string.random_color)).append(" : ").append(ResourceHelper.getStringArray(R.array.spinner_random_color_type_array)[colorType]).toString()

        val argbHexString = Integer.toHexString(randomColor)
        // Drop the leading alpha byte, leaving RRGGBB
        val hexString = argbHexString.removeRange(0, 2)
        Logger.log("colorHexString : #${hexString}")

        val rgb = intArrayOf(Color.red(randomColor) ,Color.green(randomColor) ,Color.blue(randomColor))
        Logger.log("rgb : ${rgb.toList()}")

        val hsl = FloatArray(3)

        // Fills the array with hue in [0, 360) and with saturation and value in [0, 1], then turns
        // saturation and value into HSL's saturation and lightness; the hue is the same in both.
        Color.colorToHSV(randomColor, hsl)
        // For #3366CC, HSV gives value 0.8 and saturation 0.75, so lightness is 0.8 × (1 − 0.375)
        // = 0.5 and HSL saturation is (0.8 − 0.5) / min(0.5, 0.5) = 0.6.
        val lightness = hsl[2] * (1 - hsl[1] / 2)
        // At lightness 0 or 1 the divisor would be zero, so saturation is set to 0 for pure black
        // and pure white.
        hsl[1] = if (lightness == 0f || lightness == 1f) 0f else (hsl[2] - lightness) / minOf(lightness, 1 - lightness)
        hsl[2] = lightness
        Logger.log("HSL : ${hsl.toList()}")

        // For 0xFF3366CC this gives "<type> (#3366CC)", then "RGB (51, 102, 204)", then "HSL" with
        // hue 220, 60 and 50 percent. The hue is rounded to a whole number; the other two are
        // scaled to percent and rounded to 2 places.
        result = StringBuffer().append(ResourceHelper.getStringArray(R.array.spinner_random_color_type_array)[colorType]).append(" (").append("#").append(hexString.uppercase()).append(")").toString() +
                "\n" +
                StringBuffer().append("RGB (").append(rgb.toList().joinToString(", ")).append(")").append("\n").
                append("HSL (").append(NumberUtils.round(hsl[0].toDouble(), 0).toInt()).append(", ").append(NumberUtils.round(hsl[1] * 100.0, 2)).
                append("%, ").append(NumberUtils.round(hsl[2] * 100.0, 2)).append("%)").toString()
    }

    fun toJsonString(): String? {
        // Throws if JsonHelper.getInstance() returns null; the output holds only the JsonProperty
        // fields and none of the JsonIgnore getters.
        return JsonHelper.getInstance()!!.toJson(this)
    }
}
