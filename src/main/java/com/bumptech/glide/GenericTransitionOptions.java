/*
 * Transition options whose only content is the shared no-animation factory, so any two instances
 * are equal and hash alike. Cloning gives a plain field copy.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;
import java.util.Objects;

public final class GenericTransitionOptions implements Cloneable {

    public final boolean transitionOptionsEquals(Object obj) {
        if (!(obj instanceof GenericTransitionOptions)) {
            return false;
        }
        // every instance refers to the same shared value
        NoTransition.NoAnimationFactory transitionFactory = NoTransition.NO_ANIMATION_FACTORY;
        // This compares the constant with itself, so the result is true for every
        // GenericTransitionOptions.
        return Objects.equals(transitionFactory, transitionFactory);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericTransitionOptions) && transitionOptionsEquals(obj);
    }

    public final int transitionOptionsHashCode() {
        return NoTransition.NO_ANIMATION_FACTORY.hashCode();
    }

    @Override
    public final int hashCode() {
        return transitionOptionsHashCode();
    }

    @Override
    public final GenericTransitionOptions clone() {
        try {
            return (GenericTransitionOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since the class implements Cloneable; the wrapper turns the
            // checked exception into an unchecked one.
            throw new RuntimeException(e);
        }
    }
}
