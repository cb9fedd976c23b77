/*
 * Wraps a Java Class as a JavaClassContainer; equality and hash code depend only on that Class, so
 * wrappers built with different moduleName values still compare equal.
 */
package unnamed

@SinceKotlin("1.1")
class ClassReferenceWithoutKotlin(
        @JvmField val jClass: Class<*>,
        moduleName: String
) : JavaClassContainer {
    override fun equals(other: Any?): Boolean = other is ClassReferenceWithoutKotlin && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun getJClass(): Class<*> = jClass

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
