package com.bumptech.glide.request.transition;

/** Stand-in for Glide's NoTransition: NO_ANIMATION_FACTORY is the one transition factory GenericTransitionOptions compares. */
public final class NoTransition {
    public static final NoTransition.NoAnimationFactory NO_ANIMATION_FACTORY = new NoTransition.NoAnimationFactory();

    private NoTransition() {
    }

    /** Stand-in for NoTransition.NoAnimationFactory (identity equality and hash). */
    public static final class NoAnimationFactory {
    }
}
