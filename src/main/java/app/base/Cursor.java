package app.base;

/**
 * Walks a sequence: current() is valid while ok() holds, next() moves on.
 */
public interface Cursor
{
   boolean ok();

   Object current();

   void next();
}
