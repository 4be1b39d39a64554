/*
 * Implements EmptyMarker and declares no members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements EmptyMarker {
}
