/*
 * Immutable pair of an int index and an arbitrary target object.
 */
package base;

public final class IndexedCallback {
    public final int index;
    public final Object target;
    public IndexedCallback(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
