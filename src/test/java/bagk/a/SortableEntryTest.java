/*
 * Checks that SortableEntry.compareTo orders by getSortKey, negative keys included, and breaks
 * ties by getTag, returning zero when key and tag both match.
 */
package bagk.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInput;
import java.util.Arrays;
import org.junit.Test;

public class SortableEntryTest
{
  /**
   * Smallest possible subclass: read does nothing, and the constructor fixes the key and byte tag.
   */
  static final class Entry extends SortableEntry
  {
    final int key;
    final byte tag;

    Entry(int key, int tag)
    {
      this.key = key;
      this.tag = (byte) tag;
    }

    public int read(DataInput reader, int cookie) { return 0; }
    public int getSortKey() { return key; }
    public byte getTag() { return tag; }
  }

  @Test
  public void ordersBySortKey()
  {
    // Keys 30, -5 and 7 sort to -5, 7, 30. The keys all differ, so the tags play no part here.
    Entry[] entries = {new Entry(30, 0), new Entry(-5, 9), new Entry(7, 1)};
    Arrays.sort(entries, SortableEntry::compareTo);
    assertEquals(-5, entries[0].key);
    assertEquals(7, entries[1].key);
    assertEquals(30, entries[2].key);
  }

  @Test
  public void equalKeysFallToTheTag()
  {
    // With equal keys 4, tag 1 sorts before tag 2.
    assertTrue(new Entry(4, 1).compareTo(new Entry(4, 2)) < 0);
    assertEquals(0, new Entry(4, 2).compareTo(new Entry(4, 2)));
  }
}
