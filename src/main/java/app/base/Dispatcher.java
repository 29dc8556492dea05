/*
 * Receives two untyped arguments to act on, such as a code and its target.
 */
package app.base;

public interface Dispatcher
{
   void dispatch(Object arg1, Object arg2);
}
