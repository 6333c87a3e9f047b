/*
 * Checks Utf8Codec on one sample of each UTF-8 length and on a lone continuation byte.
 */
package bagk.a;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Utf8CodecTest
{
  @Test
  public void decodesOneToFourByteSequences()
  {
    // "a" takes 1 byte, "é" 2, "€" 3 and U+1F600 4, so the i-th lead byte has length i+1.
    byte[] buf = "a\u00e9\u20ac\ud83d\ude00".getBytes(StandardCharsets.UTF_8);
    int[] expected = {'a', 0xE9, 0x20AC, 0x1F600};
    int offset = 0;
    for (int i = 0; i < expected.length; i++)
    {
      assertEquals(i + 1, Utf8Codec.utf8Length(buf[offset]));
      assertEquals(expected[i], Utf8Codec.decodeUtf8(buf, offset));
      offset += Utf8Codec.utf8Length(buf[offset]);
    }
  }

  @Test
  public void continuationByteCountsAsOne()
  {
    // A continuation byte such as 0x80 reports length 1, so a scan that steps by utf8Length still
    // moves forward.
    assertEquals(1, Utf8Codec.utf8Length(0x80));
  }
}
