// Stands in for media3 Player, with only the members that the merged code calls.
package z0;

public interface A_2 {
    Object I();
    void V(Object parameters);

    /** setRepeatMode. */
    void U(int repeatMode);

    /** clearMediaItems. */
    void e0();

    /** The media items to play (the list as given). */
    java.util.List q(java.util.List items);

    /** setMediaItems(items, resetPosition). */
    void R(java.util.List items, boolean resetPosition);

    /** The listeners: o.a(listener) adds one. */
    Listeners getO();

    /** setPlayWhenReady. */
    void T(boolean playWhenReady);

    /** prepare. */
    void N();

    /** isPlaying. */
    boolean F();

    /** Stops and releases the player. */
    void X();

    /** The player's listener list. */
    interface Listeners {
        void a(Object listener);
    }
}
