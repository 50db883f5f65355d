package o7;

/** Stand-in for a one-argument mapping callback of datatransport (apply(input) gives the output). */
public interface Mapper {
    Object apply(Object input);
}
