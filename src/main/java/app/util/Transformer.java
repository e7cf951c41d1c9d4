/*
 * One method that maps an arbitrary Object input to an Object result.
 */
package app.util;

public interface Transformer {
    Object transform(Object input);
}
