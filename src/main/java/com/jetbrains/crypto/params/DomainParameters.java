/*
 * Extends the group parameters with six more BigInteger values, each read through its own getter,
 * and a labels array kept in a static field that all instances share. Building an instance hands
 * every argument unchanged to GroupParameters, which derives its keys and checks the exponent and
 * prime.
 */
package com.jetbrains.crypto.params;

import java.math.BigInteger;

public class DomainParameters extends GroupParameters {
   private BigInteger alpha;
   private BigInteger beta;
   private BigInteger gamma;
   private BigInteger delta;
   private BigInteger epsilon;
   private BigInteger zeta;
   private static String[] labels;

   static {
      if (getLabels() != null) {
         setLabels(new String[5]);
      }
   }

   /**
    * The three key pieces, keyHigh, keyMid and keyLow, form the 64-bit key that the superclass
    * constructor uses for its checks and messages.
    */
   public DomainParameters(boolean lenient, short keyHigh, BigInteger prime, int keyMid, short keyLow, BigInteger exponent) {
      super(lenient, keyHigh, prime, keyMid, keyLow, exponent);
   }

   public BigInteger getAlpha() {
      return this.alpha;
   }

   public BigInteger getBeta() {
      return this.beta;
   }

   public BigInteger getGamma() {
      return this.gamma;
   }

   public BigInteger getDelta() {
      return this.delta;
   }

   public BigInteger getEpsilon() {
      return this.epsilon;
   }

   public BigInteger getZeta() {
      return this.zeta;
   }

   /**
    * Replaces the one array seen by every instance. The reference is stored as given, so later
    * writes to the caller's array show through getLabels.
    */
   public static void setLabels(String[] labels) {
      DomainParameters.labels = labels;
   }

   public static String[] getLabels() {
      return labels;
   }
}
