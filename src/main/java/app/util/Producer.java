/*
 * A single no-argument method that supplies an Object on demand, taking no input.
 */
package app.util;

public interface Producer
{
  Object get();
}
