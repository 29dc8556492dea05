// Stand-in: the outside library's value check, which is not rebuilt; it always refuses.
package com.jetbrains.crypto.lib.impl.core.util;

public class ValueChecker {
   public static boolean isSet(int high, String name, long low) {
      return false;
   }
}
