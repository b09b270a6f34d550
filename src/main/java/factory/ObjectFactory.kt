/*
 * Caches one instance per class, built through its no-argument constructor on first get.
 */
package factory

class ObjectFactory {

    private val instances = mutableMapOf<Class<*>, Any>()

    fun <T : Any> get(clazz: Class<T>): T =
        clazz.cast(instances.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() })
}
