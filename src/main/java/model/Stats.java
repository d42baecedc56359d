/*
 * Pairs a month number with a float total, both starting at zero.
 */
package model;

public class Stats{
    public int month=0;

    public float total=0;
}
