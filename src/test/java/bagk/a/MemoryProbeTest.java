/*
 * Exercises MemoryProbe's probing, its lazily applied defaults and its init states.
 * CleanupDispatcher ids 3 and 6 reset the class and B_9 before each test. The tests rely on these
 * states: 0 applies the defaults on next access, 1 makes callers wait on the class monitor, 2
 * means ready, and 3 makes every access throw.
 */
package bagk.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a.CleanupDispatcher;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;

public class MemoryProbeTest
{
  @Before
  public void reset()
  {
    CleanupDispatcher.cleanup(17742, 0, 3);
    CleanupDispatcher.cleanup(17742, 0, 6);
  }

  @Test
  public void probesBlocksUpToTheDefaultLimit()
  {
    MemoryProbe.probeFreeMemory();
    assertEquals(3153924, MemoryProbe.B_9);
  }

  @Test
  public void probeTakesFreeMemoryCachedFigureOrTheLargerInMode6()
  {
    // With limit 0 and free-memory mode, the figure comes from the runtime, so it differs from the
    // 8196 that a zero-limit probe gives otherwise.
    MemoryProbe.setProbeLimit(0);
    MemoryProbe.setUseFreeMemory(true);
    MemoryProbe.probeFreeMemory();
    assertTrue(MemoryProbe.B_9 > 0);
    assertNotEquals(8196, MemoryProbe.B_9);

    MemoryProbe.setUseFreeMemory(false);
    MemoryProbe.setSkipIfCached(true);
    // With skipIfCached on, a cached 5 is kept, but -1 counts as not cached, so the probe runs
    // again and gives 8196.
    MemoryProbe.B_9 = 5;
    MemoryProbe.probeFreeMemory();
    assertEquals(5, MemoryProbe.B_9);
    MemoryProbe.B_9 = -1;
    MemoryProbe.probeFreeMemory();
    assertEquals(8196, MemoryProbe.B_9);

    MemoryProbe.setSkipIfCached(false);
    // Mode 6 is expected to give more than the plain 8196 figure.
    MemoryProbe.setMode(6);
    MemoryProbe.probeFreeMemory();
    assertTrue(MemoryProbe.B_9 > 8196);
  }

  @Test
  public void defaultsAppliedOnFirstAccessAndAgainAfterReset()
  {
    assertEquals(-1, MemoryProbe.getMode());
    assertEquals(384, MemoryProbe.getProbeLimit());
    assertEquals(-1, MemoryProbe.getLastLevel());
    assertEquals(-1, MemoryProbe.getThreshold());
    assertEquals(1, MemoryProbe.getFactor());
    MemoryProbe.setMode(2);
    MemoryProbe.setLabelOne("x");
    // Id 3 sets the init state back to 0, so the next getter applies the defaults again and drops
    // the mode and label.
    CleanupDispatcher.cleanup(17742, 0, 3);
    assertEquals(-1, MemoryProbe.getMode());
    assertEquals(null, MemoryProbe.getLabelOne());
  }

  @Test
  public void failedInitialisationThrowsUntilReset()
  {
    // Once the state is 3, access throws until the reset sets it to 0.
    MemoryProbe.initState = 3;
    assertThrows(Exception.class, MemoryProbe::getMode);
    CleanupDispatcher.cleanup(17742, 0, 3);
    assertEquals(-1, MemoryProbe.getMode());
  }

  @Test
  public void callerWaitsOnTheClassMonitorWhileInitialisationRuns() throws Exception
  {
    // State 1 means initialisation is in progress, so the caller waits, and the loop below spins
    // until that thread is parked or has ended.
    MemoryProbe.initState = 1;
    final int[] seen = new int[1];
    Thread caller = new Thread(() -> seen[0] = MemoryProbe.getProbeLimit());
    // Daemon threads cannot keep the JVM alive if they stay stuck.
    caller.setDaemon(true);
    caller.start();
    while (caller.isAlive() && caller.getState() != Thread.State.WAITING) Thread.sleep(1);
    // Applying the defaults, setting state 2 and calling notifyAll under the class monitor copies
    // a finished initialisation, so the woken caller reads 384.
    synchronized (MemoryProbe.class)
    {
      MemoryProbe.setDefaults();
      MemoryProbe.initState = 2;
      MemoryProbe.class.notifyAll();
    }
    caller.join(5000);
    assertEquals(384, seen[0]);
  }

  @Test
  public void concurrentFirstAccessInitialisesOnce() throws Exception
  {
    // Three parties, the two callers and this thread, meet twice per round: once to start and once
    // to finish.
    final CyclicBarrier round = new CyclicBarrier(3);
    final AtomicInteger arrived = new AtomicInteger();
    Runnable[] calls = { () -> MemoryProbe.setFactor(5), MemoryProbe::getMode };
    for (Runnable call : calls)
    {
      Thread caller = new Thread(() ->
      {
        try
        {
          for (int i = 1; ; i++)
          {
            round.await();
            // Both callers spin until the other arrives, so their first accesses overlap.
            arrived.incrementAndGet();
            // The count grows by 2 each round, so in round i each caller spins until both have
            // arrived.
            while (arrived.get() < 2 * i) { }
            call.run();
            round.await();
          }
        }
        catch (Exception ex) { }
      });
      caller.setDaemon(true);
      caller.start();
    }
    for (int i = 0; i < 50000; i++)
    {
      CleanupDispatcher.cleanup(17742, 0, 3);
      round.await();
      round.await();
      // Had a racing initialisation applied the defaults after setFactor(5), the factor would read
      // 1. Reading 5 on each of 50000 rounds shows the defaults were applied only once.
      assertEquals("round " + i, 5, MemoryProbe.getFactor());
    }
  }
}
