/*
 * Declares a generic interface with no members, carrying only type parameter T.
 */
package app.types

interface TypeMarker<T>
