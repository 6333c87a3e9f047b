/*
 * Routes a cleanup request to one static method through three nested switches: the first value
 * picks a package, the second a group within it, and the third a class in that group. Only group 0
 * exists for either package. A value that matches no case passes through every switch and does
 * nothing.
 */
package a;

import baej.a.Browser;
import baej.a.C;
import baej.a.Code;
import baej.a.HandlerUI;
import baej.a.I;
import baej.a.TBHandlerTmplt;
import baej.a.Z;

import bagk.a.f;
import bagk.a.k;

public abstract class CleanupDispatcher
{
  // resets the static state of the class chosen by package code, group and index
  public static void cleanup(int classInstanceId, int classId, int methodId) {
    // 17689 selects the nine baej.a entries, indexes 0 to 8, and 17742 selects the eight bagk.a
    // entries, indexes 0 to 7.
    switch(classInstanceId) {
      case 17689:
      {
        switch(classId) {
          case 0:
          {
            switch(methodId) {
              case 0:
              {
                Code.$baej_a_Code$cleanup();
                break;
              }
              case 1:
              {
                TBHandlerTmplt.$baej_a_TBHandlerTmplt$cleanup();
                break;
              }
              case 2:
              {
                baej.a.a.$baej_a_a$cleanup();
                break;
              }
              case 3:
              {
                Browser.$baej_a_Browser$cleanup();
                break;
              }
              case 4:
              {
                baej.a.d.$baej_a_d$cleanup();
                break;
              }
              case 5:
              {
                I.$baej_a_I$cleanup();
                break;
              }
              case 6:
              {
                Z.$baej_a_Z$cleanup();
                break;
              }
              case 7:
              {
                C.$baej_a_C$cleanup();
                break;
              }
              case 8:
              {
                HandlerUI.$baej_a_HandlerUI$cleanup();
                break;
              }
            }
            // Each inner break leaves only its own switch, so these outer breaks are what stop
            // control falling into the next case.
            break;
          }
        }
        break;
      }
      case 17742:
      {
        switch(classId) {
          case 0:
          {
            switch(methodId) {
              case 0:
              {
                bagk.a.Code.$bagk_a_Code$cleanup();
                break;
              }
              case 1:
              {
                bagk.a.I.$bagk_a_I$cleanup();
                break;
              }
              case 2:
              {
                bagk.a.Z.$bagk_a_Z$cleanup();
                break;
              }
              case 3:
              {
                // This is the one entry that calls resetStatics instead of a $...$cleanup method.
                // It zeroes MemoryProbe's fields and initState, so its next use reruns
                // initialization.
                bagk.a.MemoryProbe.resetStatics();
                break;
              }
              case 4:
              {
                k.$bagk_a_k$cleanup();
                break;
              }
              case 5:
              {
                bagk.a.Browser.$bagk_a_Browser$cleanup();
                break;
              }
              case 6:
              {
                f.$bagk_a_f$cleanup();
                break;
              }
              case 7:
              {
                bagk.a.HandlerUI.$bagk_a_HandlerUI$cleanup();
                break;
              }
            }
            break;
          }
        }
        break;
      }
    }
  }
}
