/*
 * Prints, for each id argument, the index where binary search finds it in the named int table and
 * the value read back there, or a not-found line. The table is resolved by reflection before any
 * id is parsed, so an unknown name exits before any lookup.
 */
import java.util.Arrays;
import styleable.StyleableAttrIds;

/**
 * Looks up ids in one table of StyleableAttrIds. The table is named by its field name, each id is
 * found with Arrays.binarySearch, and a found id is read back from the table at its index. Run it
 * after the build: java -cp target/classes examples/Lookup.java TABLE ID...
 */
public class Lookup {
  public static void main(String[] args) throws IllegalAccessException {
    if (args.length == 0) {
      System.out.println("usage: java -cp target/classes examples/Lookup.java TABLE ID...");
      System.exit(1);
    }
    String name = args[0];
    int[] table;
    try {
      // get(null) works only because the field is static, and the cast assumes the named field
      // holds an int array.
      table = (int[]) StyleableAttrIds.class.getField(name).get(null);
    } catch (NoSuchFieldException e) {
      System.out.println(name + " is not a table of StyleableAttrIds");
      System.exit(1);
      // This return lets the compiler treat table as assigned below, since it cannot know that
      // System.exit never returns.
      return;
    }
    for (int i = 1; i < args.length; i++) {
      int id = Integer.parseInt(args[i]);
      // A negative index means the id is absent, and this holds only while the table stays sorted
      // ascending.
      int index = Arrays.binarySearch(table, id);
      if (index >= 0) {
        System.out.println(name + "[" + index + "] = " + table[index]);
      } else {
        System.out.println(id + " is not in " + name);
      }
    }
  }
}
