package com.bumptech.glide.util.pool;

/** Stand-in for Glide's FactoryPools: only its Poolable type is used. */
public final class FactoryPools {
    private FactoryPools() {
    }

    /** Stand-in for Glide's FactoryPools.Poolable: getVerifier gives the object's pool state. */
    public interface Poolable {
        StateVerifier getVerifier();
    }
}
