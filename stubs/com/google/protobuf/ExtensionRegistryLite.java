package com.google.protobuf;

/** Stand-in for protobuf's ExtensionRegistryLite (shaded into GMA internals); EMPTY_REGISTRY_LITE is the empty registry. */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite();
}
