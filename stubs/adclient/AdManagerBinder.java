// Stand-in for the remote manager of Google's banner ad: it only keeps the state the screen gives it.
package adclient;

public final class AdManagerBinder {
    public boolean paused, destroyed;
    public final void pause() {
        paused = true;
    }
    public final void resume() {
        paused = false;
    }
    public final void destroy() {
        destroyed = true;
    }
}
