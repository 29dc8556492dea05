// Stand-in: the runtime of the tool that hid the code's keys. It mixes numbers and decodes nothing.
package runtime.keys;

public class KeyMaterial {
   private final long mixed;

   private KeyMaterial(long mixed) {
      this.mixed = mixed;
   }

   public static KeyMaterial of(long first, long second, Object context) {
      return new KeyMaterial(first * 31 + Long.rotateLeft(second, 17));
   }

   public long derive(long value) {
      return mixed ^ value;
   }
}
