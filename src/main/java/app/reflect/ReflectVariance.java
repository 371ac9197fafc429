/*
 * Three variance kinds: invariant, in and out, in that order.
 */
package app.reflect;

public enum ReflectVariance {

    INVARIANT,

    IN,

    OUT
}
