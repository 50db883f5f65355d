package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stand-in for a one-argument mapping callback of datatransport (apply(input) gives the output). */
public interface Mapper {
    Object apply(Object input);
}
