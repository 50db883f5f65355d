package app.storage;

import java.security.MessageDigest;

import digest.DigestPool;
import digest.Digestible;

public final class Digester implements Digestible {

    public final DigestPool pool = new DigestPool();

    public final MessageDigest digest;

    public Digester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final DigestPool getPool() {
        return this.pool;
    }
}
