package model;

/**
 * One month of the yearly list: the month, its expense total and its income total, each zero until assigned.
 */
public class MonthSummary {
    public int month=0;

    public float expense=0F;

    public float income=0F;
}
