/*
 * Holds one process-wide ObjectFactory, so every caller shares its cached instances.
 */
package factory

object ObjectFactoryProvider {

    val objectFactory = ObjectFactory()
}
