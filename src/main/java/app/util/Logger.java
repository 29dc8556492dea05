package app.util;

/**
 * Prints messages whose level is at or below the threshold. The default threshold 0 keeps the
 * library quiet.
 */
public class Logger
{
   public static int threshold = 0;

   public static void log(int level, String message)
   {
      if (level <= threshold)
         System.out.println(message);
   }
}
