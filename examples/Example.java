/*
 * Runs a short demo of the library: it probes free memory and prints the figure, resets the
 * probe's state through CleanupDispatcher, walks a UTF-8 buffer one code point at a time, and
 * sorts entries by key and then by tag.
 */
import a.CleanupDispatcher;
import bagk.a.MemoryProbe;
import bagk.a.SortableEntry;
import bagk.a.Utf8Codec;

import java.io.DataInput;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Example
{
  /**
   * Smallest possible SortableEntry: read does nothing and returns 0, and the sort key and tag
   * come straight from the constructor.
   */
  static final class Entry extends SortableEntry
  {
    final int key;
    final byte tag;
    final String name;

    Entry(int key, int tag, String name)
    {
      this.key = key;
      // The cast to byte wraps any value above 127 to a negative tag.
      this.tag = (byte) tag;
      this.name = name;
    }

    public int read(DataInput reader, int cookie) { return 0; }
    public int getSortKey() { return key; }
    public byte getTag() { return tag; }
  }

  public static void main(String[] args)
  {
    MemoryProbe.probeFreeMemory();
    System.out.println("probed memory B_9: " + MemoryProbe.B_9);
    System.out.println("default probe limit: " + MemoryProbe.getProbeLimit());

    MemoryProbe.setProbeLimit(10);
    // Ids 0 and 3 of group 17742 reset MemoryProbe's init state, so the next getter applies the
    // defaults again and replaces the limit of 10.
    CleanupDispatcher.cleanup(17742, 0, 3);
    System.out.println("probe limit after reset: " + MemoryProbe.getProbeLimit());

    byte[] text = "h\u00e9\u20ac".getBytes(StandardCharsets.UTF_8);
    StringBuilder points = new StringBuilder("code points:");
    // Each step advances by the length of the lead byte: "h" takes 1 byte, "é" 2 and "€" 3, so 6
    // bytes print U+68 U+E9 U+20AC.
    for (int offset = 0; offset < text.length; offset += Utf8Codec.utf8Length(text[offset]))
    {
      points.append(" U+").append(Integer.toHexString(Utf8Codec.decodeUtf8(text, offset)).toUpperCase());
    }
    System.out.println(points);

    Entry[] entries = {new Entry(2, 0, "two"), new Entry(1, 5, "one-b"), new Entry(1, 3, "one-a")};
    // Keys 1, 1 and 2 tie on key 1, where tag 3 comes before tag 5, so this prints one-a one-b
    // two.
    Arrays.sort(entries, SortableEntry::compareTo);
    StringBuilder sorted = new StringBuilder("sorted:");
    for (Entry entry : entries)
    {
      sorted.append(' ').append(entry.name);
    }
    System.out.println(sorted);
  }
}
