/*
 * Implements the crypto parameters type with a constructor that keeps no state. Its two private
 * static flags are read through modeFlag and stateFlag and stay zero in the shown code.
 */
package com.jetbrains.crypto.params;

import com.jetbrains.crypto.lib.impl.core.keys.CryptoParameters;

public class BaseParameters implements CryptoParameters {
   // Control flags read by GroupParameters; nothing sets them.
   private static int mode;
   private static int state;

   public BaseParameters(boolean lenient) {
   }

   public static int modeFlag() {
      return mode;
   }

   public static int stateFlag() {
      return state;
   }
}
