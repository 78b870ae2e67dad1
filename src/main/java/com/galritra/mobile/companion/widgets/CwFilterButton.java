/*
 * Wraps a FilterButton entity, which exposes an id and a name, and orders wrappers by an integer
 * sortOrder so lists of them can be sorted.
 */
package com.galritra.mobile.companion.widgets;

public class CwFilterButton implements Comparable<CwFilterButton>{
    private FilterButton entity;
    private int sortOrder = 0;

    @Override
    public int compareTo(CwFilterButton o) {
        return Integer.compare(sortOrder, o.sortOrder);
    }

    public FilterButton getEntity() {
        return entity;
    }

    public void setEntity(FilterButton model) {
        entity = model;
    }

    public interface FilterButton {
        int getId();
        String getName();
    }
}
