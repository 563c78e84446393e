/*
 * Holds five monetary amounts for one month as doubles starting at 0.0, with no logic of its own.
 * Jackson reads and writes each amount under the key of the same name and skips unknown keys, and
 * Serializable lets the object pass through Java serialization.
 */
package com.meldatro.apps.colorgenerator.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class MonthlyAmountData : Serializable {

	@JsonProperty("depositAmount")
    var depositAmount = 0.0

	@JsonProperty("beforeInterestAmount")
	var beforeInterestAmount = 0.0

	@JsonProperty("afterInterestAmount")
	var afterInterestAmount = 0.0

	@JsonProperty("interestTaxAmount")
	var interestTaxAmount = 0.0

	@JsonProperty("amountAfterTax")
	var amountAfterTax= 0.0

    override fun toString(): String {
        return "MonthlyAmountData(depositAmount=$depositAmount, beforeInterestAmount=$beforeInterestAmount, afterInterestAmount=$afterInterestAmount, interestTaxAmount=$interestTaxAmount, amountAfterTax=$amountAfterTax)"
    }
}
