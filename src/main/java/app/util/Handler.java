/*
 * Base type for handlers that receive two untyped arguments.
 */
package app.util;

public abstract class Handler
{
   public abstract void handle(Object arg1, Object arg2);
}
