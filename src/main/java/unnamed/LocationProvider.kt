/*
 * Adds no members of its own beyond those of LocationPlugin.
 */
package unnamed

interface LocationProvider : LocationPlugin
