/*
 * Holds an int index; it is passed to the ads initializer as its listener.
 */
package support;

public final class InitListener {
    public final int index;
    public InitListener(int i) {
        this.index = i;
    }
}
