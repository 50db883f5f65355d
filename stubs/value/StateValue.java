package value;

/** Stand-in for the shared library value object StateHolder keeps (identity equality and hash). */
public final class StateValue {
}
