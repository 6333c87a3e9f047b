package bagk.a;

public final class Utf8Codec
extends f
{
  public Utf8Codec()
  {
    super(0, 0, 0, 0, 0, 0, 0, 0, 0);
  }

  /**
   * Compute length of UTF-8 byte sequence by byte value
   * @param b - byte of UTF-8 sequence
   * @return number of bytes in sequence (1 to 4)
   */
  public static int utf8Length(int b)
  {
    // The top four bits choose the length; continuation bytes 0x80 to 0xBF fall to the default and
    // give 1.
    switch(((b & 0xFF) >> 4))
    {
      case 12:
      case 13:
      { // 110x xxxx   10xx xxxx
        return 2;
      }
      case 14:
      { // 1110 xxxx  10xx xxxx  10xx xxxx
        return 3;
      }
      case 15:
      { // 1111 0xxx  10xx xxxx  10xx xxxx  10xx xxxx
        return 4;
      }
      default:
      { // 0xxx xxxx
        return 1;
      }
    }
  }

  /**
   * Decode a sequence of UTF-8 bytes to a single Unicode character
   */
  public static int decodeUtf8(byte[] buf,int offset)
  {
    // Reads up to three bytes past offset with no bounds check; for example C3 A9 gives 0x03 << 6
    // | 0x29 = 0xE9.
    switch (utf8Length(buf[offset]))
    {
      case 1:
        break;
      case 2:
        return (buf[offset] & 0x1F) << 6 | (buf[offset + 1] & 0x3F);
      case 3:
        return (buf[offset] & 0x0F) << 12 | (buf[offset + 1] & 0x3F) << 6 | (buf[offset + 2] & 0x3F);
      default:
        return (buf[offset] & 0x07) << 18 | (buf[offset + 1] & 0x3F) << 12 | (buf[offset + 2] & 0x3F) << 6 | (buf[offset + 3] & 0x3F);
    }
    return buf[offset];
  }
}
