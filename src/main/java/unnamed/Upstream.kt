/*
 * Marker type with no members, used as a Selector lookup key.
 */
package unnamed

interface Upstream
