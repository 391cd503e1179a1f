/*
 * Reflects over R's nested classes to check that each int id has top byte 0x7f, its group's own
 * type byte, and no repeat.
 */
package com.sellerex.books24258;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerGroupAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            // The type is bits 16 to 23, so 0x7f030001 gives 3; the first field sets the group's
            // expected type.
            int type = group.getDeclaredFields()[0].getInt(null) >> 16 & 0xff;
            assertTrue(group.getSimpleName() + " type shared", types.add(type));
            for (Field field : group.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >> 16 & 0xff);
                assertTrue(name + " repeated", ids.add(id));
            }
        }
        // Since each group's type must be distinct, this expects exactly eight nested groups.
        assertEquals(8, types.size());
    }
}
