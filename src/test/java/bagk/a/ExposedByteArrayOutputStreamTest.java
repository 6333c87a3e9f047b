/*
 * Verifies that both packages' ExposedByteArrayOutputStream hand out the live internal buffer and
 * let the count be set directly, so toByteArray shows edits and truncation.
 */
package bagk.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExposedByteArrayOutputStreamTest
{
  @Test
  public void bufferIsTheInternalArrayAndCountIsSettable()
  {
    ExposedByteArrayOutputStream bagk = new ExposedByteArrayOutputStream(8);
    bagk.write(new byte[] {1, 2, 3}, 0, 3);
    bagk.getBuffer()[0] = 9;
    // A count of 2 cuts off the third written byte, and the edit at index 0 shows through, giving
    // 9, 2.
    bagk.setCount(2);
    assertArrayEquals(new byte[] {9, 2}, bagk.toByteArray());

    baej.a.ExposedByteArrayOutputStream baej = new baej.a.ExposedByteArrayOutputStream();
    baej.write(7);
    // A byte written past the count stays hidden until setCount takes it in, giving 7, 8.
    baej.getBuffer()[1] = 8;
    baej.setCount(2);
    assertEquals(2, baej.size());
    assertArrayEquals(new byte[] {7, 8}, baej.toByteArray());
  }
}
