/*
 * Pairs a set of CryptoParameters with the SecureRandom to be used alongside them, keeping both as
 * given and returning them through getters. A markers array lives in a static field with its own
 * setter and getter, shared by every instance.
 */
package com.jetbrains.crypto.params;

import com.intellij.ide.a.x;
import com.jetbrains.crypto.lib.impl.core.keys.CryptoParameters;

import java.security.SecureRandom;

public class RandomParameters implements CryptoParameters {
   private SecureRandom random;
   private CryptoParameters parameters;
   private static x[] markers;

   static {
      if (getMarkers() != null) {
         setMarkers(new x[4]);
      }
   }

   /**
    * Neither argument is checked, so a null is stored as is and returned by the matching getter.
    */
   public RandomParameters(CryptoParameters parameters, SecureRandom random) {
      this.parameters = parameters;
      this.random = random;
   }

   public SecureRandom getRandom() {
      return this.random;
   }

   public CryptoParameters getParameters() {
      return this.parameters;
   }

   public static void setMarkers(x[] markers) {
      RandomParameters.markers = markers;
   }

   public static x[] getMarkers() {
      return markers;
   }
}
