/*
 * Checks that StringUtils' string codec gives back equal maps and lists, including an empty string
 * value, a nested list and map, and empty containers, and that ScreenUtils.px2dip rounds to the
 * nearest dip at xxhdpi.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;

import com.motorola.register.utils.ScreenUtils;
import com.motorola.register.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Utilities: StringUtils' list and map codec and ScreenUtils.px2dip. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void mapsAndListsDecodeAsTheyWereEncoded() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "Mary");
        map.put("city", "London");
        map.put("note", "");
        map.put("tags", List.of("Lisa", "Max"));
        map.put("inner", Map.of("k", "v"));
        // Map equality compares entries, not order, so the LinkedHashMap only fixes the encoding
        // order; the empty "note" must come back as an empty string.
        assertEquals(map, StringUtils.StringToMap(StringUtils.MapToString(map)));
        assertEquals(Map.of(), StringUtils.StringToMap(StringUtils.MapToString(Map.of())));
        assertEquals(List.of(), StringUtils.StringToList(StringUtils.ListToString(List.of())));
        List<Object> list = List.of("Mary", "Lisa", Map.of("k", "v"));
        assertEquals(list, StringUtils.StringToList(StringUtils.ListToString(list)));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void pixelsRoundToTheNearestDip() {
        // At xxhdpi the density is 3: 3 px is 1.0 dip, 4 px is 1.33 and rounds down to 1, and 5 px
        // is 1.67 and rounds up to 2.
        assertEquals(1, ScreenUtils.px2dip(3));
        assertEquals(1, ScreenUtils.px2dip(4));
        assertEquals(2, ScreenUtils.px2dip(5));
    }
}
