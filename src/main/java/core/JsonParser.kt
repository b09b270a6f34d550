/*
 * Parses JSON with the factory's shared Gson; a null JSON string or factory yields null.
 */
package core

import com.google.gson.Gson
import factory.ObjectFactory

object JsonParser {

    fun <T> fromJsonString(json: String?, objectFactory: ObjectFactory?, clazz: Class<T>): T? =
        json?.let { objectFactory?.get(Gson::class.java)?.fromJson(it, clazz) }
}
