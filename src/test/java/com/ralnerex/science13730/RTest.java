/*
 * Reflects over every field of R's nested classes, checking each id's top byte, that one nested
 * class shares one second byte, and that no id repeats.
 */
package com.ralnerex.science13730;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Map<String, Integer> byteOfType = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // Takes bits 16 to 23, so 0x7f020001 yields 0x02.
                int typeByte = (id >> 16) & 0xff;
                // The first field seen fixes the class's byte, and later fields are compared
                // against it.
                byteOfType.putIfAbsent(type.getSimpleName(), typeByte);
                assertEquals(f.getName(), (int) byteOfType.get(type.getSimpleName()), typeByte);
                assertTrue(f.getName(), ids.add(id));
            }
        }
        assertEquals(8, byteOfType.size());
        assertEquals(8, new HashSet<>(byteOfType.values()).size());
    }
}
