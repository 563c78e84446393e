/*
 * Both getters throw UninitializedPropertyAccessException if they are called before init.
 */
package common.utils

import android.content.Context

/**
 * Reads the app's resources through the context that the start hands to init.
 */
object ResourceHelper {

    private lateinit var context: Context

    fun init(context: Context) {
        // Keeps the application context rather than the given one, so no activity is held by this
        // object.
        this.context = context.applicationContext
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }
}
