package com.google.common.collect;

/** Stand-in for Guava's SingletonImmutableList: ImmutableList.of(element). */
public final class m_2 extends i_2 {
    private final Object element;

    /**
     * Accepts null, unlike Guava, whose ImmutableList.of throws on null.
     */
    public m_2(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: 1");
        }
        return this.element;
    }

    @Override
    public int size() {
        return 1;
    }
}
