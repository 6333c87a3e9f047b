/*
 * Holds the shared static figure B_9 together with an empty init hook and a cleanup hook that
 * zeroes it. Both constructors ignore every argument.
 */
package bagk.a;

/**
 * Base class of MemoryProbe and Utf8Codec; holds the memory figure that MemoryProbe.probeFreeMemory
 * writes.
 */
public class f
{
  /**
   * Public and not final, so tests and callers write it directly. Only the cleanup hook below
   * resets it.
   */
  public static long B_9;

  public f(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8)
  {
  }

  public f(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10,
    int a11, int a12, int a13, int a14)
  {
  }

  /**
   * Class initialisation, run first by MemoryProbe.ensureInitialized; B_9 has no default but zero.
   */
  public static void $bagk_a_f$iniclass()
  {
  }

  /**
   * Clears the probed figure, so the next probe measures again.
   */
  public static void $bagk_a_f$cleanup()
  {
    B_9 = 0;
  }
}
