/*
 * Holds a prime and an exponent for a group and checks them while the object is built. The
 * constructor joins its three key pieces into one 64-bit value and mixes it with the class key.
 * From that value it derives both the key for each error message and the key and salt it hands to
 * validate, which tests the prime by parity, by ValueChecker or by coprimality with a reference
 * number. Error texts sit in a DES-encrypted table that the static block loads and decryptString
 * decodes on demand, caching each result.
 */
package com.jetbrains.crypto.params;

import runtime.keys.KeyMaterial;

import com.intellij.ide.a.x;
import com.jetbrains.crypto.lib.impl.core.util.ValueChecker;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class GroupParameters extends BaseParameters {
   private static x[] markers;
   /**
    * Mixed by XOR into every key this class derives: in the constructor, in validate and in the
    * static block.
    */
   private static final long KEY = KeyMaterial.of(9106841320007996269L, -5682510792705898577L, null).derive(162345109809676L);
   /**
    * Cipher texts, one per table slot, held as strings whose chars are the raw bytes.
    */
   private static final String[] encryptedStrings;
   /**
    * Filled lazily by decryptString; a null slot means that entry has not been decrypted yet.
    */
   private static final String[] decodedStrings;
   /**
    * Maps a thread id to that thread's Cipher, SecretKeyFactory and zero IV, so each thread reuses
    * its own stateful Cipher.
    */
   private static final Map cipherCache = new HashMap(13);
   private BigInteger prime;
   private BigInteger exponent;
   /**
    * Parsed from a decrypted hex string in the static block; validate requires a value's gcd with
    * it to be one.
    */
   private static final BigInteger gcdReference;
   private static final BigInteger ONE = BigInteger.valueOf(1L);

   public GroupParameters(boolean lenient, short keyHigh, BigInteger prime, int keyMid, short keyLow, BigInteger exponent) {
      super(lenient);
      // Assembles 64 bits: keyHigh fills the top 16 bits, keyMid bits 16 to 47 and keyLow the low
      // 16. The shifts discard the sign extension of keyMid and keyLow. The result is XORed with
      // KEY.
      long key = ((long)keyHigh << 48 | (long)keyMid << 32 >>> 16 | (long)keyLow << 48 >>> 48) ^ KEY;
      long mixed = key ^ 0x680fb42a498aL;
      // validate rebuilds mixed as validateKey << 16 | validateSalt, so this split must stay
      // lossless: the top 48 bits go here and the low 16 go into the salt.
      long validateKey = mixed >>> 16;
      int validateSalt = (int)(mixed << 48 >>> 48);
      int mode = BaseParameters.modeFlag();

      if (mode == 0) {
         try {
            // With a negative keyMid and lenient false, accepted stays false and the constructor
            // throws.
            boolean accepted = lenient;
            // Without the lenient flag the exponent has to be odd.
            if (keyMid >= 0 && !accepted) {
               accepted = (exponent.intValue() & 1) != 0;
            }

            if (!accepted) {
               throw new IllegalArgumentException(decryptString(5120, 0x74c517e522dafe21L ^ key));
            }
         } catch (IllegalArgumentException ex) {
            throw rethrowIllegal(ex);
         }

         // Prime and exponent are assigned only when mode is 0; otherwise both getters return
         // null.
         this.prime = this.validate(validateKey, (char)validateSalt, prime);
         this.exponent = exponent;
      }

      // When mode is 0 and keyMid is positive, the constructor stops here. Otherwise x.e receives
      // mode plus one, or x.j() plus one when keyMid is positive.
      int counter = mode;
      if (keyMid > 0) {
         if (counter == 0) {
            return;
         }

         counter = x.j();
      }

      counter++;
      x.e(counter);
   }

   private BigInteger validate(long key, char salt, BigInteger value) {
      // Undoes the constructor's split and reapplies KEY. This gives back mixed, the base of the
      // message keys, and from it the two halves passed to ValueChecker.
      long mixed = (key << 16 | (long)salt << 48 >>> 48) ^ KEY;
      long checkKey = mixed ^ 0x271a7e03e197L;
      int checkHigh = (int)(checkKey >>> 32);
      long checkLow = checkKey << 32 >>> 32;
      int state = BaseParameters.stateFlag();
      boolean passed;

      try {
         // An odd value passes at first. Under state 0 an even value gets through this block but
         // is rejected by the final check.
         passed = (value.intValue() & 1) != 0;
         if (state != 0 && !passed) {
            throw new IllegalArgumentException(decryptString(6450, 0x202fc1b4cabd44c8L ^ mixed));
         }
      } catch (IllegalArgumentException ex) {
         throw rethrowIllegal(ex);
      }

      if (state != 0) {
         // When state is nonzero, the ValueChecker result replaces the parity result.
         passed = ValueChecker.isSet(checkHigh, decryptString(31321, 0x582ce293570da7a2L ^ mixed), checkLow);
      }

      try {
         // Only with a positive key and a nonzero state can a failed check be rescued by the
         // coprimality test.
         if (key > 0L && state != 0) {
            if (passed) {
               return value;
            }

            // The value must share no factor with the reference product.
            BigInteger reduced = value;
            BigInteger reference = gcdReference;
            if (key >= 0L) {
               // Example: a value of 15 with a reference of 21 gives gcd 3, which is not ONE, so
               // passed is false and the message below is thrown.
               reduced = reduced.gcd(reference);
               if (state == 0) {
                  return reduced;
               }

               reference = ONE;
            }

            passed = reduced.equals(reference);
         }

         // With state 0 or a non-positive key, passed still holds the parity or ValueChecker
         // result here.
         if (!passed) {
            throw new IllegalArgumentException(decryptString(5778, 0x1519921b5fa9cb6aL ^ mixed));
         }
      } catch (IllegalArgumentException ex) {
         throw rethrowIllegal(ex);
      }

      return value;
   }

   public BigInteger getPrime() {
      return this.prime;
   }

   public BigInteger getExponent() {
      return this.exponent;
   }

   public static void setMarkers(x[] markers) {
      GroupParameters.markers = markers;
   }

   public static x[] getMarkers() {
      return markers;
   }

   /**
    * Returns the same exception, so throw rethrowIllegal(ex) rethrows it unchanged.
    */
   private static IllegalArgumentException rethrowIllegal(IllegalArgumentException ex) {
      return ex;
   }

   // Decodes one-, two- and three-byte UTF-8 sequences.
   private static String decodeUtf8(byte[] bytes) {
      int count = 0;
      int length = bytes.length;
      // No output is longer than the input, so one char per byte is enough; count marks the part
      // in use.
      char[] chars = new char[length];

      for (int index = 0; index < length; index++) {
         int unit = 0xff & bytes[index];
         // Bytes below 0xC0, stray continuation bytes included, map straight to one char.
         if (unit < 192) {
            chars[count++] = (char)unit;
         } else if (unit < 224) {
            // Example: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
            char high = (char)((char)(unit & 0x1f) << 6);
            index++;
            chars[count++] = (char)(high | (char)(bytes[index] & 0x3f));
         } else if (index < length - 2) {
            char high = (char)((char)(unit & 0xf) << 12);
            index++;
            char mid = (char)(high | (char)(bytes[index] & 0x3f) << 6);
            index++;
            chars[count++] = (char)(mid | (char)(bytes[index] & 0x3f));
         }
      }

      return new String(chars, 0, count);
   }

   // Decrypts an entry of the string table once and caches it.
   private static String decryptString(int index, long key) {
      try {
         // The slot comes from index, the low 15 bits of key and a constant, so each caller's
         // index and key pair must land inside the five-entry table.
         int slot = index ^ (int)(key & 0x7fffL) ^ 0x2fcf;
         if (decodedStrings[slot] == null) {
            Object[] tools;
            try {
               Long threadId = Thread.currentThread().getId();
               tools = (Object[])cipherCache.get(threadId);
               if (tools == null) {
                  tools = new Object[3];
                  tools[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                  tools[1] = SecretKeyFactory.getInstance("DES");
                  tools[2] = new IvParameterSpec(new byte[8]);
                  cipherCache.put(threadId, tools);
               }
            } catch (Exception ex) {
               throw new RuntimeException("com/jetbrains/b/a/a/a/a/c/e", ex);
            }

            byte[] keyBytes = new byte[8];
            // Writes key big-endian: key 0x0102030405060708 yields bytes 01 through 08.
            keyBytes[0] = (byte)(int)(key >>> 56);
            for (int i = 1; i < 8; i++) {
               keyBytes[i] = (byte)(int)(key << i * 8 >>> 56);
            }

            DESKeySpec spec = new DESKeySpec(keyBytes);
            SecretKey secretKey = ((SecretKeyFactory)tools[1]).generateSecret(spec);
            ((Cipher)tools[0]).init(2, secretKey, (IvParameterSpec)tools[2]);
            // ISO-8859-1 maps each char from 0 to 255 back to one byte, recovering the cipher
            // text.
            byte[] bytes = encryptedStrings[slot].getBytes("ISO-8859-1");
            decodedStrings[slot] = decodeUtf8(((Cipher)tools[0]).doFinal(bytes));
         }

         return decodedStrings[slot];
      } catch (Throwable t) {
         // Any failure, checked or not, leaves through rethrow as the original throwable.
         throw rethrow(t);
      }
   }

   /**
    * The cast to T is erased, so thrown escapes undeclared even when checked. The RuntimeException
    * return type only lets callers write throw rethrow(t); the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      try {
         // Static initializers run in textual order, so KEY and cipherCache are already set when
         // decryptString is called below.
         long key = KEY ^ 0x3df6371e3e45L;
         setMarkers(null);
         Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
         SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
         byte[] keyBytes = new byte[8];
         keyBytes[0] = (byte)(int)(key >>> 56);
         for (int i = 1; i < 8; i++) {
            keyBytes[i] = (byte)(int)(key << i * 8 >>> 56);
         }

         cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
         String[] strings = new String[5];
         int count = 0;
         String data = "";
         int length = "".length();
         char chunk = '@';
         int offset = -1;

         // Each chunk is followed by the length of the next one.
         while (true) {
            // offset starts at -1, so this step lands on the first chunk's start and later steps
            // past each length char.
            offset++;
            // Each chunk is decrypted, decoded and interned, then stored in order of appearance.
            strings[count++] = decodeUtf8(cipher.doFinal(data.substring(offset, offset + chunk).getBytes("ISO-8859-1"))).intern();
            if ((offset += chunk) >= length) {
               break;
            }

            chunk = data.charAt(offset);
         }

         // A second run fills the following table entries, and count carries on from the first
         // loop.
         String moreData = "";
         int moreLength = "".length();
         char moreChunk = 'p';
         int moreOffset = -1;

         while (true) {
            moreOffset++;
            strings[count++] = decodeUtf8(cipher.doFinal(moreData.substring(moreOffset, moreOffset + moreChunk).getBytes("ISO-8859-1"))).intern();
            if ((moreOffset += moreChunk) >= moreLength) {
               break;
            }

            moreChunk = moreData.charAt(moreOffset);
         }

         encryptedStrings = strings;
         decodedStrings = new String[5];
         // This must follow the two table assignments, because decryptString reads both; the
         // decrypted text is parsed in base 16.
         gcdReference = new BigInteger(decryptString(24832, 0x161072714a5c0edcL ^ key), 16);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }
}
