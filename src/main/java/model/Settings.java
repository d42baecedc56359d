package model;

/**
 * Holds count, ratio and scale, each defaulting to zero until assigned.
 */
public class Settings {
    public int count=0;

    public float ratio=0F;

    public float scale=0F;
}
