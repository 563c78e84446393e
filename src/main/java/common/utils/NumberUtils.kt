/*
 * valueOf goes through the double's shortest decimal text, so 2.345 rounded to places 2 gives
 * 2.35.
 */
package common.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    /**
     * Rounds half up to the given number of decimal places.
     */
    fun round(value: Double, places: Int): Double {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }
}
