package model;

/**
 * Plain mutable holder whose fields start at zero until a caller assigns them.
 */
public class Stats{
    public int count=0;

    public float ratio=0;
}
