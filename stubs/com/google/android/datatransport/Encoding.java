package com.google.android.datatransport;

/** Stand-in for Firebase datatransport's Encoding: the name of an event payload encoding (e.g. "proto"). */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
