// Stand-in for the app's consent failure listener, which nothing calls.
package androidx.lifecycle;

public final class j0_2 {
}
