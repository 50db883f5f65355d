package com.google.common.collect;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList; j is a static the decompiled code touches (class initialisation only). */
public abstract class i_2 extends AbstractList {
    public static int j;
}
