/*
 * Pairs a MessageDigest with a StateVerifier so that FactoryPools can pool it; getVerifier returns
 * the same verifier object on every call.
 */
package app.storage;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;

public final class Digester implements FactoryPools.Poolable {

    public final StateVerifier stateVerifier = new StateVerifier();

    public final MessageDigest messageDigest;

    public Digester(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
