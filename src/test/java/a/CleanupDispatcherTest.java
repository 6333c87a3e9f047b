/*
 * Checks that CleanupDispatcher.cleanup acts only on exact group, zero and id triples. Id 3 resets
 * MemoryProbe's mode and init state but leaves B_9 alone, and id 6 clears B_9.
 */
package a;

import static org.junit.Assert.assertEquals;

import bagk.a.MemoryProbe;
import org.junit.Before;
import org.junit.Test;

public class CleanupDispatcherTest
{
  /**
   * Running both resets first stops mode 6 or a B_9 set by an earlier test from leaking into this
   * one.
   */
  @Before
  public void reset()
  {
    CleanupDispatcher.cleanup(17742, 0, 3);
    CleanupDispatcher.cleanup(17742, 0, 6);
  }

  @Test
  public void resetsMemoryProbeAndProbedFigureByIds()
  {
    MemoryProbe.setMode(6);
    MemoryProbe.B_9 = 42;
    CleanupDispatcher.cleanup(17742, 0, 3);
    assertEquals(0, MemoryProbe.mode);
    assertEquals(0, MemoryProbe.initState);
    assertEquals(42, MemoryProbe.B_9);
    CleanupDispatcher.cleanup(17742, 0, 6);
    assertEquals(0, MemoryProbe.B_9);
  }

  @Test
  public void unlistedIdsDoNothing()
  {
    MemoryProbe.setMode(6);
    MemoryProbe.B_9 = 42;
    // Each call changes one part of a listed triple, so none of them should match.
    CleanupDispatcher.cleanup(17743, 0, 3);
    CleanupDispatcher.cleanup(17742, 1, 6);
    CleanupDispatcher.cleanup(17742, 0, 8);
    CleanupDispatcher.cleanup(17689, 0, 9);
    assertEquals(6, MemoryProbe.getMode());
    assertEquals(42, MemoryProbe.B_9);
  }
}
