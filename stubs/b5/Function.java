package b5;

/** Stand-in for datatransport's SQLiteEventStore.Function: apply(input) gives the output. */
public interface Function {
    Object apply(Object input);
}
