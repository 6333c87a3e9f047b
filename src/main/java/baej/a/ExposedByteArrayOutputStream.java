package baej.a;

import java.io.ByteArrayOutputStream;

/**
 * This class is a workaround for case of needed entering directly to the buffer, it avoids a copying of the buffer.
 */
public final class ExposedByteArrayOutputStream
extends ByteArrayOutputStream
{
 public ExposedByteArrayOutputStream(int p_size)
 {super(p_size);
 }

 public ExposedByteArrayOutputStream()
 {super();
 }

 /**
  * Returns the internal array itself, not a copy; only the first size() bytes hold data.
  */
 public final byte[] getBuffer()
 {return buf;
 }

 public final void setCount(int p_count)
 {count=p_count;
 }
}
