/*
 * Provides lookup and completion hooks: $a resolves a class by name with Class.forName and ignores
 * both numbers, and $c does nothing.
 */
package a;

public abstract class h
{
  // returns the class of that name, whose monitor MemoryProbe waits and notifies on
  public static Class $a(String className, int classNumber, int index) throws ClassNotFoundException {
    return Class.forName(className);
  }

  // called once a class's initialisation is done; nothing reads what it might record
  public static void $c(int state, int classNumber, int index) {
  }
}
