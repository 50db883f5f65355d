package app.storage;

import engine.ResourceHolder;

/** Stand-in for Glide's Engine as LevelAwareCache names it (unimported, so in app.storage): the evicted-resource listener. */
public class RewardedLoadListener extends ResourceHolder {
}
