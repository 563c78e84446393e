/*
 * Turns any object into JSON text through one mapper that the companion creates when the class
 * loads.
 */
package common.utils

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * One shared Jackson mapper; the classes' own Jackson annotations decide what is written.
 */
class JsonHelper private constructor() {

    private val mapper = ObjectMapper()

    fun toJson(value: Any): String? {
        // Jackson's writeValueAsString throws JsonProcessingException when serialization fails.
        return mapper.writeValueAsString(value)
    }

    companion object {
        private val instance = JsonHelper()

        @JvmStatic
        fun getInstance(): JsonHelper? {
            return instance
        }
    }
}
