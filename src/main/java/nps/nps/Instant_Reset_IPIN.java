/*
 * Declares an empty public class with no fields or methods.
 */
package nps.nps;

public class Instant_Reset_IPIN {
}
