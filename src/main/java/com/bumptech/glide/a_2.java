package com.bumptech.glide;

import state.StateHolder;
import value.StateValue;
import util.ObjectUtils;

public final class a_2 implements Cloneable {

    public final boolean b(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        // every instance refers to the same shared value
        StateValue stateValue = StateHolder.state;
        ((a_2) obj).getClass();
        return ObjectUtils.areEqual(stateValue, stateValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof a_2) && b(obj);
    }

    public final int c() {
        StateValue stateValue = StateHolder.state;
        return stateValue.hashCode();
    }

    @Override
    public final int hashCode() {
        int computeHash;
        computeHash = c();
        return computeHash;
    }

    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
