/*
 * An empty interface that classes can implement purely as a type tag.
 */
package app.util;

public interface Label {
}
