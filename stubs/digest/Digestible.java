package digest;

/** Stand-in for Glide's FactoryPools.Poolable: getPool gives the object's pool state. */
public interface Digestible {
    DigestPool getPool();
}
