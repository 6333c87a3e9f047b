/*
 * Holds a set of static settings and measures available memory into B_9. It does this either by
 * scaling the runtime's free-memory figure or by allocating 8 KB blocks until a limit is passed or
 * allocation fails. Every accessor, the constructor and probeFreeMemory first call
 * ensureInitialized. That method runs one-time setup per reset, coordinating threads, and then
 * applies setDefaults. resetStatics returns every field, including the init state, to zero, so the
 * next access initializes again; CleanupDispatcher calls it.
 */
package bagk.a;

import java.util.Vector;

public final class MemoryProbe
extends f
{ public static boolean skipIfCached;
  /**
   * setDefaults sets this to -1, and the value 6 makes probeFreeMemory keep the larger of the
   * block result and the runtime's free memory.
   */
  public static int mode;
  public static boolean useFreeMemory;
  /**
   * setDefaults sets this to 384. The probe loop continues while the vector holds at most this
   * many blocks, so up to 385 blocks are tried.
   */
  public static int probeLimit;
  public static int sizeHint;
  public static int lastLevel;
  public static boolean flagZ;
  public static boolean flagJ;
  public static boolean flagB;
  public static boolean flagC;
  public static boolean ready;
  public static boolean active;
  public static String labelOne;
  public static String labelTwo;
  public static boolean paused;
  public static int threshold;
  public static boolean verbose;
  public static boolean strict;
  public static boolean locked;
  public static boolean dirty;
  public static int factor;
  /**
   * The state is 0 after a reset, 1 while a thread initializes, 2 once done and 3 after a failure.
   * It is volatile so the unlocked check at the start of ensureInitialized sees the latest value.
   */
  public static volatile int initState;
  /**
   * Records the thread running initialization, so that its own nested calls return at once instead
   * of waiting on themselves.
   */
  public static Thread initThread;

  public MemoryProbe()
  {
    super(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    ensureInitialized();
  }

  public static void probeFreeMemory()
  {
    ensureInitialized();
    System.gc();
    if (useFreeMemory)
    {
      // Scales free memory by 10/8; for example, 800 bytes free gives 8000 >> 3 = 1000.
      B_9 = (Runtime.getRuntime().freeMemory() * 10) >> 3;
    }
    else
    {
      // When skipIfCached is set, a positive earlier result is kept, which avoids a second
      // allocation run.
      if (skipIfCached && (B_9 > 0)) return;
      // allocate 8 KB blocks until the limit is passed or memory runs out
      Vector objs = new Vector(probeLimit);
      int count = 0;
      try
      {
        System.gc();
        // An OutOfMemoryError or any other Throwable raised by an allocation ends the loop early
        // and is swallowed by the empty catch.
        while (objs.size() <= probeLimit)
        {
          objs.addElement(new byte[8192]);
          count++;
        }
      }
      catch (Throwable ignore){}
      System.gc();
      // Each block is 8192 = 1 << 13 bytes; for example, 3 blocks give 24576 + 4 = 24580.
      B_9 = (count << 13) + 4;
      if (mode == 6)
      {
        B_9 = Math.max(B_9,Runtime.getRuntime().freeMemory());
      }
    }
  }

  public static final boolean getSkipIfCached()
  {
    ensureInitialized(); return skipIfCached;
  }

  public static final void setSkipIfCached(boolean value)
  {
    ensureInitialized(); skipIfCached=value;
  }

  public static final int getMode()
  {
    ensureInitialized(); return mode;
  }

  public static final void setMode(int value)
  {
    ensureInitialized(); mode=value;
  }

  public static final boolean getUseFreeMemory()
  {
    ensureInitialized(); return useFreeMemory;
  }

  public static final void setUseFreeMemory(boolean value)
  {
    ensureInitialized(); useFreeMemory=value;
  }

  public static final int getProbeLimit()
  {
    ensureInitialized(); return probeLimit;
  }

  public static final void setProbeLimit(int value)
  {
    ensureInitialized(); probeLimit=value;
  }

  public static final int getSizeHint()
  {
    ensureInitialized(); return sizeHint;
  }

  public static final void setSizeHint(int value)
  {
    ensureInitialized(); sizeHint=value;
  }

  public static final int getLastLevel()
  {
    ensureInitialized(); return lastLevel;
  }

  public static final void setLastLevel(int value)
  {
    ensureInitialized(); lastLevel=value;
  }

  public static final boolean getFlagZ()
  {
    ensureInitialized(); return flagZ;
  }

  public static final void setFlagZ(boolean value)
  {
    ensureInitialized(); flagZ=value;
  }

  public static final boolean getFlagJ()
  {
    ensureInitialized(); return flagJ;
  }

  public static final void setFlagJ(boolean value)
  {
    ensureInitialized(); flagJ=value;
  }

  public static final boolean getFlagB()
  {
    ensureInitialized(); return flagB;
  }

  public static final void setFlagB(boolean value)
  {
    ensureInitialized(); flagB=value;
  }

  public static final boolean getFlagC()
  {
    ensureInitialized(); return flagC;
  }

  public static final void setFlagC(boolean value)
  {
    ensureInitialized(); flagC=value;
  }

  public static final boolean getReady()
  {
    ensureInitialized(); return ready;
  }

  public static final void setReady(boolean value)
  {
    ensureInitialized(); ready=value;
  }

  public static final boolean getActive()
  {
    ensureInitialized(); return active;
  }

  public static final void setActive(boolean value)
  {
    ensureInitialized(); active=value;
  }

  public static final String getLabelOne()
  {
    ensureInitialized(); return labelOne;
  }

  public static final void setLabelOne(String value)
  {
    ensureInitialized(); labelOne=value;
  }

  public static final String getLabelTwo()
  {
    ensureInitialized(); return labelTwo;
  }

  public static final void setLabelTwo(String value)
  {
    ensureInitialized(); labelTwo=value;
  }

  public static final boolean getPaused()
  {
    ensureInitialized(); return paused;
  }

  public static final void setPaused(boolean value)
  {
    ensureInitialized(); paused=value;
  }

  public static final int getThreshold()
  {
    ensureInitialized(); return threshold;
  }

  public static final void setThreshold(int value)
  {
    ensureInitialized(); threshold=value;
  }

  public static final boolean getVerbose()
  {
    ensureInitialized(); return verbose;
  }

  public static final void setVerbose(boolean value)
  {
    ensureInitialized(); verbose=value;
  }

  public static final boolean getStrict()
  {
    ensureInitialized(); return strict;
  }

  public static final void setStrict(boolean value)
  {
    ensureInitialized(); strict=value;
  }

  public static final boolean getLocked()
  {
    ensureInitialized(); return locked;
  }

  public static final void setLocked(boolean value)
  {
    ensureInitialized(); locked=value;
  }

  public static final boolean getDirty()
  {
    ensureInitialized(); return dirty;
  }

  public static final void setDirty(boolean value)
  {
    ensureInitialized(); dirty=value;
  }

  public static final int getFactor()
  {
    ensureInitialized(); return factor;
  }

  public static final void setFactor(int value)
  {
    ensureInitialized(); factor=value;
  }

  /**
   * These values differ from the zeros left by resetStatics. Fields not listed here stay false,
   * zero or null.
   */
  public static void setDefaults()
  {
    mode=-1;
    probeLimit=384;
    lastLevel=-1;
    threshold=-1;
    factor=1;
  }

  public static void ensureInitialized()
  {
    try
    {
      // Once initialization is complete, calls return here without taking the monitor.
      if (initState==2) return;
      // A call from the thread that is already initializing, for example from code run during
      // setup, must not wait on itself.
      if (initThread==Thread.currentThread()) return;

      // The object returned here serves as the lock and the wait/notify monitor for all state
      // changes below.
      Class classRef=a.h.$a("bagk.a.MemoryProbe",78,0);
      boolean interrupted=false;
      // Other threads wait on the class monitor until the running initialisation finishes or
      // fails; the state is checked and claimed under the same monitor.
      synchronized (classRef)
      { while(initState==1)
        { try
          { classRef.wait();
          } catch (InterruptedException ex) { interrupted=true; }
        }
        // Restores the interrupt flag that was absorbed while waiting, once the wait loop ends.
        if (interrupted) Thread.currentThread().interrupt();

        if (initState==2) return;
        // A failure stays final until resetStatics runs. This checked Exception is passed on
        // unchanged by the outer catch.
        if (initState==3) throw new Exception();

        initState=1;
        initThread=Thread.currentThread();
      }
      // Setup runs outside the monitor, and other threads see state 1 and wait. An exception marks
      // state 3 and is printed.
      try { f.$bagk_a_f$iniclass(); setDefaults(); } catch (Exception ex) { initState=3; ex.printStackTrace(); }
      if (initState==3)
      { synchronized (classRef) { initThread=null; classRef.notifyAll(); }
        // Woken waiters see state 3 and throw, and this thread reports the failure with an
        // unchecked exception.
        throw new RuntimeException();
      }

      synchronized (classRef)
      { initState=2;
        classRef.notifyAll();
      }

      a.h.$c(3,78,0);
      initThread=null;
    }
    catch (Throwable undeclared)
    {
      // Any throwable is passed on unwrapped, including the checked Exception from an earlier
      // failed initialization.
      throw rethrow(undeclared);
    }
  }

  /**
   * Zeroes every field, including initState and initThread, so the next accessor call reruns
   * initialization and setDefaults.
   */
  public static void resetStatics()
  { skipIfCached=false;
    mode=0;
    useFreeMemory=false;
    probeLimit=0;
    sizeHint=0;
    lastLevel=0;
    flagZ=false;
    flagJ=false;
    flagB=false;
    flagC=false;
    ready=false;
    active=false;
    labelOne=null;
    labelTwo=null;
    paused=false;
    threshold=0;
    verbose=false;
    strict=false;
    locked=false;
    dirty=false;
    factor=0;
    initState=0;
    initThread=null;

  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the inferred type parameter lets a checked throwable leave without a throws
    // clause. The method never returns normally, so the declared RuntimeException only lets
    // callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
