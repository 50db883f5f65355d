package com.google.android.datatransport.runtime.util;

/** Stand-in for datatransport's PriorityMapping with its Priority values: valueOf(int) gives the priority stored as an int. */
public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping valueOf(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here, IllegalArgumentException in
        // datatransport.
        return values()[value];
    }
}
