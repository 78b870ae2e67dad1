/*
 * Sorts a mixed list of Base and Sub objects with GenericComparator, keyed by the private field
 * dateStartRaw, which Sub only inherits. The ISO date strings order the same as their text. The
 * null value comes first when ascending and last when descending, so the comparator treats null as
 * the smallest value.
 */
package com.galritra.mobile.companion.utilities;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class GenericComparatorTest {
    static class Base { private final String dateStartRaw; Base(String d) { dateStartRaw = d; } }
    static class Sub extends Base { Sub(String d) { super(d); } }

    private static List<String> sorted(boolean ascending) {
        List<Base> list = new ArrayList<>(Arrays.asList(new Sub("2024-02-01"), new Base(null), new Sub("2024-03-01"), new Base("2024-01-01")));
        Collections.sort(list, new GenericComparator(ascending, "dateStartRaw"));
        List<String> out = new ArrayList<>();
        for (Base b : list) out.add(b.dateStartRaw);
        return out;
    }

    @Test
    public void ordersByPrivateInheritedFieldWithNullSmallest() {
        assertEquals(Arrays.asList("2024-03-01", "2024-02-01", "2024-01-01", null), sorted(false));
        assertEquals(Arrays.asList(null, "2024-01-01", "2024-02-01", "2024-03-01"), sorted(true));
    }
}
