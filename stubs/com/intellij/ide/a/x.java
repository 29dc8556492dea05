// Stand-in: the outside runtime's counter, which cannot be had here.
package com.intellij.ide.a;

public class x {
   private static int counter;

   public static int j() {
      return counter;
   }

   public static void e(int value) {
      counter = value;
   }
}
