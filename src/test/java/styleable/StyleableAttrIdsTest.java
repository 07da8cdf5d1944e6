/*
 * Exercises the StyleableAttrIds tables through binary search, direct indexing, and reflection
 * over every public static int array field. It checks that each table sorts strictly upward inside
 * two id bands, that linked tables hold equal contents in separate arrays, and that the last three
 * tables split ten ids between them.
 */
package styleable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import org.junit.Test;

/**
 * Checks the two jobs that callers do with StyleableAttrIds, and the rules the class comments state.
 */
public class StyleableAttrIdsTest {
  @Test
  public void binarySearchFindsThePositionOfAnId() {
    assertEquals(2, Arrays.binarySearch(StyleableAttrIds.attrIds01, 2130969413));
    assertEquals(13, Arrays.binarySearch(StyleableAttrIds.attrIds119, 2130968592));
    // The same id found at 13 in attrIds119 must be missing here, which shows the tables differ.
    assertTrue(Arrays.binarySearch(StyleableAttrIds.attrIds22, 2130968592) < 0);
  }

  @Test
  public void indexReadGivesTheIdAtThatPosition() {
    assertEquals(51, StyleableAttrIds.attrIds89.length);
    for (int k = 0; k < StyleableAttrIds.attrIds89.length; k++) {
      // attrIds89 is one run of 51 consecutive ids, so entry k is the first id plus k; for
      // example, k = 50 gives 2130969171.
      assertEquals(2130969121 + k, StyleableAttrIds.attrIds89[k]);
    }
  }

  @Test
  public void everyTableIsStrictlyAscendingWithinTheTwoBands() throws IllegalAccessException {
    int tables = 0;
    for (Field field : StyleableAttrIds.class.getFields()) {
      // getFields returns only public fields, and anything that is not a static int array is
      // skipped rather than counted.
      if (field.getType() != int[].class || !Modifier.isStatic(field.getModifiers())) {
        continue;
      }
      tables++;
      int[] table = (int[]) field.get(null);
      for (int i = 0; i < table.length; i++) {
        int id = table[i];
        assertTrue(field.getName() + "[" + i + "] = " + id + " is outside both bands",
            (id >= 16842752 && id <= 16844165) || (id >= 2130968577 && id <= 2130970010));
        // Strict ascent both keeps binarySearch valid and rules out duplicate ids within a table.
        assertTrue(field.getName() + "[" + i + "] is not above the entry before it",
            i == 0 || table[i - 1] < id);
      }
    }
    // This floor makes the test fail if reflection finds few or no tables and the loop checks
    // nothing.
    assertTrue(tables >= 210);
  }

  @Test
  public void linkedTablesStayEqualAndTheLastThreeCoverTheirRange() {
    int[][][] equalPairs = {
        {StyleableAttrIds.attrIds12, StyleableAttrIds.attrIds171},
        {StyleableAttrIds.attrIds108, StyleableAttrIds.attrIds110},
        {StyleableAttrIds.attrIds140, StyleableAttrIds.attrIds141},
        {StyleableAttrIds.attrIds178, StyleableAttrIds.attrIds179}
    };
    for (int[][] pair : equalPairs) {
      assertArrayEquals(pair[0], pair[1]);
      // The pair must be equal in contents but two distinct array objects.
      assertNotSame(pair[0], pair[1]);
    }
    int[] seen = new int[10];
    for (int[] table : new int[][] {
        StyleableAttrIds.attrIds208, StyleableAttrIds.attrIds209, StyleableAttrIds.attrIds210}) {
      for (int id : table) {
        assertTrue(id + " is outside 2130970001..2130970010", id >= 2130970001 && id <= 2130970010);
        // Subtracting the lowest id maps the range onto slots 0 to 9, so 2130970010 counts in slot
        // 9.
        seen[id - 2130970001]++;
      }
    }
    int[] once = new int[10];
    Arrays.fill(once, 1);
    // Each of the ten ids must occur exactly once across the three tables, with no gap and no
    // overlap.
    assertArrayEquals(once, seen);
  }
}
