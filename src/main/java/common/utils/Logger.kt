/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package common.utils

import android.util.Log

object Logger {

    fun log(message: String) {
        Log.d("ColorGenerator", message)
    }
}
