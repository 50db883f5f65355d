package callbacks;

/** Stand-in for the Glide owner object LevelAwareCache's pool variant is built with (only the type is used). */
public final class ListenerSet {
}
