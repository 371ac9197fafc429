/*
 * Four visibility levels a callable reports, from public to private.
 */
package app.reflect;

public enum ReflectVisibility {

    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE
}
