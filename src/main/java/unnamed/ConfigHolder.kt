/*
 * Declares an empty class holding one empty inner class, which needs an outer instance to be
 * constructed.
 */
package unnamed

class ConfigHolder{
    inner class NestedPlaceholder()

}
