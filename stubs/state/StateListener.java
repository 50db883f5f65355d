package state;

/** Stand-in for a library state-callback interface: g gets the old state, h a plain notification. */
public interface StateListener {
    void g(int oldState);

    void h();
}
